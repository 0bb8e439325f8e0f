/*
 * Drives the splash screen: each tick adds one to the splash progress bar, and on finish the main
 * screen opens, after the app open ad when the application is MorMigCle and directly otherwise.
 */
package app.contacts;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.Valrolio.morcontactsmig.MorContactsMig;
import com.Valrolio.morcontactsmig.MorMigCle;
import com.Valrolio.morcontactsmig.Splash;

public final class SplashCountdownTimer extends CountDownTimer {

    public final Splash splash;

    public SplashCountdownTimer(Splash splash, long duration) {
        // Ticks come every 1000 ms, so progress rises by about one per second of duration.
        super(duration, 1000);
        this.splash = splash;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        splash.progress ++;
        splash.progressBar.setProgress(splash.progress);
    }

    @Override
    public final void onFinish() {
        Application application = splash.getApplication();
        if (!(application instanceof MorMigCle)) {
            Log.e("Splash", "Failed to cast application to MyApplication.");
            splash.startActivity(new Intent(splash, MorContactsMig.class));
            return;
        }
        // The main screen opens only from this callback, which the manager runs when no ad is
        // ready, when showing throws, or once the ad ends.
        MorMigCle app = (MorMigCle) application;
        // exibe o anúncio de abertura e, ao terminar, abre a tela principal
        app.appOpenAdManager.showAdIfAvailable(splash,
                () -> splash.startActivity(new Intent(splash, MorContactsMig.class)));
    }

}
