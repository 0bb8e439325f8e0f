// Stand-in for the AndroidX parts that Maven Central serves only as AARs (which Maven cannot put on a class path).
package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Intent;

import consent.ConsentComponent;
import consent.ConsentFormData;
import consent.FormFactory;

import java.util.ArrayList;

/**
 * With (Activity, int), a share intent builder: a the context, b the SEND intent, c the chooser
 * title, d e f g the EMAIL, CC, BCC and STREAM lists. With (ConsentComponent, ConsentFormData),
 * the consent form's factory holder (e). The second is the consent SDK's stand-in.
 */
public final class o3 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public o3(Activity activity, int kind) {
        this.a = activity;
        Intent intent = new Intent(Intent.ACTION_SEND);
        this.b = intent;
        this.d = new ArrayList<String>();
        this.e = new ArrayList<String>();
        this.f = new ArrayList<String>();
        this.g = new ArrayList<Object>();
    }

    public o3(ConsentComponent component, ConsentFormData form) {
        this.e = new FormFactory(component, form);
    }

    /** Adds the list's addresses to the intent's string array extra of that name. */
    public final void a(String name, ArrayList list) {
        Intent intent = (Intent) this.b;
        String[] old = intent.getStringArrayExtra(name);
        int oldLength = old != null ? old.length : 0;
        String[] all = new String[oldLength + list.size()];
        if (old != null) {
            System.arraycopy(old, 0, all, 0, oldLength);
        }
        for (int i = 0; i < list.size(); i++) {
            all[oldLength + i] = (String) list.get(i);
        }
        intent.putExtra(name, all);
    }
}
