/*
 * When the consent status saved in the consent information's preferences equals 2, b shows the
 * loaded form once, in a full-screen, transparent, non-cancelable dialog on the main thread.
 * Before the dialog appears it registers lifecycle callbacks with the form and stores a
 * ConsentChecker in it. If the form was already shown, or the dialog has no window, an error
 * object is built, its a() is called, and the checker reads consent at once. For any other status
 * nothing happens.
 */
package app.contacts;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Window;

import com.Valrolio.morcontactsmig.MorContactsMig;

import k3.c_2;
import o2.j0_2;
import o2.j_2;

public final class ConsentFormLauncher implements c_2 {
    public final MorContactsMig activity;

    public ConsentFormLauncher(MorContactsMig activity) {
        this.activity = activity;
    }

    // Shows the loaded consent form in a full-screen dialog when consent is required
    @Override // k3.c_2
    public final void b(j_2 form) {
        MorContactsMig activity = this.activity;
        if (activity.consentInfoManager.consentInformation.b.getInt("consent_status", 0) == 2) {
            ConsentChecker checker = new ConsentChecker(this);
            // The checker is built before this check, but a call off the main thread throws before
            // anything on the form changes.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            j0_2 error;
            // The compareAndSet on flag h makes showing a one-shot action: the first call flips it
            // to true, and any later call takes the error branch.
            if (!form.h.compareAndSet(false, true)) {
                error = new j0_2("ConsentForm#show can only be invoked once.", 3);
            } else {
                o2.h_2 lifecycleCallbacks = new o2.h_2(form, activity);
                form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                form.k.set(lifecycleCallbacks);
                form.b.a = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.g);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 is MATCH_PARENT for both width and height, so the dialog covers the whole
                    // screen.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    // The checker is handed to the form only on this success path. On both failure
                    // paths it is called directly instead.
                    form.j.set(checker);
                    dialog.show();
                    form.f = dialog;
                    form.g.a("UMP_messagePresented", "");
                    return;
                }
                error = new j0_2("Activity with null windows is passed in.", 3);
            }
            // Both failure paths end here: the error is handled, then consent is read anyway, so
            // the caller still moves on.
            error.a();
            checker.readConsent();
        }
    }
}
