// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package consent;

import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicReference;

/** Loads one form's page into its web view and waits for the page to report back. */
public final class FormController {
    public final Object factory;
    public WebView webView;
    public final AtomicReference<Object> pendingCallback = new AtomicReference<>();
    public final ConsentFormData formData;

    public FormController(Object factory, ConsentFormData formData) {
        this.factory = factory;
        this.formData = formData;
    }
}
