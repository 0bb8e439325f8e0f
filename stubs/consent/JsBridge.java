// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package consent;

import android.content.Context;

/** The link between a form's page and the app, made in the form's context. */
public final class JsBridge {
    public final Context context;

    public JsBridge(Context context) {
        this.context = context;
    }
}
