// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package o2;

import android.os.Handler;

import consent.Threads;

public final class z_2 {
    public static final Handler a = Threads.mainHandler;
}
