/*
 * Handles taps on the activity's two lists, chosen by kind. Kind 0 handles a tap on a contact in
 * listContacts. It records the name and number, reads the contact's image key from the cache store
 * and turns that key into pendingIndex, the filter table number that FilterRepository uses. It
 * then slides the options panel and opens the copy dialog. Any other kind handles a tap on an
 * existing filter in listSecond. It looks up the filter's row in table pendingIndex and switches
 * the buttons to the delete state. The pendingIndex set by a contact tap therefore decides which
 * table a later filter tap searches.
 */
package app.contacts;

import android.view.View;
import android.widget.AdapterView;

import com.Valrolio.morcontactsmig.MorContactsMig;
import com.Valrolio.morcontactsmig.R;

import java.util.HashMap;

public final class ContactClickListener implements AdapterView.OnItemClickListener {
    public final MorContactsMig activity;
    /**
     * 0 means the contact list; any other value means the filter list.
     */
    public final int kind;

    public ContactClickListener(MorContactsMig activity, int iOpt) {
        this.kind = iOpt;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        int i = this.kind;
        if (i != 0) {
            MorContactsMig morContactsMig = this.activity;
            // The tapped filter's row ID is kept in selectedFilterId for the later delete. The filter
            // must exist in table pendingIndex, because the lookup result is read without a null
            // check.
            morContactsMig.cachedMap = (HashMap) morContactsMig.listSecond.getItemAtPosition(position);
            FilterRepository filterRepository = this.activity.contactDb;
            // findFilter queries the db field directly, so the database must be opened here.
            // loadRows and loadNames close it when they finish.
            filterRepository.openWritable();
            this.activity.filterText = (String) this.activity.cachedMap.get("Name:");
            this.activity.selectedFilterId = filterRepository.findFilter(this.activity.filterText, this.activity.pendingIndex).id;
            this.activity.textSelectedFilter.setText((CharSequence) this.activity.cachedMap.get("Name:"));
            this.activity.editSpare.setText((CharSequence) this.activity.cachedMap.get("Name:"));
            this.activity.btnDeleteFilter.setEnabled(true);
            this.activity.btnNewFilter.setEnabled(true);
            this.activity.btnAddFilter.setEnabled(false);
            // While an existing filter is selected, Delete and New are enabled, while Add and the
            // name field are locked.
            this.activity.editSpare.setEnabled(false);
        } else {
            MorContactsMig morContactsMig2 = this.activity;
            morContactsMig2.selectedMap = (HashMap) morContactsMig2.listContacts.getItemAtPosition(position);
            this.activity.contactName = (String) this.activity.selectedMap.get("Name:");
            this.activity.textLabelMain.setText(this.activity.contactName);
            this.activity.selectedNumber = (String) this.activity.selectedMap.get("Phone:");
            // queryContact needs the store open. Its result is read without a null check, so the
            // tapped contact must exist in table selectedOption.
            this.activity.cacheStore.openForWriting();
            this.activity.imageKey = this.activity.cacheStore.queryContact(this.activity.contactName, this.activity.selectedOption).image;
            // A contact with the othersimin image gets Edit Filters disabled, and pendingIndex
            // keeps its previous value.
            if (this.activity.imageKey.equals(String.valueOf(R.drawable.othersimin))) {
                this.activity.btnEditFilters.setEnabled(false);
            } else {
                if (this.activity.imageKey.equals(String.valueOf(R.drawable.iammin))) {
                    // The image keys match the ones FilterRepository.loadRows attaches: iammin→1
                    // (Fiam), medimin→2 (Fmedi), inwimin→3 (Finwi), fixmini→4 (Ffix).
                    this.activity.pendingIndex = 1;
                } else if (this.activity.imageKey.equals(String.valueOf(R.drawable.medimin))) {
                    this.activity.pendingIndex = 2;
                } else if (this.activity.imageKey.equals(String.valueOf(R.drawable.inwimin))) {
                    this.activity.pendingIndex = 3;
                } else if (this.activity.imageKey.equals(String.valueOf(R.drawable.fixmini))) {
                    this.activity.pendingIndex = 4;
                } else {
                    // An unrecognised image key shows the dialog without touching btnEditFilters.
                    this.activity.panelHidden = true;
                    // The panel moves to an absolute x offset of 120 over the platform's medium
                    // animation time. translationXBy(0) adds nothing to the move.
                    this.activity.layoutOptions.animate().translationXBy(0.0f).translationX(120.0f).setDuration(this.activity.getResources().getInteger(android.R.integer.config_mediumAnimTime));
                    MorContactsMig.showCopyDialog(this.activity);
                    return;
                }
                this.activity.btnEditFilters.setEnabled(true);
            }
            this.activity.panelHidden = true;
            this.activity.layoutOptions.animate().translationXBy(0.0f).translationX(120.0f).setDuration(this.activity.getResources().getInteger(android.R.integer.config_mediumAnimTime));
            MorContactsMig.showCopyDialog(this.activity);
        }
    }
}
