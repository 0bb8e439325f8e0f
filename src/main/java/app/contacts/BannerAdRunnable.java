package app.contacts;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

import com.Valrolio.morcontactsmig.MorContactsMig;

import banner.BannerAdView;

import l2.b3_2;
import l2.k3_2;

/**
 * Runs one of two actions picked by mode. Mode 0 builds and loads a banner sized to the container,
 * and any other value slides the options panel.
 */
public final class BannerAdRunnable implements Runnable {
    public final int mode;
    public final MorContactsMig activity;

    // mode 0 = exibe o banner
    // outros valores = marca a flag e anima o painel de opções
    public BannerAdRunnable(MorContactsMig activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int adWidth;
                // define código geral
                activity.adView = new BannerAdView(activity);
                activity.adView.setAdUnitId("BANNER_AD_UNIT_ID");

                // remove banner anterior e adiciona novo
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);

                // calcula largura do banner em relação à tela
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                // caso a largura não esteja disponível no momento,
                // usará dados normais para prosseguir
                float adWidthPixels = activity.adContainer.getWidth();
                // getWidth() returns 0 until the container has been laid out, so the screen width
                // is used in that case.
                if (adWidthPixels == 0) {
                    adWidthPixels = widthPixels;
                }
                // Converts pixels to dp, and the int cast truncates. For example, 1080 px at
                // density 2.75 gives 392.7, which becomes 392 dp.
                adWidth = (int) (adWidthPixels / density);

                // define tamanho do banner (largura: adWidth; altura: dinâmico)
                p1.f_2 finalAdSize = p1.f_2.i;
                k3_2 adClient = b3_2.a;
                Context applicationContext = activity.getApplicationContext();
                // If the application context is null, the activity itself supplies the resources.
                if (applicationContext == null) {
                    applicationContext = activity;
                }
                Resources resources = applicationContext.getResources();

                // altura da tela em dp
                int deviceHeight = -1;
                DisplayMetrics displayMetrics;
                // deviceHeight stays -1 when the resources, metrics or configuration are missing.
                // That selects the fixed size p1.f_2.j below.
                if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
                    deviceHeight = Math.round((float) displayMetrics.heightPixels
                            / (float) displayMetrics.density);
                }

                if (deviceHeight != -1){
                    // For example, a 640 dp tall screen gives round(96) = 96, capped at 90. A 400
                    // dp screen gives 60.
                    int maxHeight = Math.min(90, Math.round(deviceHeight * 0.15f)); // máximo 90 ou 15% da altura total
                    int calculatedHeight = 50; // mínimo 50
                    // Width bands: wide ads scale from the 728x90 and 468x60 ratios, and narrow
                    // ones from 320x50. For example, 392 dp gives round(61.25) = 61.
                    if (adWidth > 655) {
                        calculatedHeight = Math.round((adWidth / 728f) * 90);
                    } else if (adWidth > 632) {
                        calculatedHeight = 81;
                    } else if (adWidth > 526) {
                        calculatedHeight = Math.round((adWidth / 468f) * 60);
                    } else if (adWidth > 432) {
                        calculatedHeight = 68;
                    } else {
                        calculatedHeight = Math.round((adWidth / 320f) * 50); // mínimo padrão 320 x 50
                    }
                    // The height is capped at maxHeight and then raised to at least 50, so the 50
                    // floor wins whenever maxHeight is below 50. For example, 61 with a cap of 60
                    // gives 60.
                    int height = Math.max(Math.min(calculatedHeight, maxHeight), 50);
                    finalAdSize = new p1.f_2(adWidth, height);
                } else {
                    finalAdSize = p1.f_2.j;
                }
                finalAdSize.d = true;
                activity.adView.setAdSize(finalAdSize);

                l1.f_2 extras = new l1.f_2(14);
                p1.e_2 adRequest = new p1.e_2(extras);

                // carrega o banner
                activity.adView.a(adRequest);
                return;
            default:
                // Any mode other than 0 sets panelHidden and moves layoutOptions to translationX
                // 120 over the platform medium animation time.
                activity.panelHidden = true;
                activity.layoutOptions.animate().translationXBy(0f).translationX(120f).setDuration(
                        activity.getResources().getInteger(android.R.integer.config_mediumAnimTime)
                );
        }
    }
}
