// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package consent;

import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import internal.WebClientConfig;

/** The view a consent form is shown in. */
public final class FormWebView extends WebView {
    public final JsBridge bridge;
    public final Handler handler;

    public FormWebView(JsBridge bridge, Handler handler, WebClientConfig config) {
        super(bridge.context);
        this.bridge = bridge;
        this.handler = handler;
    }

    /** Tells the form's page of an event; the stand-in's page has none, so it is logged. */
    public final void a(String event, String args) {
        Log.i("ConsentForm", event + " " + args);
    }
}
