// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package o2;

import android.util.Log;

/** A consent error: its message and code. a() reports it. */
public final class j0_2 {
    public final String message;
    public final int code;

    public j0_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public final j0_2 a() {
        Log.w("ConsentForm", "Error " + code + ": " + message);
        return this;
    }
}
