/*
 * Drives the main screen's contact lists after a first-run import of six contacts. The names share
 * "an" in different cases, and the numbers share prefixes, so matches can be told apart. The tests
 * click the list buttons and check the rows, the highlighted backgrounds, the stored selection and
 * the hint toasts. They also cover typing in the filter and tapping a contact, which opens a
 * dialog with copy, SMS and a call that needs CALL_PHONE. The rest reopen that dialog from the
 * label and use long presses to add to favourites once, delete, or remove from favourites.
 */
package com.Valrolio.morcontactsmig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's lists: switching, searching, tapping and long pressing a contact. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

	/**
	 * JUnit builds a new instance for each test, so every test gets its own freshly started and
	 * imported activity.
	 */
	private final MorContactsMig mig = TestHost.startImported("Amine, 0661234567", "ANNA, 0612345678",
			"anouar, 0600123456", "Anas, 0670111111", "Cabinet, 0522401122", "Pierre, +33 6 12 34 56 78");

	@Test
	public void switchingListsShowsSavesAndHints() {
		TestHost.click(mig.btnGsm);
		// Rows come grouped by table in a fixed order, each with its table's drawable, rather than
		// sorted by name across the whole list.
		assertEquals(Arrays.asList("ANNA 0612345678 medimin", "Amine 0661234567 iammin", "Anas 0670111111 iammin",
				"anouar 0600123456 inwimin"), TestHost.rows(mig.listContacts));
		assertEquals("btnbackma", TestHost.background(mig.layoutIam));
		assertEquals("backbtn", TestHost.background(mig.layoutOther));
		// Index 0 is stored under selop so a later start can restore it. The mobile list's hint is
		// the add-on-long-press text.
		assertEquals(0, mig.prefsSelection.getInt("selop", -1));
		assertEquals(mig.longClickAddText, ShadowToast.getTextOfLatestToast());

		TestHost.click(mig.btnFix);
		assertEquals(Arrays.asList("Cabinet 0522401122 fixmini"), TestHost.rows(mig.listContacts));
		assertEquals("btnbackfix", TestHost.background(mig.layoutFix));
		TestHost.click(mig.btnOther);
		assertEquals(Arrays.asList("Pierre 33612345678 othersimin"), TestHost.rows(mig.listContacts));
		TestHost.click(mig.btnFavorite);
		assertEquals(0, mig.listContacts.getCount());
		assertEquals("btnbackfav", TestHost.background(mig.layoutFavorite));
		assertEquals(mig.longClickDelText, ShadowToast.getTextOfLatestToast());
		assertEquals(3, mig.prefsSelection.getInt("selop", -1));

		TestHost.click(mig.btnFix);
		// The second start reads the stored index left by the last click (the fixed list) and
		// opens straight on it, highlight included.
		MorContactsMig later = TestHost.start();
		assertEquals(Arrays.asList("Cabinet 0522401122 fixmini"), TestHost.rows(later.listContacts));
		assertEquals("btnbackfix", TestHost.background(later.layoutFix));
	}

	@Test
	public void searchMatchesNamesWhateverTheCaseAndNumberPrefixes() {
		TestHost.click(mig.btnGsm);
		// "an" matches ANNA, Anas and anouar whatever the case, but not Amine. Entering any text
		// shows the clear button.
		mig.editFilter.setText("an");
		assertEquals(Arrays.asList("ANNA 0612345678 medimin", "Anas 0670111111 iammin", "anouar 0600123456 inwimin"),
				TestHost.rows(mig.listContacts));
		assertEquals(View.VISIBLE, mig.layoutFilterDelete.getVisibility());
		// Digits are matched against numbers: 066 keeps only Amine's 0661234567.
		mig.editFilter.setText("066");
		assertEquals(Arrays.asList("Amine 0661234567 iammin"), TestHost.rows(mig.listContacts));

		// Touching the clear layout empties the text, which refilters back to all four mobile rows
		// and hides the button.
		TestHost.touch(mig.layoutFilterDelete);
		assertEquals("", mig.editFilter.getText().toString());
		assertEquals(4, mig.listContacts.getCount());
		assertEquals(View.INVISIBLE, mig.layoutFilterDelete.getVisibility());
	}

	@Test
	public void tappingAContactOpensCopyCallAndSms() {
		TestHost.click(mig.btnGsm);
		// Position 1 of the mobile list is Amine. The tap puts the name on the main label and
		// fills the dialog's name and number.
		mig.listContacts.performItemClick(null, 1, 1);
		TestHost.idle();
		assertEquals("Amine", mig.textLabelMain.getText().toString());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Amine", ((TextView) dialog.findViewById(R.id.textView3)).getText().toString());
		assertEquals("0661234567", ((TextView) dialog.findViewById(R.id.textView2)).getText().toString());

		TestHost.click(dialog.findViewById(R.id.button1));
		ClipboardManager clipboard = (ClipboardManager) mig.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("0661234567", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(mig.namePressText, ShadowToast.getTextOfLatestToast());

		TestHost.click(dialog.findViewById(R.id.button6));
		Intent sms = shadowOf(mig).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:0661234567", sms.getDataString());

		// The first press has no CALL_PHONE grant, so it requests the permission instead of
		// starting ACTION_CALL. A denied result (-1) starts nothing. Only a granted result (0),
		// with the grant in place, dials the selected number and resets the label to "...".
		TestHost.click(dialog.findViewById(R.id.btnmacallx));
		assertFalse(Intent.ACTION_CALL.equals(shadowOf(mig).getNextStartedActivity().getAction()));
		String[] call = shadowOf(mig).getLastRequestedPermission().requestedPermissions;
		assertEquals("android.permission.CALL_PHONE", call[0]);
		mig.onRequestPermissionsResult(0, call, new int[]{-1});
		assertNull(shadowOf(mig).getNextStartedActivity());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(call);
		mig.onRequestPermissionsResult(0, call, new int[]{0});
		Intent dial = shadowOf(mig).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:0661234567", dial.getDataString());
		assertEquals("...", mig.textLabelMain.getText().toString());

		// Granted now, a second call dials at once.
		TestHost.click(dialog.findViewById(R.id.btnmacallx));
		assertEquals("tel:0661234567", shadowOf(mig).getNextStartedActivity().getDataString());
	}

	@Test
	public void tappingTheLabelReopensTheDialogUnlessNothingIsSelected() {
		// With nothing selected yet, touching the label opens no dialog, so the count of shown
		// dialogs stays the same.
		int shown = ShadowDialog.getShownDialogs().size();
		TestHost.touch(mig.textLabelMain);
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
		TestHost.click(mig.btnGsm);
		mig.listContacts.performItemClick(null, 0, 0);
		TestHost.idle();
		// The dialog is dismissed first, so the touch below has to open a new one for the last
		// selected contact, ANNA at position 0.
		ShadowDialog.getLatestDialog().dismiss();
		TestHost.touch(mig.textLabelMain);
		Dialog again = ShadowDialog.getLatestDialog();
		assertTrue(again.isShowing());
		assertEquals("ANNA", ((TextView) again.findViewById(R.id.textView3)).getText().toString());
	}

	@Test
	public void longPressAddsToFavouritesOnceDeletesAndRemovesFromFavourites() {
		TestHost.click(mig.btnGsm);
		// A long press shows the add/delete panel, and adding hides it again with a toast. Adding
		// the same contact a second time shows no toast, and favourites later hold Amine only
		// once.
		longPress(1);
		assertEquals(View.VISIBLE, mig.layoutFavDelete.getVisibility());
		TestHost.touch(mig.layoutAddFavorite);
		assertEquals(View.INVISIBLE, mig.layoutFavDelete.getVisibility());
		assertEquals(mig.favAddText, ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		longPress(1);
		TestHost.touch(mig.layoutAddFavorite);
		assertEquals(0, ShadowToast.shownToastCount());

		// Deleting ANNA at position 0 removes her from this list and leaves the other three in
		// their order.
		longPress(0);
		TestHost.touch(mig.layoutDeleteItem);
		assertEquals(Arrays.asList("Amine 0661234567 iammin", "Anas 0670111111 iammin", "anouar 0600123456 inwimin"),
				TestHost.rows(mig.listContacts));

		TestHost.click(mig.btnFavorite);
		assertEquals(Arrays.asList("Amine 0661234567 iammin"), TestHost.rows(mig.listContacts));
		// In the favourites list, a long press removes the contact at once: the panel stays hidden
		// and the delete toast shows.
		longPress(0);
		assertEquals(0, mig.listContacts.getCount());
		assertEquals(View.INVISIBLE, mig.layoutFavDelete.getVisibility());
		assertEquals(mig.favDelText, ShadowToast.getTextOfLatestToast());
	}

	private void longPress(int position) {
		// Calls the listener directly, passing the position as both position and id, then idles
		// the looper so posted UI updates take effect before the checks.
		mig.listContacts.getOnItemLongClickListener().onItemLongClick(mig.listContacts, null, position, position);
		TestHost.idle();
	}
}
