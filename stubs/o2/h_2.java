// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package o2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Closes the form when the activity it is shown over is destroyed. */
public final class h_2 implements Application.ActivityLifecycleCallbacks {
    public final j_2 form;
    public final Activity activity;

    public h_2(j_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != activity) {
            return;
        }
        if (form.f != null) {
            form.f.dismiss();
        }
        form.a.unregisterActivityLifecycleCallbacks(this);
        form.k.set(null);
    }

    @Override
    public void onActivityCreated(Activity a, Bundle b) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }
}
