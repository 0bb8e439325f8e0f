/*
 * A long press on a contact loads its stored row from cache table selectedOption and builds
 * cacheEntry from it. TouchHandler's delete action later removes that entry, and its add action
 * copies the selection into table 3. Outside table 3 the press only reveals the delete/add layout.
 * Inside table 3 the press deletes the contact from that table at once, reloads the list and shows
 * the favDelText toast.
 */
package app.contacts;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.model.ContactEntry;

import com.Valrolio.morcontactsmig.MorContactsMig;

import java.util.HashMap;

public final class ContactLongClickListener implements AdapterView.OnItemLongClickListener {
    public final MorContactsMig activity;

    public ContactLongClickListener(MorContactsMig activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long j) {
        this.activity.selectedMap = (HashMap) this.activity.listContacts.getItemAtPosition(position);
        this.activity.cacheStore.openForWriting();
        this.activity.contactName = (String) this.activity.selectedMap.get("Name:");
        // queryContact runs three times with the same arguments, and each result is dereferenced,
        // so the contact must exist in table selectedOption.
        this.activity.selectedNumber = this.activity.cacheStore.queryContact(this.activity.contactName, this.activity.selectedOption).number;
        this.activity.imageKey = this.activity.cacheStore.queryContact(this.activity.contactName, this.activity.selectedOption).image;
        ContactEntry queryContact = this.activity.cacheStore.queryContact(this.activity.contactName, this.activity.selectedOption);
        // The constructor receives normalizedNumber, but the lines below overwrite every field
        // with the values just read from the store.
        this.activity.cacheEntry = new ContactEntry(this.activity.contactName, this.activity.normalizedNumber, this.activity.imageKey);
        this.activity.cacheEntry.id = (String) queryContact.id;
        this.activity.cacheEntry.name = this.activity.contactName;
        this.activity.cacheEntry.number = this.activity.selectedNumber;
        this.activity.cacheEntry.image = this.activity.imageKey;
        if (this.activity.selectedOption != 3) {
            this.activity.layoutFavDelete.setVisibility(0);
        } else {
            this.activity.cacheStore.openForWriting();
            // The name is re-read from the tapped row and looked up in table 3 specifically. Only
            // the id is then copied into the rebuilt entry, and deleteContact uses that id.
            ContactEntry queryContact2 = this.activity.cacheStore.queryContact(this.activity.contactName = (String) this.activity.selectedMap.get("Name:"), 3);
            MorContactsMig morContactsMig2 = this.activity;
            morContactsMig2.cacheEntry = new ContactEntry(morContactsMig2.contactName, morContactsMig2.normalizedNumber, morContactsMig2.imageKey);
            this.activity.cacheEntry.id = (String) queryContact2.id;
            this.activity.cacheStore.deleteContact(this.activity.cacheEntry, 3);
            this.activity.fillCachedList(3, this.activity.listContacts);
            this.activity.textLabelMain.setText(this.activity.contactName);
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.activity.activityRef, this.activity.favDelText, 1).show();
        }
        Log.v("long clicked", "pos: " + position);
        // Returning true consumes the long press, so the list does not also fire an item click for
        // it.
        return true;
    }
}
