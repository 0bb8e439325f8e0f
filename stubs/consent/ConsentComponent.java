// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package consent;

import android.content.Context;

import java.util.function.Supplier;

/** The SDK's object graph, one for each application. */
public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Context context;
    public final Supplier<Object> consentInfoProvider;
    public final Supplier<Object> formManagerProvider;

    private ConsentComponent(Context context) {
        this.context = context;
        ConsentInfoManager info = new ConsentInfoManager(context);
        FormManager forms = new FormManager(this);
        this.consentInfoProvider = () -> info;
        this.formManagerProvider = () -> forms;
    }

    public static synchronized ConsentComponent get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentComponent(app);
        }
        return instance;
    }
}
