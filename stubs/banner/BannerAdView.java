// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package banner;

import android.content.Context;
import android.widget.FrameLayout;

import internal.AdViewController;

/** A banner slot. It keeps its unit and size; a load finds no ad, so it stays empty. */
public class BannerAdView extends FrameLayout {
    public final AdViewController controller = new AdViewController();
    public String adUnitId;
    public p1.f_2 adSize;

    public BannerAdView(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdSize(p1.f_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads a banner for the request: no fill, nothing is added. */
    public final void a(p1.e_2 request) {
    }
}
