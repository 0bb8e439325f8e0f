// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package consent;

import android.os.Handler;
import android.os.Looper;

public final class Threads {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
