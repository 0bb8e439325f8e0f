/*
 * Dispatches clicks from the contacts activity's buttons, dialogs and text views to one behaviour,
 * chosen by an integer fixed at construction. Several actions build a dialog and attach new
 * instances of this same listener with other action values to its views: action 1 wires 23 to 27,
 * action 3 wires 9 to 15, and action 4 wires 19 to 22. State that must survive from one click to
 * the next sits in public fields of the passed MorContactsMig activity, mainly pendingIndex,
 * fixTableSelected, filterText, selectedFilterId, languageDialog and loadingDialog. The remaining
 * actions switch the main contact list, message, call or copy the selected number, and open email
 * or share choosers.
 */
package app.contacts;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.o3;

import com.Valrolio.morcontactsmig.MorContactsMig;
import com.Valrolio.morcontactsmig.R;

import permissions.PermissionHelper;

import java.util.ArrayList;

/**
 * Click handler shared by the activity's buttons; {@code action} selects what a click does.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * The activity whose public fields and methods every action reads and changes; it is also
     * passed to each listener this class creates, so nested dialogs act on the same instance.
     */
    public final MorContactsMig activity;
    /**
     * Picks the branch in onClick: values 0 to 26 have their own case, and any other value, 27
     * included, runs the same branch that btnItalian is wired to, saving language index 4.
     */
    public final int action;

    /**
     * Stores both values as given with no range check, so an unexpected action value is only
     * noticed on click, when it lands in the default branch.
     */
    public ActionClickListener(MorContactsMig mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    /**
     * Each case ends with return or reaches the end of the switch, so exactly one action runs per
     * click and no case falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Slide the side panel in or out; when shown, it hides again after a delay
                int visibility = 4;
                // panelHidden is a Boolean that is unboxed here; visibility starts at 4
                // (View.INVISIBLE) and becomes 0 (View.VISIBLE) only when the panel is being
                // shown, so the filter edit box appears and disappears together with the panel.
                if (this.activity.panelHidden) {
                    this.activity.panelHidden = Boolean.FALSE;
                    // Brings layoutOptions back to translationX 0, its resting place, over the
                    // system's medium animation time.
                    this.activity.layoutOptions.animate().translationXBy(120.0F).translationX(0.0F)
                            .setDuration(this.activity.getResources().getInteger(android.R.integer.config_mediumAnimTime));
                    // Only showing the panel posts the 4000 ms auto-hide; hiding it by tap cancels
                    // it.
                    this.activity.panelHandler.postDelayed(this.activity.hidePanelRunnable, 4000L);
                    visibility = 0;
                } else {
                    this.activity.panelHidden = Boolean.TRUE;
                    // Removing the queued runnable keeps the 4000 ms auto-hide from running later,
                    // after the user has already hidden the panel by hand.
                    this.activity.panelHandler.removeCallbacks(this.activity.hidePanelRunnable);
                    // Shifts the panel 120 pixels to the right of its resting place, the same
                    // distance the show branch starts from.
                    this.activity.layoutOptions.animate().translationXBy(0.0F).translationX(120.0F)
                            .setDuration(this.activity.getResources().getInteger(android.R.integer.config_mediumAnimTime));
                }
                this.activity.layoutFilterEdit.setVisibility(visibility);
                return;
            case 1:
                // The language dialog is kept in languageDialog because actions 23 to 27 dismiss it
                // through that field, so the field must still hold this dialog when one of them
                // runs.
                this.activity.languageDialog = new Dialog(this.activity.activityRef);
                // Feature 1 is Window.FEATURE_NO_TITLE; Dialog requires it to be requested before
                // setContentView, so this order must be kept.
                this.activity.languageDialog.requestWindowFeature(1);
                this.activity.languageDialog.setContentView(R.layout.dlglang);
                // Orientation 1 asks for portrait for the activity while this dialog is used.
                this.activity.setRequestedOrientation(1);
                final Drawable dimBackground = new ColorDrawable(-16777216);
                dimBackground.setAlpha(130);
                this.activity.languageDialog.getWindow().setBackgroundDrawable(dimBackground);
                // Not cancelable, so Back or a touch outside does not close it; the dialog only
                // goes away through one of the five language buttons, each of which dismisses it
                // through languageDialog.
                this.activity.languageDialog.setCancelable(false);
                this.activity.btnEnglish = (Button) this.activity.languageDialog.findViewById(R.id.btneng);
                this.activity.btnArabic = (Button) this.activity.languageDialog.findViewById(R.id.btnar);
                this.activity.btnFrench = (Button) this.activity.languageDialog.findViewById(R.id.btnfr);
                this.activity.btnSpanish = (Button) this.activity.languageDialog.findViewById(R.id.btnspa);
                this.activity.btnItalian = (Button) this.activity.languageDialog.findViewById(R.id.btnita);
                // Actions 23 to 27 map to language indexes 0 to 4 in the order English, Arabic,
                // French, Spanish, Italian, matching the buttons found above.
                this.activity.btnEnglish.setOnClickListener(new ActionClickListener(this.activity, 23));
                this.activity.btnArabic.setOnClickListener(new ActionClickListener(this.activity, 24));
                this.activity.btnFrench.setOnClickListener(new ActionClickListener(this.activity, 25));
                this.activity.btnSpanish.setOnClickListener(new ActionClickListener(this.activity, 26));
                this.activity.btnItalian.setOnClickListener(new ActionClickListener(this.activity, 27));
                this.activity.languageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                this.activity.languageDialog.show();
                return;
            case 2:
                final MorContactsMig mainActivity = this.activity;
                // The refresh dialog is kept only in this local; it is handed to each
                // DialogClickListener so the listener handling a click has the dialog it belongs
                // to.
                final Dialog dialog = new Dialog(mainActivity.activityRef);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.actualise);
                mainActivity.setRequestedOrientation(1);
                mainActivity.btnRefreshGsm = (Button) dialog.findViewById(R.id.Button02);
                mainActivity.btnRefreshOther = (Button) dialog.findViewById(R.id.Button01);
                mainActivity.btnRefreshFix = (Button) dialog.findViewById(R.id.button1);
                // DialogClickListener actions 2, 3 and 4 go to btnRefreshGsm, btnRefreshOther and
                // btnRefreshFix.
                mainActivity.btnRefreshGsm.setOnClickListener(new DialogClickListener(mainActivity, dialog, 2));
                mainActivity.btnRefreshOther.setOnClickListener(new DialogClickListener(mainActivity, dialog, 3));
                mainActivity.btnRefreshFix.setOnClickListener(new DialogClickListener(mainActivity, dialog, 4));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            case 3:
                final MorContactsMig mainActivity2 = this.activity;
                // Full-screen black dialog for editing the filter tables; its views are stored in
                // activity fields so actions 9 to 15 and the list and text listeners can reach
                // them after this method returns.
                final Dialog dialog2 = new Dialog(mainActivity2.activityRef, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.editfilter);
                mainActivity2.setRequestedOrientation(1);
                mainActivity2.listSecond = (ListView) dialog2.findViewById(R.id.listView1);
                mainActivity2.textSelectedFilter = (TextView) dialog2.findViewById(R.id.textView2);
                mainActivity2.textTableName = (TextView) dialog2.findViewById(R.id.textView1);
                mainActivity2.editSpare = (EditText) dialog2.findViewById(R.id.editText1);
                mainActivity2.btnAddFilter = (Button) dialog2.findViewById(R.id.button1);
                mainActivity2.btnDeleteFilter = (Button) dialog2.findViewById(R.id.btnmacallx);
                mainActivity2.btnExtraS = (Button) dialog2.findViewById(R.id.Button02);
                mainActivity2.btnExtraT = (Button) dialog2.findViewById(R.id.button2);
                mainActivity2.btnExtraU = (Button) dialog2.findViewById(R.id.Button01);
                mainActivity2.btnExtraV = (Button) dialog2.findViewById(R.id.Button04);
                mainActivity2.btnNewFilter = (Button) dialog2.findViewById(R.id.Button03);
                mainActivity2.layoutSpareQ = (RelativeLayout) dialog2.findViewById(R.id.relativeLayout4);
                mainActivity2.layoutSpareR = (RelativeLayout) dialog2.findViewById(R.id.relativeLayout6);
                mainActivity2.layoutSpareS = (RelativeLayout) dialog2.findViewById(R.id.relativeLayout7);
                mainActivity2.layoutSpareT = (RelativeLayout) dialog2.findViewById(R.id.relativeLayout5);
                mainActivity2.layoutSpareU = (RelativeLayout) dialog2.findViewById(R.id.revlaypreffix);
                // Delete, add and the text box start disabled, and input type 0 (TYPE_NULL) keeps
                // the keyboard from opening; action 10 enables typing, and so do actions 11 to 14
                // when the chosen table has no rows.
                mainActivity2.btnDeleteFilter.setEnabled(false);
                mainActivity2.btnAddFilter.setEnabled(false);
                mainActivity2.editSpare.setEnabled(false);
                mainActivity2.editSpare.setInputType(0);
                mainActivity2.editSpare.addTextChangedListener(new SearchTextWatcher(mainActivity2, 0));
                // Tab buttons map to tables through actions 11 to 14: btnExtraV to table 4,
                // btnExtraS to 1, btnExtraT to 2 and btnExtraU to 3.
                mainActivity2.btnAddFilter.setOnClickListener(new ActionClickListener(mainActivity2, 9));
                mainActivity2.btnNewFilter.setOnClickListener(new ActionClickListener(mainActivity2, 10));
                mainActivity2.btnExtraV.setOnClickListener(new ActionClickListener(mainActivity2, 11));
                mainActivity2.btnExtraS.setOnClickListener(new ActionClickListener(mainActivity2, 12));
                mainActivity2.btnExtraT.setOnClickListener(new ActionClickListener(mainActivity2, 13));
                mainActivity2.btnExtraU.setOnClickListener(new ActionClickListener(mainActivity2, 14));
                mainActivity2.listSecond.setOnItemClickListener(new ContactClickListener(mainActivity2, 1));
                // pendingIndex picks the filter table shown first. Values 1, 2 and 3 leave
                // fixTableSelected false, and 4 sets it true. Any other value skips every branch, so
                // listSecond is not filled and no tab is highlighted.
                switch (mainActivity2.pendingIndex) {
                    // In each case the one layout given backfiltre marks the active tab: T for
                    // table 1, S for 2, R for 3 and U for 4, the same marking actions 12, 13, 14
                    // and 11 apply.
                    case 1:
                        mainActivity2.fixTableSelected = Boolean.FALSE;
                        mainActivity2.fillFilteredList(1, mainActivity2.listSecond);
                        mainActivity2.editSpare.setBackground(mainActivity2.drawableEditText);
                        mainActivity2.layoutSpareQ.setBackground(mainActivity2.drawableFixBack);
                        mainActivity2.textTableName.setText(mainActivity2.filterIamText);
                        mainActivity2.layoutSpareR.setBackground(mainActivity2.drawableFilter);
                        mainActivity2.layoutSpareR.setBackgroundResource(R.drawable.backbtn);
                        mainActivity2.layoutSpareS.setBackgroundResource(R.drawable.backbtn);
                        mainActivity2.layoutSpareT.setBackgroundResource(R.drawable.backfiltre);
                        mainActivity2.layoutSpareU.setBackgroundResource(R.drawable.backbtn);
                        break;
                    case 2:
                        mainActivity2.fixTableSelected = Boolean.FALSE;
                        mainActivity2.fillFilteredList(2, mainActivity2.listSecond);
                        mainActivity2.layoutSpareQ.setBackground(mainActivity2.drawableMediBack);
                        mainActivity2.editSpare.setBackground(mainActivity2.drawableEditMedi);
                        mainActivity2.textTableName.setText(mainActivity2.filterMediText);
                        mainActivity2.layoutSpareR.setBackgroundResource(R.drawable.backbtn);
                        mainActivity2.layoutSpareS.setBackgroundResource(R.drawable.backfiltre);
                        mainActivity2.layoutSpareT.setBackgroundResource(R.drawable.backbtn);
                        mainActivity2.layoutSpareU.setBackgroundResource(R.drawable.backbtn);
                        break;
                    case 3:
                        mainActivity2.fixTableSelected = Boolean.FALSE;
                        mainActivity2.fillFilteredList(3, mainActivity2.listSecond);
                        mainActivity2.layoutSpareQ.setBackground(mainActivity2.drawableInwiBack);
                        mainActivity2.editSpare.setBackground(mainActivity2.drawableEditInwi);
                        mainActivity2.textTableName.setText(mainActivity2.filterInwiText);
                        mainActivity2.layoutSpareR.setBackgroundResource(R.drawable.backfiltre);
                        mainActivity2.layoutSpareS.setBackgroundResource(R.drawable.backbtn);
                        mainActivity2.layoutSpareT.setBackgroundResource(R.drawable.backbtn);
                        mainActivity2.layoutSpareU.setBackgroundResource(R.drawable.backbtn);
                        break;
                    case 4:
                        mainActivity2.fixTableSelected = Boolean.TRUE;
                        mainActivity2.fillFilteredList(4, mainActivity2.listSecond);
                        mainActivity2.layoutSpareQ.setBackground(mainActivity2.drawableIamBack);
                        mainActivity2.editSpare.setBackground(mainActivity2.drawableEditFix);
                        mainActivity2.textTableName.setText(mainActivity2.filterFixText);
                        mainActivity2.layoutSpareR.setBackgroundResource(R.drawable.backbtn);
                        mainActivity2.layoutSpareS.setBackgroundResource(R.drawable.backbtn);
                        mainActivity2.layoutSpareT.setBackgroundResource(R.drawable.backbtn);
                        mainActivity2.layoutSpareU.setBackgroundResource(R.drawable.backfiltre);
                        break;
                }
                // btnDeleteFilter opens the confirmation of action 15; it was disabled above, and
                // the actions in this class only ever disable it.
                mainActivity2.btnDeleteFilter.setOnClickListener(new ActionClickListener(mainActivity2, 15));
                // The full-screen window gets an opaque black background, -16777216 being the
                // color int 0xFF000000.
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(-16777216));
                dialog2.show();
                return;
            case 4:
                final MorContactsMig mainActivity3 = this.activity;
                // The about dialog is stored in loadingDialog, the field action 22 dismisses, so
                // the field must still hold this dialog when btnCloseAbout is clicked.
                mainActivity3.loadingDialog = new Dialog(mainActivity3.activityRef, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                mainActivity3.loadingDialog.requestWindowFeature(1);
                mainActivity3.loadingDialog.setContentView(R.layout.abb);
                mainActivity3.setRequestedOrientation(1);
                mainActivity3.textVersion = (TextView) mainActivity3.loadingDialog.findViewById(R.id.textView3);
                mainActivity3.btnEmail = (Button) mainActivity3.loadingDialog.findViewById(R.id.button1);
                mainActivity3.btnShare = (Button) mainActivity3.loadingDialog.findViewById(R.id.button2);
                mainActivity3.btnCloseAbout = (Button) mainActivity3.loadingDialog.findViewById(R.id.button3);
                final PackageManager packageManager = mainActivity3.activityRef.getPackageManager();
                PackageInfo packageInfo = null;
                try {
                    // Flags 0 asks for the basic package data only, which is enough for
                    // versionName and applicationInfo read below.
                    packageInfo = packageManager.getPackageInfo(mainActivity3.activityRef.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException ex) {
                    ex.printStackTrace();
                }
                // Tapping the version text runs action 19, a short toast.
                mainActivity3.textVersion.setOnClickListener(new ActionClickListener(mainActivity3, 19));
                mainActivity3.versionName = packageInfo.versionName;
                mainActivity3.appLabel = packageInfo.applicationInfo.loadLabel(mainActivity3.getPackageManager()).toString();
                mainActivity3.textVersion.setText((mainActivity3.appLabel + "-") + mainActivity3.versionName);
                // btnEmail, btnShare and btnCloseAbout run actions 20, 21 and 22; the version line
                // reads appLabel, a hyphen, then versionName.
                mainActivity3.btnEmail.setOnClickListener(new ActionClickListener(mainActivity3, 20));
                mainActivity3.btnShare.setOnClickListener(new ActionClickListener(mainActivity3, 21));
                mainActivity3.btnCloseAbout.setOnClickListener(new ActionClickListener(mainActivity3, 22));
                mainActivity3.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                mainActivity3.loadingDialog.show();
                return;
            case 5:
                // Selects main list 1 with the Fix tab highlighted; selectedOption gets the value
                // and saveSelectedOption is handed the same number.
                this.activity.textLabelMain.setText(this.activity.sendToText);
                // Option 1 pairs with filter table 4, and option 0 (case 7) pairs with table 1.
                // Cases 6 and 8 leave pendingIndex unchanged and disable btnEditFilters.
                this.activity.pendingIndex = 4;
                this.activity.btnEditFilters.setEnabled(true);
                this.activity.layoutFix.setBackgroundResource(R.drawable.btnbackfix);
                this.activity.layoutOther.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutIam.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutFavorite.setBackgroundResource(R.drawable.backbtn);
                // Cache table 1 is the one action 9 empties and rebuilds after a filter is added
                // to Ffix.
                this.activity.fillCachedList(1, this.activity.listContacts);
                this.activity.selectedOption = 1;
                this.activity.saveSelectedOption(1);
                // firstRun only gates the hint toast; duration 1 is Toast.LENGTH_LONG, and both
                // paths end the click the same way.
                if (this.activity.firstRun) {
                    Toast.makeText(this.activity.activityRef, this.activity.longClickAddText, 1).show();
                    return;
                }
                return;
            case 6:
                this.activity.textLabelMain.setText(this.activity.sendToText);
                this.activity.btnEditFilters.setEnabled(false);
                // Only the Other tab gets its highlighted background; the other three tabs are
                // reset to backbtn so one tab is marked at a time.
                this.activity.layoutOther.setBackgroundResource(R.drawable.btnbackoth);
                this.activity.layoutFix.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutIam.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutFavorite.setBackgroundResource(R.drawable.backbtn);
                // Option 2 lists cache table 2; this list is not rebuilt by any action in this
                // class.
                this.activity.fillCachedList(2, this.activity.listContacts);
                this.activity.selectedOption = 2;
                this.activity.saveSelectedOption(2);
                if (this.activity.firstRun) {
                    Toast.makeText(this.activity.activityRef, this.activity.longClickAddText, 1).show();
                    return;
                }
                return;
            case 7:
                this.activity.textLabelMain.setText(this.activity.sendToText);
                this.activity.pendingIndex = 1;
                this.activity.btnEditFilters.setEnabled(true);
                this.activity.layoutIam.setBackgroundResource(R.drawable.btnbackma);
                this.activity.layoutFix.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutOther.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutFavorite.setBackgroundResource(R.drawable.backbtn);
                // Cache table 0 is the list action 9 rebuilds from the Iam, Med and Inwi imports
                // after a filter is added to a table other than Ffix.
                this.activity.fillCachedList(0, this.activity.listContacts);
                this.activity.selectedOption = 0;
                this.activity.saveSelectedOption(0);
                if (this.activity.firstRun) {
                    Toast.makeText(this.activity.activityRef, this.activity.longClickAddText, 1).show();
                    return;
                }
                return;
            case 8:
                this.activity.textLabelMain.setText(this.activity.sendToText);
                this.activity.btnEditFilters.setEnabled(false);
                // Unlike cases 5 to 7, the hint toast here comes before the list refresh and uses
                // longClickDelText instead of longClickAddText.
                if (this.activity.firstRun) {
                    Toast.makeText(this.activity.activityRef, this.activity.longClickDelText, 1).show();
                }
                this.activity.layoutIam.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutFix.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutOther.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutFavorite.setBackgroundResource(R.drawable.btnbackfav);
                // Option 3 lists cache table 3, marked by the Favorite tab.
                this.activity.fillCachedList(3, this.activity.listContacts);
                this.activity.selectedOption = 3;
                this.activity.saveSelectedOption(3);
                return;
            case 9:
                // Adds a filter: checks the length against the table's minimum, refuses a
                // duplicate found by findFilter, inserts into the table picked by pendingIndex,
                // then rebuilds the cache behind the main list.
                this.activity.contactDb.openWritable();
                // fixTableSelected is true only for table 4 (Ffix). Those filters need at least 2
                // characters; the other tables need at least 4.
                if (this.activity.fixTableSelected) {
                    // An empty filterText is refused with reselectText, and nothing is written.
                    if (!this.activity.filterText.equals("")) {
                        // With fixTableSelected true, a two-character value such as "06" passes,
                        // while a one-character value gets maxLenFixText and nothing is written.
                        if (this.activity.filterText.length() < 2) {
                            Toast.makeText(this.activity.activityRef, this.activity.maxLenFixText, 1).show();
                            return;
                        }
                        // filterText is reloaded from editSpare after the length check, so the
                        // value looked up and inserted is the box's current text.
                        this.activity.filterText = this.activity.editSpare.getText().toString();
                        this.activity.contactDb.openWritable();
                        // findFilter returning null means the value is not yet in the table for
                        // pendingIndex; any other result ends with existingText and no write.
                        if (this.activity.contactDb.findFilter(this.activity.filterText, this.activity.pendingIndex) == null) {
                            this.activity.cacheStore.openForWriting();
                            final ContentValues values = new ContentValues();
                            values.put("filter", this.activity.filterText);
                            // Table names follow pendingIndex: 1 Fiam, 2 Fmedi, 3 Finwi, 4 Ffix;
                            // any other value inserts nothing, yet the refresh and rebuild below
                            // still run.
                            switch (this.activity.pendingIndex) {
                                case 1:
                                    this.activity.contactDb.db.insert("Fiam", null, values);
                                    break;
                                case 2:
                                    this.activity.contactDb.db.insert("Fmedi", null, values);
                                    break;
                                case 3:
                                    this.activity.contactDb.db.insert("Finwi", null, values);
                                    break;
                                case 4:
                                    this.activity.contactDb.db.insert("Ffix", null, values);
                                    break;
                            }
                            // Refreshes the editor list so the new row is shown right away.
                            this.activity.fillFilteredList(this.activity.pendingIndex, this.activity.listSecond);
                            // Cache table 1 backs main list 1. It is emptied and rebuilt through
                            // importFixContacts only after a new row has been inserted.
                            this.activity.cacheStore.clearTable(1);
                            MorContactsMig.importFixContacts(this.activity);
                            // selectedOption and the main list move to option 1 so the rebuilt
                            // cache table is the list on screen.
                            this.activity.selectedOption = 1;
                            this.activity.fillCachedList(1, this.activity.listContacts);
                            Toast.makeText(this.activity.activityRef, this.activity.addedText, 1).show();
                            return;
                        }
                        Toast.makeText(this.activity.activityRef, this.activity.existingText, 1).show();
                        return;
                    } else {
                        Toast.makeText(this.activity.activityRef, this.activity.reselectText, 1).show();
                        return;
                    }
                } else if (!this.activity.filterText.equals("")) {
                    // For tables other than Ffix, for example "0612" (4 characters) passes while
                    // "061" shows maxLenText.
                    if (this.activity.filterText.length() < 4) {
                        Toast.makeText(this.activity.activityRef, this.activity.maxLenText, 1).show();
                        return;
                    }
                    this.activity.filterText = this.activity.editSpare.getText().toString();
                    this.activity.contactDb.openWritable();
                    if (this.activity.contactDb.findFilter(this.activity.filterText, this.activity.pendingIndex) == null) {
                        final ContentValues values = new ContentValues();
                        values.put("filter", this.activity.filterText);
                        switch (this.activity.pendingIndex) {
                            case 1:
                                this.activity.contactDb.db.insert("Fiam", null, values);
                                break;
                            case 2:
                                this.activity.contactDb.db.insert("Fmedi", null, values);
                                break;
                            case 3:
                                this.activity.contactDb.db.insert("Finwi", null, values);
                                break;
                            case 4:
                                this.activity.contactDb.db.insert("Ffix", null, values);
                                break;
                        }
                        // Unlike the Ffix path, cacheStore is opened for writing only after the
                        // insert, just before cache table 0 is cleared.
                        this.activity.fillFilteredList(this.activity.pendingIndex, this.activity.listSecond);
                        this.activity.cacheStore.openForWriting();
                        this.activity.cacheStore.clearTable(0);
                        // Cache table 0 is refilled by three imports run in turn, Iam, Med then
                        // Inwi, before option 0 is selected and listed.
                        MorContactsMig.importIamContacts(this.activity);
                        MorContactsMig.importMedContacts(this.activity);
                        MorContactsMig.importInwiContacts(this.activity);
                        this.activity.selectedOption = 0;
                        this.activity.fillCachedList(0, this.activity.listContacts);
                        Toast.makeText(this.activity.activityRef, this.activity.addedText, 1).show();
                        return;
                    }
                    Toast.makeText(this.activity.activityRef, this.activity.existingText, 1).show();
                    return;
                } else {
                    // Reached when filterText is empty, for example right after actions 11 to 14
                    // cleared it.
                    Toast.makeText(this.activity.activityRef, this.activity.reselectText, 1).show();
                    return;
                }
            case 10:
                // Input type 2 (TYPE_CLASS_NUMBER) brings up a numeric keyboard; the box and add
                // button are enabled with empty text, and delete is disabled since no filter is
                // selected any more.
                this.activity.editSpare.setInputType(2);
                this.activity.btnAddFilter.setEnabled(true);
                this.activity.editSpare.setEnabled(true);
                this.activity.editSpare.setText("");
                this.activity.textSelectedFilter.setText("");
                this.activity.btnDeleteFilter.setEnabled(false);
                return;
            case 11:
                // Cases 11 to 14 switch the editor to tables 4, 1, 2 and 3. Each also clears the
                // input, clears selectedFilterId and filterText, and disables the buttons.
                this.activity.fixTableSelected = Boolean.TRUE;
                // Fills listSecond from table 4 before the check at the end reads its adapter's
                // count.
                this.activity.fillFilteredList(4, this.activity.listSecond);
                this.activity.layoutSpareR.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutSpareS.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutSpareT.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutSpareU.setBackgroundResource(R.drawable.backfiltre);
                this.activity.layoutSpareQ.setBackground(this.activity.drawableIamBack);
                this.activity.pendingIndex = 4;
                this.activity.editSpare.setBackground(this.activity.drawableEditFix);
                this.activity.textTableName.setText(this.activity.filterFixText);
                this.activity.btnDeleteFilter.setEnabled(false);
                this.activity.btnAddFilter.setEnabled(false);
                this.activity.editSpare.setEnabled(false);
                this.activity.editSpare.setText("");
                this.activity.textSelectedFilter.setText(this.activity.sendToText);
                // Clearing selectedFilterId and filterText means an add straight after a tab
                // switch is answered by action 9 with reselectText.
                this.activity.selectedFilterId = "";
                this.activity.filterText = "";
                // When the table has no rows, typing and adding are enabled at once so a first
                // filter can be entered without pressing New.
                if (this.activity.listSecond.getAdapter().getCount() == 0) {
                    this.activity.btnAddFilter.setEnabled(true);
                    this.activity.editSpare.setEnabled(true);
                    this.activity.btnNewFilter.setEnabled(true);
                }
                return;
            case 12:
                this.activity.fixTableSelected = Boolean.FALSE;
                // Table 1: tab layout T highlighted, pendingIndex 1 and the Iam label and
                // backgrounds.
                this.activity.fillFilteredList(1, this.activity.listSecond);
                this.activity.layoutSpareR.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutSpareS.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutSpareT.setBackgroundResource(R.drawable.backfiltre);
                this.activity.layoutSpareU.setBackgroundResource(R.drawable.backbtn);
                this.activity.editSpare.setBackground(this.activity.drawableEditText);
                this.activity.pendingIndex = 1;
                this.activity.layoutSpareQ.setBackground(this.activity.drawableFixBack);
                this.activity.textTableName.setText(this.activity.filterIamText);
                this.activity.btnDeleteFilter.setEnabled(false);
                this.activity.btnAddFilter.setEnabled(false);
                this.activity.editSpare.setEnabled(false);
                this.activity.editSpare.setText("");
                this.activity.textSelectedFilter.setText(this.activity.sendToText);
                this.activity.selectedFilterId = "";
                this.activity.filterText = "";
                if (this.activity.listSecond.getAdapter().getCount() == 0) {
                    this.activity.btnAddFilter.setEnabled(true);
                    this.activity.editSpare.setEnabled(true);
                    this.activity.btnNewFilter.setEnabled(true);
                }
                return;
            case 13:
                this.activity.fixTableSelected = Boolean.FALSE;
                // Table 2: tab layout S highlighted, pendingIndex 2 and the Medi label and
                // backgrounds.
                this.activity.fillFilteredList(2, this.activity.listSecond);
                this.activity.layoutSpareR.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutSpareS.setBackgroundResource(R.drawable.backfiltre);
                this.activity.layoutSpareT.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutSpareU.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutSpareQ.setBackground(this.activity.drawableMediBack);
                this.activity.pendingIndex = 2;
                this.activity.editSpare.setBackground(this.activity.drawableEditMedi);
                this.activity.textTableName.setText(this.activity.filterMediText);
                this.activity.btnDeleteFilter.setEnabled(false);
                this.activity.btnAddFilter.setEnabled(false);
                this.activity.editSpare.setEnabled(false);
                this.activity.editSpare.setText("");
                this.activity.textSelectedFilter.setText(this.activity.sendToText);
                this.activity.selectedFilterId = "";
                this.activity.filterText = "";
                if (this.activity.listSecond.getAdapter().getCount() == 0) {
                    this.activity.btnAddFilter.setEnabled(true);
                    this.activity.editSpare.setEnabled(true);
                    this.activity.btnNewFilter.setEnabled(true);
                }
                return;
            case 14:
                this.activity.fixTableSelected = Boolean.FALSE;
                // Table 3: tab layout R highlighted, pendingIndex 3 and the Inwi label and
                // backgrounds.
                this.activity.fillFilteredList(3, this.activity.listSecond);
                this.activity.layoutSpareR.setBackgroundResource(R.drawable.backfiltre);
                this.activity.layoutSpareS.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutSpareT.setBackgroundResource(R.drawable.backbtn);
                this.activity.layoutSpareU.setBackgroundResource(R.drawable.backbtn);
                this.activity.editSpare.setBackground(this.activity.drawableEditInwi);
                this.activity.layoutSpareQ.setBackground(this.activity.drawableInwiBack);
                this.activity.pendingIndex = 3;
                this.activity.textTableName.setText(this.activity.filterInwiText);
                this.activity.btnDeleteFilter.setEnabled(false);
                this.activity.btnAddFilter.setEnabled(false);
                this.activity.editSpare.setEnabled(false);
                this.activity.editSpare.setText("");
                this.activity.textSelectedFilter.setText(this.activity.sendToText);
                this.activity.selectedFilterId = "";
                this.activity.filterText = "";
                if (this.activity.listSecond.getAdapter().getCount() == 0) {
                    this.activity.btnAddFilter.setEnabled(true);
                    this.activity.editSpare.setEnabled(true);
                    this.activity.btnNewFilter.setEnabled(true);
                }
                return;
            case 15:
                final MorContactsMig mainActivity4 = this.activity;
                // Confirmation dialog before deleting a filter; this action only asks, and the
                // outcome is left to the dialog's listeners.
                final Dialog dialog3 = new Dialog(mainActivity4.activityRef, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog3.requestWindowFeature(1);
                dialog3.setContentView(R.layout.dlgconfirm);
                mainActivity4.setRequestedOrientation(1);
                mainActivity4.btnCancelDelete = (Button) dialog3.findViewById(R.id.button20);
                mainActivity4.btnConfirmDelete = (Button) dialog3.findViewById(R.id.button10);
                mainActivity4.textConfirmDelete = (TextView) dialog3.findViewById(R.id.textView10);
                // The question names filterText and ends with " ?".
                mainActivity4.textConfirmDelete.setText((mainActivity4.confirmPrefixText + mainActivity4.filterText) + " ?");
                // DialogClickListener action 0 is on the confirm button and 1 on cancel; both
                // receive this dialog.
                mainActivity4.btnConfirmDelete.setOnClickListener(new DialogClickListener(mainActivity4, dialog3, 0));
                mainActivity4.btnCancelDelete.setOnClickListener(new DialogClickListener(mainActivity4, dialog3, 1));
                dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog3.show();
                return;
            case 16:
                // An smsto: URI built from selectedNumber and sent with ACTION_SENDTO opens a
                // messaging app addressed to that number.
                final Uri smsUri = Uri.parse("smsto:" + this.activity.selectedNumber);
                final Intent intent = new Intent("android.intent.action.SENDTO", smsUri);
                intent.putExtra("", " ");
                this.activity.startActivity(intent);
                return;
            case 17:
                // 0 is PackageManager.PERMISSION_GRANTED, so the else branch places the call and
                // this branch deals with a missing CALL_PHONE permission.
                if (PermissionHelper.checkSelfPermission(this.activity, "android.permission.CALL_PHONE") != 0) {
                    // Below API 23 there are no runtime permission requests, so the click ends
                    // here without calling.
                    if (Build.VERSION.SDK_INT < 23 || PermissionHelper.checkSelfPermission(this.activity, "android.permission.CALL_PHONE") == 0) {
                        return;
                    }
                    // When the system says a rationale should be shown, an alert explains first
                    // and PermissionDismissListener action 0 handles its dismissal; otherwise the
                    // request goes out directly with request code 0.
                    if ((Build.VERSION.SDK_INT >= 23) ? this.activity.shouldShowRequestPermissionRationale("android.permission.CALL_PHONE") : false) {
                        final AlertDialog.Builder title = new AlertDialog.Builder(this.activity).setTitle("CALL PHONE permission  needed");
                        title.setPositiveButton(android.R.string.ok, null);
                        title.setMessage("Please confirm CALL_PHONE");
                        title.setOnDismissListener(new PermissionDismissListener(this.activity, 0));
                        title.show();
                        return;
                    }
                    // This branch returns without calling, so the number is dialled only on a
                    // later click once the permission is granted.
                    PermissionHelper.requestPermissions(this.activity, new String[]{"android.permission.CALL_PHONE"}, 0);
                    return;
                } else {
                    // btnCall is disabled and the label set to "..." before ACTION_CALL starts,
                    // which dials the tel: number directly.
                    this.activity.btnCall.setEnabled(false);
                    this.activity.textLabelMain.setText("...");
                    this.activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.activity.selectedNumber)));
                    return;
                }
            case 18:
                ((ClipboardManager) this.activity.activityRef.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", this.activity.textContactNumber.getText().toString()));
                Toast.makeText(this.activity.activityRef, this.activity.namePressText, 1).show();
                return;
            case 19:
                // Toast duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity.activityRef, "AS OK", 0).show();
                return;
            case 20:
                // A mailto URI with ACTION_SENDTO lets only email apps answer; the subject is
                // fixed and the body empty.
                final Intent intent2 = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "contact@example.com", null));
                intent2.putExtra("android.intent.extra.SUBJECT", "MorcontactsMig:");
                intent2.putExtra("android.intent.extra.TEXT", "");
                this.activity.startActivity(Intent.createChooser(intent2, "Send email..."));
                return;
            case 21:
                // Builds a plain-text share through the fields of o3 as this code uses them: b is
                // the Intent, a the Context that starts the chooser, c the chooser title, d, e and
                // f address lists and g a stream list.
                final o3 shareBuilder = new o3(this.activity, 1);
                final Intent i = (Intent) shareBuilder.b;
                i.setType("text/plain");
                shareBuilder.c = "Chooser title";
                // The shared text is the app's store page address, ending in the value of
                // getPackageName().
                i.putExtra("android.intent.extra.TEXT", (CharSequence) ("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName()));
                final Context shareContext = (Context) shareBuilder.a;
                final ArrayList emailList = (ArrayList) shareBuilder.d;
                // A non-null EMAIL, CC or BCC list is passed to method a with its extra key and
                // the field is then set to null.
                if (emailList != null) {
                    shareBuilder.a("android.intent.extra.EMAIL", emailList);
                    shareBuilder.d = null;
                }
                final ArrayList ccList = (ArrayList) shareBuilder.e;
                if (ccList != null) {
                    shareBuilder.a("android.intent.extra.CC", ccList);
                    shareBuilder.e = null;
                }
                final ArrayList bccList = (ArrayList) shareBuilder.f;
                if (bccList != null) {
                    shareBuilder.a("android.intent.extra.BCC", bccList);
                    shareBuilder.f = null;
                }
                final ArrayList streamList = (ArrayList) shareBuilder.g;
                // Two or more streams select SEND_MULTIPLE with all URIs as a list extra; zero or
                // one select SEND.
                if (streamList != null && streamList.size() > 1) {
                    i.setAction("android.intent.action.SEND_MULTIPLE");
                    i.putParcelableArrayListExtra("android.intent.extra.STREAM", streamList);
                }
                else {
                    i.setAction("android.intent.action.SEND");
                    // With no stream, the stream extra and clip data are removed and bit 1,
                    // Intent.FLAG_GRANT_READ_URI_PERMISSION, is cleared before the chooser opens,
                    // so nothing past this block runs.
                    if (streamList == null || streamList.isEmpty()) {
                        i.removeExtra("android.intent.extra.STREAM");
                        i.setClipData((ClipData) null);
                        i.setFlags(i.getFlags() & 0xFFFFFFFE);
                        shareContext.startActivity(Intent.createChooser(i, (CharSequence) shareBuilder.c));
                        return;
                    }
                    i.putExtra("android.intent.extra.STREAM", (Parcelable) streamList.get(0));
                }
                // From here streamList holds at least one URI: the first clip item carries the
                // text, HTML text and first URI, and the loop adds the rest, so three URIs give
                // one combined item plus two URI items.
                final CharSequence charSequenceExtra = i.getCharSequenceExtra("android.intent.extra.TEXT");
                final String stringExtra = i.getStringExtra("android.intent.extra.HTML_TEXT");
                final ClipData clipData = new ClipData(null, new String[] { i.getType() }, new ClipData.Item(charSequenceExtra, stringExtra, (Intent) null, (Uri) streamList.get(0)));
                for (int j = 1, size = streamList.size(); j < size; ++j) {
                    final Uri uri2 = (Uri) streamList.get(j);
                    clipData.addItem(new ClipData.Item(uri2));
                }
                i.setClipData(clipData);
                // Flag 1 grants the chosen app read access to the URIs in the clip data.
                i.addFlags(1);
                shareContext.startActivity(Intent.createChooser(i, (CharSequence) shareBuilder.c));
                return;
            case 22:
                // loadingDialog holds the about dialog created by action 4.
                this.activity.loadingDialog.dismiss();
                return;
            case 23:
                // The assignment inside the call sets languageIndex and passes that same value, 0,
                // to saveLanguageIndex.
                MorContactsMig.saveLanguageIndex(this.activity, this.activity.languageIndex = 0);
                // loadStrings runs before the toast, so langSelectText is read after the reload;
                // btnLanguage's background then shows the chosen language.
                this.activity.loadStrings();
                this.activity.btnLanguage.setBackgroundResource(R.drawable.engx);
                Toast.makeText(this.activity.activityRef, this.activity.langSelectText, 1).show();
                // languageDialog must still hold the language dialog from action 1.
                this.activity.languageDialog.dismiss();
                return;
            case 24:
                // Same steps as action 23 with language index 1 and the arx background.
                MorContactsMig.saveLanguageIndex(this.activity, this.activity.languageIndex = 1);
                this.activity.loadStrings();
                this.activity.btnLanguage.setBackgroundResource(R.drawable.arx);
                Toast.makeText(this.activity.activityRef, this.activity.langSelectText, 1).show();
                this.activity.languageDialog.dismiss();
                return;
            case 25:
                MorContactsMig.saveLanguageIndex(this.activity, this.activity.languageIndex = 2);
                this.activity.loadStrings();
                this.activity.btnLanguage.setBackgroundResource(R.drawable.frx);
                Toast.makeText(this.activity.activityRef, this.activity.langSelectText, 1).show();
                this.activity.languageDialog.dismiss();
                return;
            case 26:
                MorContactsMig.saveLanguageIndex(this.activity, this.activity.languageIndex = 3);
                this.activity.loadStrings();
                this.activity.btnLanguage.setBackgroundResource(R.drawable.spax);
                Toast.makeText(this.activity.activityRef, this.activity.langSelectText, 1).show();
                this.activity.languageDialog.dismiss();
                return;
            default:
                // Reached by action 27 and by any action value without its own case, saving index
                // 4 and showing the itax background.
                MorContactsMig.saveLanguageIndex(this.activity, this.activity.languageIndex = 4);
                this.activity.loadStrings();
                this.activity.btnLanguage.setBackgroundResource(R.drawable.itax);
                Toast.makeText(this.activity.activityRef, this.activity.langSelectText, 1).show();
                this.activity.languageDialog.dismiss();
        }
    }
}
