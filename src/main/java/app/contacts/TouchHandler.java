/*
 * Dispatches touch handling on kind, with 0 meaning ACTION_DOWN and 1 meaning ACTION_UP. For kinds
 * 0–3 the target is the activity. Each of these kinds swaps a pressed background or colour on down
 * and acts on up, and returns true so the view keeps receiving the gesture. Kind 0 opens the copy
 * dialog from the main label. Kind 1 deletes cacheEntry from the current table, and kind 2 copies
 * the selection into table 3. Kind 3 clears the search field. Any other kind treats the target as
 * an a2_2 popup and always returns false, so the view's own handling still runs.
 */
package app.contacts;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.a2_2;

import app.model.ContactEntry;

import com.Valrolio.morcontactsmig.MorContactsMig;
import com.Valrolio.morcontactsmig.R;

public final class TouchHandler implements View.OnTouchListener {
    /**
     * An activity for kinds 0–3 and an a2_2 for any other kind. The casts fail if they are paired
     * differently.
     */
    public final Object target;
    public final int kind;

    public TouchHandler(int action, Object sc) {
        this.kind = action;
        this.target = sc;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                if (motionEvent.getAction() == 0) {
                    MorContactsMig morContactsMig = (MorContactsMig) this.target;
                    // While the label reads "..." the touch does nothing visible, but it is still
                    // consumed.
                    if (!morContactsMig.textLabelMain.getText().toString().equals("...")) {
                        ((MorContactsMig) this.target).textLabelMain.setTextColor(Color.parseColor("#FFFF00"));
                    }
                } else if (1 == motionEvent.getAction()) {
                    MorContactsMig morContactsMig2 = (MorContactsMig) this.target;
                    if (!morContactsMig2.textLabelMain.getText().toString().equals("...")) {
                        ((MorContactsMig) this.target).textLabelMain.setTextColor(Color.parseColor("#00FFFF"));
                        MorContactsMig.showCopyDialog((MorContactsMig) this.target);
                    }
                }
                return true;
            case 1:
                if (motionEvent.getAction() == 0) {
                    ((MorContactsMig) this.target).layoutDeleteItem.setBackgroundResource(R.drawable.fltrdelclck);
                } else if (motionEvent.getAction() == 1) {
                    ((MorContactsMig) this.target).layoutDeleteItem.setBackgroundResource(R.drawable.fltrdel);
                    ((MorContactsMig) this.target).layoutFavDelete.setVisibility(4);
                    MorContactsMig morContactsMig3 = (MorContactsMig) this.target;
                    morContactsMig3.cacheStore.openForWriting();
                    // This deletes the entry that ContactLongClickListener built, and then the
                    // list is reloaded from the same table.
                    morContactsMig3.cacheStore.deleteContact(morContactsMig3.cacheEntry, morContactsMig3.selectedOption);
                    morContactsMig3.fillCachedList(morContactsMig3.selectedOption, morContactsMig3.listContacts);
                }
                return true;
            case 2:
                if (motionEvent.getAction() == 0) {
                    ((MorContactsMig) this.target).layoutAddFavorite.setBackgroundResource(R.drawable.favpress);
                } else if (motionEvent.getAction() == 1) {
                    ((MorContactsMig) this.target).layoutAddFavorite.setBackgroundResource(R.drawable.fav);
                    ((MorContactsMig) this.target).layoutFavDelete.setVisibility(4);
                    MorContactsMig morContactsMig4 = (MorContactsMig) this.target;
                    // The entry is rebuilt from the current selection fields; the id is left as
                    // the constructor sets it.
                    morContactsMig4.cacheEntry = new ContactEntry(morContactsMig4.contactName, morContactsMig4.normalizedNumber, morContactsMig4.imageKey);
                    morContactsMig4.cacheEntry.name = morContactsMig4.contactName;
                    morContactsMig4.cacheEntry.number = morContactsMig4.selectedNumber;
                    morContactsMig4.cacheEntry.image = morContactsMig4.imageKey;
                    ContactRepository contactRepository = morContactsMig4.cacheStore;
                    // The add happens only when no contact with this name exists in table 3. A
                    // repeat press inserts nothing and shows no toast.
                    if (contactRepository.queryContact(morContactsMig4.contactName, 3) == null) {
                        contactRepository.insertContact(morContactsMig4.cacheEntry, 3);
                        Toast.makeText(morContactsMig4.activityRef, morContactsMig4.favAddText, 1).show();
                    }
                }
                return true;
            case 3:
                if (motionEvent.getAction() == 0) {
                    ((MorContactsMig) this.target).layoutFilterDelete.setBackgroundResource(R.drawable.fltrdelclck);
                } else if (motionEvent.getAction() == 1) {
                    ((MorContactsMig) this.target).layoutFilterDelete.setBackgroundResource(R.drawable.fltrdel);
                    ((MorContactsMig) this.target).editFilter.setText("");
                }
                return true;
            default:
                // Popup touch: a press inside the showing popup schedules its resize, a release cancels it
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                if (action == 0) {
                    a2_2 listPopup = (a2_2) this.target;
                    PopupWindow popupWindow = listPopup.B;
                    // The press must fall inside the popup's bounds, which are half-open. Example:
                    // with width 300, x = 299 counts and x = 300 does not.
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < listPopup.B.getWidth() && y >= 0 && y < listPopup.B.getHeight()) {
                        // The runnable t runs 250 ms later unless a release arrives first.
                        listPopup.x.postDelayed(listPopup.t, 250L);
                        return false;
                    }
                }
                if (action == 1) {
                    a2_2 listPopup = (a2_2) this.target;
                    // Releasing within 250 ms removes the pending t, so it never runs.
                    listPopup.x.removeCallbacks(listPopup.t);
                }
                return false;
        }
    }
}
