// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package j2;

import android.app.Activity;

/** Wraps the activity an ad is shown over. */
public final class b_2 {
    public final Activity a;

    public b_2(Activity a) {
        this.a = a;
    }
}
