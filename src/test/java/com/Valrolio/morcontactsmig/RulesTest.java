/*
 * Checks the rules under the lists. A country code in a stored number is either rewritten or kept.
 * A number matching prefixes of several tables is listed per table. Contacts deduplicate by exact
 * name. Clearing the view model empties its store.
 */
package com.Valrolio.morcontactsmig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.state.StoreViewModel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sorting rules the lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void moroccanCountryCodeIsRewrittenAndOthersKeepTheirDigits() {
		// "+212 661-234567" becomes 0661234567 and "212522401122" becomes 0522401122. Other codes
		// only lose the plus sign and spaces, and 0033 keeps its leading zeros.
		MorContactsMig mig = TestHost.startImported("Youssef, +212 661-234567", "Bureau, 212522401122",
				"Pierre, +33 6 12 34 56 78", "Local, 0033612345678");
		assertEquals(Arrays.asList("Pierre 33612345678 othersimin", "Local 0033612345678 othersimin"),
				TestHost.rows(mig.listContacts));
		TestHost.click(mig.btnGsm);
		assertEquals(Arrays.asList("Youssef 0661234567 iammin"), TestHost.rows(mig.listContacts));
		TestHost.click(mig.btnFix);
		assertEquals(Arrays.asList("Bureau 0522401122 fixmini"), TestHost.rows(mig.listContacts));
	}

	@Test
	public void aNumberMatchingSeveralTablesIsListedOnceInEachOfItsLists() {
		MorContactsMig mig = TestHost.startImported("Amine, 0661234567");
		// Adds 0661 to the table behind btnExtraT and 06 to the fixed table (btnExtraV). Amine
		// then matches three tables, and the list in view after the last add is the fixed one.
		TestHost.click(mig.btnEditFilters);
		TestHost.click(mig.btnExtraT);
		TestHost.click(mig.btnNewFilter);
		mig.editSpare.setText("0661");
		TestHost.click(mig.btnAddFilter);
		TestHost.click(mig.btnExtraV);
		TestHost.click(mig.btnNewFilter);
		mig.editSpare.setText("06");
		TestHost.click(mig.btnAddFilter);
		assertEquals(Arrays.asList("Amine 0661234567 fixmini"), TestHost.rows(mig.listContacts));

		// The GSM refresh imports Medi before IAM, and the first operator to list a name keeps it.
		TestHost.refresh(mig, R.id.Button02);
		assertEquals(Arrays.asList("Amine 0661234567 medimin"), TestHost.rows(mig.listContacts));
		// The other list is empty because Amine's number matches at least one prefix.
		TestHost.refresh(mig, R.id.Button01);
		assertEquals(Collections.emptyList(), TestHost.rows(mig.listContacts));
	}

	@Test
	public void contactsAreDeduplicatedByTheirExactNameOnly() {
		// Ali and ALI differ in case, so both are kept. The second "Ali", an exact repeat, is
		// dropped although its number would belong to the other list. Sami and sami both stay.
		MorContactsMig mig = TestHost.startImported("Ali, 0661234567", "ALI, 0612345678", "Ali, +33 6 12 34 56 78",
				"Sami, +44 20 1234 5678", "sami, +1 555 0100");
		assertEquals(Arrays.asList("Sami 442012345678 othersimin", "sami 15550100 othersimin"),
				TestHost.rows(mig.listContacts));
		TestHost.click(mig.btnGsm);
		assertEquals(Arrays.asList("ALI 0612345678 medimin", "Ali 0661234567 iammin"), TestHost.rows(mig.listContacts));
	}

	@Test
	public void clearingTheViewModelEmptiesItsStore() {
		StoreViewModel model = new StoreViewModel();
		// Fills the store by hand, then checks that onCleared resets it.
		model.store.b = new Object[]{"first", "second"};
		model.store.c = 2;
		model.onCleared();
		assertEquals(0, model.store.c);
		assertNull(model.store.b[1]);
	}
}
