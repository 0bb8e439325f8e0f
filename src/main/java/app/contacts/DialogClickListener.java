/*
 * Click handler for the activity's dialog buttons, chosen by kind. Each branch ends by dismissing
 * the dialog. Every rebuilding branch clears one cache table, refills it through the activity's
 * import methods, sets selectedOption to that table and reloads listContacts from it. Kind 0 first
 * deletes the selected filter row from the table given by pendingIndex, refreshes listSecond and
 * resets the filter controls. Kinds 2, 3 and any value above 3 rebuild cache tables 0, 2 and 1
 * respectively, and kind 1 only closes the dialog. Both stores are opened writable before any
 * change, because clearTable and the deletes act on open databases.
 */
package app.contacts;

import android.app.Dialog;
import android.view.View;

import com.Valrolio.morcontactsmig.MorContactsMig;

public final class DialogClickListener implements View.OnClickListener {
    public final MorContactsMig activity;
    public final Dialog dialog;
    /**
     * 0 deletes the filter, 1 cancels, 2 rebuilds table 0, 3 rebuilds table 2, and any other value
     * rebuilds table 1.
     */
    public final int kind;

    public DialogClickListener(MorContactsMig activity, Dialog dialog, int iOpt) {
        this.kind = iOpt;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            this.activity.cacheStore.openForWriting();
            FilterRepository repository = this.activity.contactDb;
            repository.openWritable();
            // pendingIndex picks the table the same way FilterRepository does. A value outside 1–4
            // deletes nothing but still runs the refresh below.
            if (this.activity.pendingIndex == 1) {
                // selectedFilterId is the row ID found when the filter was tapped in listSecond.
                repository.db.delete("Fiam", "ID = " + this.activity.selectedFilterId, null);
            } else if (this.activity.pendingIndex == 2) {
                repository.db.delete("Fmedi", "ID = " + this.activity.selectedFilterId, null);
            } else if (this.activity.pendingIndex == 3) {
                repository.db.delete("Finwi", "ID = " + this.activity.selectedFilterId, null);
            } else if (this.activity.pendingIndex == 4) {
                repository.db.delete("Ffix", "ID = " + this.activity.selectedFilterId, null);
            }
            this.activity.fillFilteredList(this.activity.pendingIndex, this.activity.listSecond);
            // pendingIndex values 1–3 all rebuild cache table 0 from the med, iam and inwi
            // imports, while 4 rebuilds table 1 from the fix import. Example: deleting a Fmedi
            // filter (pendingIndex 2) clears and reimports table 0.
            if (this.activity.pendingIndex == 1 || this.activity.pendingIndex == 2 || this.activity.pendingIndex == 3) {
                this.activity.cacheStore.clearTable(0);
                MorContactsMig.importMedContacts(this.activity);
                MorContactsMig.importIamContacts(this.activity);
                MorContactsMig.importInwiContacts(this.activity);
                this.activity.selectedOption = 0;
                this.activity.fillCachedList(0, this.activity.listContacts);
            } else if (this.activity.pendingIndex == 4) {
                this.activity.cacheStore.clearTable(1);
                MorContactsMig.importFixContacts(this.activity);
                this.activity.selectedOption = 1;
                this.activity.fillCachedList(1, this.activity.listContacts);
            }
            // No filter is selected after the delete, so the label returns to sendToText and
            // Delete is disabled until another filter is tapped.
            this.activity.textSelectedFilter.setText(this.activity.sendToText);
            this.activity.btnDeleteFilter.setEnabled(false);
            this.activity.editSpare.setText("");
            this.dialog.dismiss();
        } else if (i == 1) {
            this.dialog.dismiss();
        } else if (i == 2) {
            this.activity.cacheStore.openForWriting();
            this.activity.cacheStore.clearTable(0);
            MorContactsMig.importMedContacts(this.activity);
            MorContactsMig.importIamContacts(this.activity);
            MorContactsMig.importInwiContacts(this.activity);
            this.activity.selectedOption = 0;
            this.activity.fillCachedList(0, this.activity.listContacts);
            this.dialog.dismiss();
        } else if (i == 3) {
            this.activity.cacheStore.openForWriting();
            this.activity.cacheStore.clearTable(2);
            MorContactsMig.saveAllContactsToDb(this.activity);
            MorContactsMig.cacheOtherContacts(this.activity);
            this.activity.selectedOption = 2;
            this.activity.fillCachedList(2, this.activity.listContacts);
            this.dialog.dismiss();
        } else {
            this.activity.cacheStore.openForWriting();
            this.activity.cacheStore.clearTable(1);
            MorContactsMig.importFixContacts(this.activity);
            this.activity.selectedOption = 1;
            this.activity.fillCachedList(1, this.activity.listContacts);
            this.dialog.dismiss();
        }
    }
}
