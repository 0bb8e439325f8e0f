// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package ads;

import android.content.Context;

import u1.b_2;

public final class AdsInitializer {
    /** With no ad server there is nothing to start; the listener is never called. */
    public static void initialize(Context context, b_2 listener) {
    }
}
