/*
 * Covers the options panel and what it opens, each on an activity imported with one mobile, two
 * other and one fixed contact. Language buttons store an index, reload the strings and set the
 * flag background. Refresh buttons rebuild one list from the phone's current contacts. The prefix
 * editor switches tables and deletes a prefix after confirmation. It also adds prefixes under
 * length and duplicate rules, and each change rebuilds the affected list. The about dialog shows
 * the label and version and starts mail and share choosers, and the panel's slide-in and timed
 * return are checked last.
 */
package com.Valrolio.morcontactsmig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The options panel and what it opens: language, refresh, prefix editor, about. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * 0686 and 0808 match no seeded prefix, so Karim and Fax start in the other list. Later tests
	 * add those prefixes to move them.
	 */
	private MorContactsMig mig = TestHost.startImported("Amine, 0661234567", "Karim, 0686123456",
			"Fax, 0808123456", "Cabinet, 0522401122");

	@Test
	public void eachLanguageButtonStoresReloadsAndShowsItsFlag() {
		int[] buttons = {R.id.btneng, R.id.btnar, R.id.btnfr, R.id.btnspa, R.id.btnita};
		int[] added = {R.string.favad, R.string.favadar, R.string.favadfr, R.string.favadsp, R.string.favadita};
		int[] chosen = {R.string.strlangsel, R.string.strlangselar, R.string.strlangselfr, R.string.strlangselsp,
				R.string.strlangselita};
		String[] flags = {"engx", "arx", "frx", "spax", "itax"};
		// Going from the last language to the first means every pick differs from the one before.
		// Each stored index, reloaded string and flag is therefore a real change.
		for (int i = 4; i >= 0; i--) {
			TestHost.click(mig.btnLanguage);
			Dialog dialog = ShadowDialog.getLatestDialog();
			TestHost.click(dialog.findViewById(buttons[i]));
			assertFalse(dialog.isShowing());
			// The stored index equals the button's position in buttons, and favAddText now holds
			// the chosen language's text.
			assertEquals(i, mig.prefsLanguage.getInt("lang", -1));
			assertEquals(mig.getString(added[i]), mig.favAddText);
			assertEquals(mig.getString(chosen[i]), ShadowToast.getTextOfLatestToast());
			assertEquals(flags[i], TestHost.background(mig.btnLanguage));
		}
		TestHost.click(mig.btnLanguage);
		TestHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnspa));
		// A new start reads lang (3, from the Spanish button just pressed) and loads that
		// language's strings and flag.
		MorContactsMig later = TestHost.start();
		assertEquals(mig.getString(R.string.maxlensp), later.maxLenText);
		assertEquals("spax", TestHost.background(later.btnLanguage));
	}

	@Test
	public void refreshRebuildsEachListFromThePhone() {
		// These contacts reach the phone after the import, so only a refresh can place them in a
		// list.
		TestHost.addContact("Karim Bis, 0612345678");
		TestHost.addContact("Bureau, 0537778899");
		TestHost.addContact("Pierre, +33 6 12 34 56 78");
		// Button02 rebuilds the mobile list. Karim Bis joins it, while Karim's 0686 number still
		// matches no mobile prefix. The selection moves to this list.
		assertFalse(TestHost.refresh(mig, R.id.Button02).isShowing());
		assertEquals(Arrays.asList("Karim Bis 0612345678 medimin", "Amine 0661234567 iammin"),
				TestHost.rows(mig.listContacts));
		assertEquals(0, mig.selectedOption);
		// Button01 rebuilds the other list from the numbers that match no prefix, including the
		// newly added Pierre.
		assertFalse(TestHost.refresh(mig, R.id.Button01).isShowing());
		assertEquals(Arrays.asList("Karim 0686123456 othersimin", "Fax 0808123456 othersimin",
				"Pierre 33612345678 othersimin"), TestHost.rows(mig.listContacts));
		// button1 rebuilds the fixed list, where Bureau's 05 number joins Cabinet.
		assertFalse(TestHost.refresh(mig, R.id.button1).isShowing());
		assertEquals(Arrays.asList("Cabinet 0522401122 fixmini", "Bureau 0537778899 fixmini"),
				TestHost.rows(mig.listContacts));
	}

	@Test
	public void prefixEditorTabsAndDeletingAPrefixRebuildItsList() {
		TestHost.click(mig.btnFix);
		// The editor opens on the table of the list in view, here the fixed table with its single
		// 05 prefix.
		TestHost.click(mig.btnEditFilters);
		assertEquals(mig.filterFixText, mig.textTableName.getText().toString());
		assertEquals(Arrays.asList("05 fixmini"), TestHost.rows(mig.listSecond));
		TestHost.click(mig.btnExtraT);
		assertEquals(mig.filterMediText, mig.textTableName.getText().toString());
		// The seeded tables hold 29 and 43 prefixes, so these counts pin down the seed data.
		assertEquals(29, mig.listSecond.getCount());
		TestHost.click(mig.btnExtraU);
		assertEquals(mig.filterInwiText, mig.textTableName.getText().toString());
		assertEquals("backfiltre", TestHost.background(mig.layoutSpareR));
		TestHost.click(mig.btnExtraS);
		assertEquals(mig.filterIamText, mig.textTableName.getText().toString());
		assertEquals(43, mig.listSecond.getCount());

		// The prefix is looked up by its row text, because its position depends on the seed order.
		int position = TestHost.rows(mig.listSecond).indexOf("0661 iammin");
		mig.listSecond.performItemClick(null, position, position);
		assertEquals("0661", mig.textSelectedFilter.getText().toString());
		assertTrue(mig.btnDeleteFilter.isEnabled());
		TestHost.click(mig.btnDeleteFilter);
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals(mig.confirmPrefixText + "0661 ?",
				((TextView) confirm.findViewById(R.id.textView10)).getText().toString());
		// button20 closes the confirmation without deleting, so the table still holds all 43
		// prefixes.
		TestHost.click(confirm.findViewById(R.id.button20));
		assertFalse(confirm.isShowing());
		assertEquals(43, mig.listSecond.getCount());
		// Salma is added to the phone before the deletion. Removing 0661 then rebuilds and shows
		// the mobile list from the phone, where Salma appears and Amine, whose prefix is gone,
		// drops out.
		TestHost.addContact("Salma, 0600123456");
		TestHost.click(mig.btnDeleteFilter);
		TestHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.button10));
		assertFalse(TestHost.rows(mig.listSecond).contains("0661 iammin"));
		assertEquals(Arrays.asList("Salma 0600123456 inwimin"), TestHost.rows(mig.listContacts));
		// Deleting clears the selected prefix, so the delete button stays disabled until another
		// row is picked. A tap on the list now uses the rebuilt rows.
		assertFalse(mig.btnDeleteFilter.isEnabled());
		mig.listContacts.performItemClick(null, 0, 0);
		assertEquals("Salma", mig.textLabelMain.getText().toString());
	}

	@Test
	public void refreshAfterTheLastFixedPrefixIsDeletedUsesNoOtherTablesPrefixes() {
		// Empties the fixed table and adds 0808 to the table behind btnExtraU. The refresh of the
		// other list then lists Fax with that table's drawable.
		TestHost.click(mig.btnFix);
		TestHost.click(mig.btnEditFilters);
		mig.listSecond.performItemClick(null, 0, 0);
		TestHost.click(mig.btnDeleteFilter);
		TestHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.button10));
		assertEquals(0, mig.listSecond.getCount());
		TestHost.click(mig.btnExtraU);
		TestHost.click(mig.btnNewFilter);
		add("0808", mig.addedText);
		TestHost.refresh(mig, R.id.Button01);
		assertEquals(Arrays.asList("Karim 0686123456 othersimin", "Fax 0808123456 inwimin"),
				TestHost.rows(mig.listContacts));
	}

	@Test
	public void addingAPrefixRefusesEmptyShortAndDuplicateEntries() {
		// btnNewFilter enables the input, and each add call checks the toast that entry produces.
		TestHost.click(mig.btnEditFilters);
		TestHost.click(mig.btnNewFilter);
		assertTrue(mig.editSpare.isEnabled());
		// An empty entry, a three-digit mobile prefix and one already in the table each get their
		// own refusal toast. Four digits are accepted, and 0686 moves Karim into this list.
		add("", mig.reselectText);
		add("068", mig.maxLenText);
		add("0610", mig.existingText);
		add("0686", mig.addedText);
		assertTrue(TestHost.rows(mig.listSecond).contains("0686 iammin"));
		assertEquals(Arrays.asList("Amine 0661234567 iammin", "Karim 0686123456 iammin"),
				TestHost.rows(mig.listContacts));

		TestHost.click(mig.btnExtraV);
		TestHost.click(mig.btnNewFilter);
		// The fixed table has its own length rule: one digit is refused and two are accepted. The
		// new 08 prefix pulls Fax into the fixed list.
		add("0", mig.maxLenFixText);
		add("05", mig.existingText);
		add("08", mig.addedText);
		assertEquals(Arrays.asList("05 fixmini", "08 fixmini"), TestHost.rows(mig.listSecond));
		assertEquals(Arrays.asList("Fax 0808123456 fixmini", "Cabinet 0522401122 fixmini"),
				TestHost.rows(mig.listContacts));
		// Position 1 of the rebuilt list is Cabinet, so the tap follows the new row order.
		mig.listContacts.performItemClick(null, 1, 1);
		assertEquals("Cabinet", mig.textLabelMain.getText().toString());
	}

	private void add(String prefix, String toast) {
		mig.editSpare.setText(prefix);
		TestHost.click(mig.btnAddFilter);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutShowsLabelVersionAndSendsMailAndShares() {
		TestHost.click(mig.btnAbout);
		Dialog about = ShadowDialog.getLatestDialog();
		TextView label = (TextView) about.findViewById(R.id.textView3);
		assertEquals("MorContactsMig-1.0", label.getText().toString());
		TestHost.click(label);
		assertEquals("AS OK", ShadowToast.getTextOfLatestToast());

		// Mail and share each go through a chooser, so the action to check is the intent inside
		// EXTRA_INTENT.
		TestHost.click(about.findViewById(R.id.button1));
		Intent mail = shadowOf(mig).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
		Intent inner = mail.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, inner.getAction());
		assertEquals("mailto", inner.getData().getScheme());

		TestHost.click(about.findViewById(R.id.button2));
		Intent share = shadowOf(mig).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		inner = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, inner.getAction());
		assertEquals("text/plain", inner.getType());
		// The shared text ends with an id= query naming the app's package.
		assertTrue(inner.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.Valrolio.morcontactsmig"));

		TestHost.click(about.findViewById(R.id.button3));
		assertFalse(about.isShowing());
	}

	@Test
	public void optionsPanelSlidesInAndHidesAfterFourSeconds() {
		// The panel rests 120 px to the right. A click slides it to 0 within a second and shows
		// the filter-edit layout, and four more seconds slide it back.
		assertEquals(120f, mig.layoutOptions.getTranslationX(), 0f);
		TestHost.click(mig.btnOptions);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0f, mig.layoutOptions.getTranslationX(), 0f);
		assertEquals(View.VISIBLE, mig.layoutFilterEdit.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(120f, mig.layoutOptions.getTranslationX(), 0f);

		// Back moves the task to the background instead of finishing the activity.
		mig.onBackPressed();
		assertTrue(shadowOf(mig).isTaskMovedToBack());
		assertFalse(mig.isFinishing());
	}
}
