/*
 * When its dialog is dismissed, requests one runtime permission: CALL_PHONE with request code 0
 * for kind 0, and READ_CONTACTS with code 1 for any other kind. The activity's permission result
 * callback receives those codes.
 */
package app.contacts;

import android.content.DialogInterface;

import com.Valrolio.morcontactsmig.MorContactsMig;

public final class PermissionDismissListener implements DialogInterface.OnDismissListener {
    public final MorContactsMig activity;
    public final int kind;

    public PermissionDismissListener(MorContactsMig activity, int iOpt) {
        this.kind = iOpt;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (this.kind == 0) {
            this.activity.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 0);
        } else {
            this.activity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 1);
        }
    }
}
