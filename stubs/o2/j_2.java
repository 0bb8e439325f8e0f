// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package o2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import consent.FormWebView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** A consent form: its view, the dialog that shows it, and whether it was shown already. */
public final class j_2 {
    public final Application a;
    public final Host b = new Host();
    public Dialog f;
    public final FormWebView g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<Object> j = new AtomicReference<>();
    public final AtomicReference<Object> k = new AtomicReference<>();

    public j_2(Application a, FormWebView g) {
        this.a = a;
        this.g = g;
    }

    /** The activity the form is shown over. */
    public static final class Host {
        public Activity a;
    }
}
