// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package l2;

import android.os.Parcel;

public final class c_2 {
    /** Adds a binder object to a call; the stand-in has no remote side to hand it to. */
    public static void e(Parcel parcel, Object value) {
    }
}
