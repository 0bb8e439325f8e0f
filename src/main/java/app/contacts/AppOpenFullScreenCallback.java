package app.contacts;

import android.app.Activity;
import android.util.Log;

import o2.w_2;

public final class AppOpenFullScreenCallback extends w_2 {
    public final AppOpenAdManager manager;
    public final AdFinishedCallback callback;
    public final Activity activity;

    public AppOpenFullScreenCallback(Activity activity, AppOpenAdManager manager, AdFinishedCallback callback) {
        super(0);
        this.activity = activity;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void I() {
        // Clearing ad first makes isAdAvailable false, so the loadAd call below requests a fresh
        // ad instead of returning early.
        manager.ad = null;
        manager.showing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

        callback.onAdFinished();
        manager.loadAd(activity);
    }

    @Override
    public final void J(androidx.activity.result.d_2 error) {
        manager.ad = null;
        manager.showing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.c);

        callback.onAdFinished();
        manager.loadAd(activity);
    }

    @Override
    public final void K() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
