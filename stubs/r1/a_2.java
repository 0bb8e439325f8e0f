// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package r1;

import android.content.Context;

import o2.a0_2;

/** An app open ad load run on a background executor. */
public final class a_2 implements Runnable {
    public final Context context;
    public final p1.e_2 request;
    public final a0_2 callback;

    public a_2(Context context, p1.e_2 request, a0_2 callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        new l2.j_2(context, "APP_OPEN_AD_UNIT_ID", request.a, 1, callback).a();
    }
}
