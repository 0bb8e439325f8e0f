// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package logging;

import android.util.Log;

public final class ErrorLog {
    public static void log(Throwable error) {
        Log.e("Ads", "Remote call failed", error);
    }
}
