// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package l2;

import android.util.Log;

public final class e3_2 {
    public static void g(Throwable error) {
        Log.w("Ads", error);
    }
}
