/*
 * Receives the result of the load started by AppOpenAdManager.loadAd and writes it into that
 * manager's shared fields; both paths clear loading so a later loadAd can run.
 */
package app.contacts;

import android.util.Log;

import java.util.Date;

import o2.a0_2;

public final class AppOpenLoadCallback extends a0_2 {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void B(Object response) {
        l2.f_2 ad = (l2.f_2) response;
        manager.ad = ad;
        manager.loading = false;
        // This time starts the four-hour window that isAdAvailable checks.
        manager.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public final void A(p1.j_2 loadAdError) {
        manager.loading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.c);
    }
}
