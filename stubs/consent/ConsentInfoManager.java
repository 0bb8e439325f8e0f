// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import executors.ExecutorHolder;

/** Consent information: the status is read from preferences, key "consent_status" (2: required). */
public final class ConsentInfoManager {
    public final ExecutorHolder executors = new ExecutorHolder();
    public final Store consentInformation;

    public ConsentInfoManager(Context context) {
        this.consentInformation = new Store(context.getSharedPreferences("consent_info", Context.MODE_PRIVATE));
    }

    public static final class Store {
        public final SharedPreferences b;

        public Store(SharedPreferences b) {
            this.b = b;
        }
    }
}
