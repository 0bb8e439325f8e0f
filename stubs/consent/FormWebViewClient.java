// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package consent;

import android.webkit.WebViewClient;

public final class FormWebViewClient extends WebViewClient {
    public final FormWebView view;

    public FormWebViewClient(FormWebView view) {
        this.view = view;
    }
}
