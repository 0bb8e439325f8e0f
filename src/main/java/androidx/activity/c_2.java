package androidx.activity;

import android.widget.Button;

import app.contacts.ActionClickListener;

import com.Valrolio.morcontactsmig.MorContactsMig;

public final class c_2 {

    /**
     * Wires a button of the main screen to the ActionClickListener of the given action.
     */
    public static void g(MorContactsMig mig, int action, Button button) {
        button.setOnClickListener(new ActionClickListener(mig, action));
    }

    /**
     * Library hook for a stored entry that is being released; it holds nothing of its own.
     */
    public static void h(Object entry) {
    }
}
