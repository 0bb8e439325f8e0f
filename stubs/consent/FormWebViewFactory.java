// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package consent;

import android.content.Context;

import java.util.function.Supplier;

public final class FormWebViewFactory {
    public final Supplier<Object> bridgeProvider;
    public final Object clientSource = new ClientSource();

    public FormWebViewFactory(Context context) {
        this.bridgeProvider = () -> new JsBridge(context);
    }
}
