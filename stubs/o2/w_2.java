// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package o2;

import androidx.activity.result.d_2;

/** Full screen ad callbacks: dismissed (I), failed to show (J), shown (K). */
public class w_2 {
    public w_2(int kind) {
    }

    public void I() {
    }

    public void J(d_2 error) {
    }

    public void K() {
    }

    /** Checks that the SDK is used on a supported thread; any thread will do here. */
    public static void d() {
    }
}
