/*
 * Watches text input in one of two modes, chosen by kind. A nonzero kind drives the contact
 * search. Empty text reloads cache table selectedOption in full and hides the clear button. Any
 * other text searches that table, shows the store's results with the row layout and shows the
 * clear button. Kind 0 watches the filter name field. It switches that field to numeric input when
 * listSecond is empty and keeps filterText in step with it.
 */
package app.contacts;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.SimpleAdapter;

import com.Valrolio.morcontactsmig.MorContactsMig;
import com.Valrolio.morcontactsmig.R;

public final class SearchTextWatcher implements TextWatcher {
    public final MorContactsMig activity;
    public final int kind;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SearchTextWatcher(MorContactsMig activity, int iOpt) {
        this.kind = iOpt;
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int i = this.kind;
        if (i != 0) {
            MorContactsMig morContactsMig = this.activity;
            morContactsMig.searchText = morContactsMig.editFilter.getText().toString();
            if (this.activity.searchText.length() == 0) {
                this.activity.fillCachedList(this.activity.selectedOption, this.activity.listContacts);
                this.activity.layoutFilterDelete.setVisibility(4);
                return;
            }
            this.activity.cacheStore.openForWriting();
            // The old adapter is detached before the search, so the list stays empty if the search
            // fails.
            this.activity.listContacts.setAdapter(null);
            int option = this.activity.selectedOption;
            // Only tables 0–3 are searched. For any other option, listMain takes whatever results
            // the store still holds from an earlier search.
            if (option == 0 || option == 1 || option == 2 || option == 3) {
                this.activity.selectedMap = this.activity.cacheStore.searchContacts(this.activity.searchText, option);
            }
            // The list shows cacheStore.results, not the value returned by searchContacts, which
            // goes to selectedMap.
            this.activity.listMain = this.activity.cacheStore.results;
            this.activity.listContacts.setAdapter(new SimpleAdapter(this.activity.activityRef, this.activity.listMain, R.layout.lsvperso, new String[]{"img", "Name:", "Phone:"}, new int[]{R.id.img, R.id.titre, R.id.description}));
            this.activity.layoutFilterDelete.setVisibility(0);
            return;
        }
        if (this.activity.listSecond.getAdapter().getCount() == 0) {
            // 2 is InputType.TYPE_CLASS_NUMBER, applied only while the filter list has no entries.
            this.activity.editSpare.setInputType(2);
        }
        if (!charSequence.equals("")) {
            this.activity.filterText = this.activity.editSpare.getText().toString();
        }
    }
}
