/*
 * Checks the first launch in its three outcomes. With contacts granted, the loading task's first
 * tick imports the phone's contacts into their lists and clears the first-run flag. With them
 * refused, nothing is created or imported. When the platform wants a rationale, a dialog comes
 * before any request, and dismissing it is what triggers the request.
 */
package com.Valrolio.morcontactsmig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

	@Test
	public void firstTickImportsContactsIntoTheirLists() {
		// The six contacts reach every list: three mobile numbers under different prefixes, one
		// fixed line, one foreign number for the other list, and a name with no number that lands
		// nowhere.
		MorContactsMig mig = TestHost.startImported("Amine, 0661234567", "Karim, 0612345678", "Salma, 0600123456",
				"Cabinet, 0522401122", "Pierre, +33 6 12 34 56 78", "Sara,");
		assertFalse(mig.loadingDialog.isShowing());
		// The import selects list 2, so that list is the one shown. The plus sign and spaces are
		// stripped from Pierre's number.
		assertEquals(Arrays.asList("Pierre 33612345678 othersimin"), TestHost.rows(mig.listContacts));
		assertEquals("btnbackoth", TestHost.background(mig.layoutOther));
		assertFalse(mig.prefsFirstRun.getBoolean("frstrn", true));
		assertEquals(2, mig.prefsSelection.getInt("selop", -1));

		// A second tick, already posted by the timer, imports nothing more.
		mig.loadingTask.run();
		// Idling runs whatever the extra tick posted. The rows below match what the first tick
		// stored, so nothing was imported twice.
		TestHost.idle();
		TestHost.click(mig.btnGsm);
		assertEquals(Arrays.asList("Karim 0612345678 medimin", "Amine 0661234567 iammin", "Salma 0600123456 inwimin"),
				TestHost.rows(mig.listContacts));
		TestHost.click(mig.btnFix);
		assertEquals(Arrays.asList("Cabinet 0522401122 fixmini"), TestHost.rows(mig.listContacts));
	}

	@Test
	public void refusedContactsImportNothing() {
		TestHost.contacts("Amine, 0661234567");
		MorContactsMig mig = TestHost.start();
		assertEquals("android.permission.READ_CONTACTS",
				shadowOf(mig).getLastRequestedPermission().requestedPermissions[0]);
		// Request code 1 is the contacts request and -1 a denied result. After it, no loading task
		// or dialog exists and the first-run flag keeps its default of true.
		mig.onRequestPermissionsResult(1, TestHost.READ_CONTACTS, new int[]{-1});
		TestHost.idle();
		assertNull(mig.loadingTask);
		assertNull(mig.loadingDialog);
		assertTrue(mig.prefsFirstRun.getBoolean("frstrn", true));
		assertEquals(0, mig.listContacts.getCount());
	}

	@Test
	public void afterARefusalTheReasonIsShownAndDismissingItAsksAgain() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setShouldShowRequestPermissionRationale("android.permission.READ_CONTACTS", true);
		MorContactsMig mig = TestHost.start();
		// With a rationale due, the app shows its explanation dialog instead of asking at once.
		assertNull(shadowOf(mig).getLastRequestedPermission());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof AlertDialog);
		dialog.dismiss();
		TestHost.idle();
		assertEquals(1, shadowOf(mig).getLastRequestedPermission().requestCode);
	}
}
