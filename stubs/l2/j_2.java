// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package l2;

import android.content.Context;

import o2.a0_2;

/** One app open ad load. With no ad server it reports no fill. */
public final class j_2 {
    public final a0_2 callback;

    public j_2(Context context, String adUnitId, Object extras, int orientation, a0_2 callback) {
        this.callback = callback;
    }

    public final void a() {
        callback.A(new p1.j_2("No fill."));
    }
}
