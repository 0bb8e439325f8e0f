// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package l2;

import android.content.Context;

public final class o_2 {
    public static final k_2 g = new k_2(Boolean.FALSE);

    /** Reads the SDK's settings for the context; the stand-in keeps its defaults. */
    public static void a(Context context) {
    }
}
