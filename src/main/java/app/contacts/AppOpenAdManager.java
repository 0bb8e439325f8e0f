package app.contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Date;

import l2.a3_2;
import l2.e3_2;

import o2.w_2;

/**
 * Holds at most one app open ad. The loading flag and the showing flag prevent overlapping loads
 * and overlapping shows.
 */
public final class AppOpenAdManager {

    public l2.f_2 ad = null; // anúncio
    public boolean loading = false; // anúncio em carregamento
    public boolean showing = false; // anúncio em exibição
    public long loadTime = 0; // tempo de criação do anúncio

    public final boolean isAdAvailable() {
        return ad != null && wasLoadTimeLessThanHoursAgo();
    }

    /** Carrega anúncio do servidor
     * O anúncio carregado é considerado válido por 4h depois de criado.
     * */
    public final void loadAd(Context context) {
        // não faz nada se o anúncio já foi carregado ou está sendo carregado
        if (loading || isAdAvailable()) {
            return;
        }
        // Set before the request starts, so repeated calls return early until a load callback
        // clears it.
        loading = true;

        l1.f_2 extras = new l1.f_2(14);
        p1.e_2 adRequest = new p1.e_2(extras);

        AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        w_2.d();
        l2.o_2.a(context);
        // carrega em segundo plano quando a configuração do SDK permite
        if ((Boolean) l2.t_2.d.c()) {
            l2.k_2 backgroundLoadFlag = l2.o_2.g;
            if ((Boolean) v1.m_2.d.c.a(backgroundLoadFlag)) {
                // When both flags read above are true, the load runs on the a3_2.b executor.
                // Otherwise l2.j_2 starts it directly.
                a3_2.b.execute(new r1.a_2(context, adRequest, loadCallback));
                return;
            }
        }
        new l2.j_2(context, "APP_OPEN_AD_UNIT_ID", adRequest.a, 1, loadCallback).a();
    }

    /** Verificar validade do anúncio
     * O anúncio carregado é considerado válido por 4h depois de criado
     * */
    private boolean wasLoadTimeLessThanHoursAgo() {
        // The window is 4 × 3,600,000 = 14,400,000 ms after loadTime.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < numMilliSecondsPerHour * 4);
    }

    /** Mostra anúncio disponível. */
    public final void showAdIfAvailable(Activity activity, AdFinishedCallback adFinishedCallback) {
        // Quit if there is an ad being shown already
        if (showing) {
            // adFinishedCallback is not invoked on this path.
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }

        if (!isAdAvailable()) { // anúncio não carregado (ou loadAd(context) não executado)
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // The caller is told straight away so its flow continues without the ad, and a load
            // starts for next time.
            adFinishedCallback.onAdFinished();
            loadAd(activity); // carrega anúncio para próxima vez
            return;
        }

        Log.d("AppOpenAdManager", "Will show ad.");

        // fornece o callback para o anúncio que foi fechado
        l2.f_2 currentAd = this.ad;
        // The callback is attached and showing is set before the show call, so a second call
        // during display returns early.
        currentAd.b.a = new AppOpenFullScreenCallback(activity, this, adFinishedCallback);
        showing = true;
        // exibe
        try {
            l2.a_2 adInterface = currentAd.a;
            j2.b_2 activityWrapper = new j2.b_2(activity);
            l2.g_2 contentCallbackHolder = currentAd.b;
            // Sends the activity wrapper and the callback holder in one parcel as call 4 on
            // adInterface.
            Parcel parcel = adInterface.W();
            l2.c_2.e(parcel, activityWrapper);
            l2.c_2.e(parcel, contentCallbackHolder);
            adInterface.Y(parcel, 4);
        } catch (RemoteException e) {
            e3_2.g(e);
            // The show never started: clear the flag and let the caller go on without the ad.
            showing = false;
            adFinishedCallback.onAdFinished();
        }
    }
}
