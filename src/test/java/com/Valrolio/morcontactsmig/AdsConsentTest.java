/*
 * Starts the main screen under Robolectric and checks two ad-related paths. The first is the
 * banner: its size is taken from the screen qualifiers, and the view becomes the first child of
 * its container. The second is the consent form: with consent_status stored as 2 before launch,
 * the form appears in a dialog. A separately built form is then passed twice through
 * ConsentFormLauncher, which shows that one form shows once and that a second show is refused and
 * logged instead.
 */
package com.Valrolio.morcontactsmig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import app.contacts.ConsentFormLauncher;

import banner.BannerAdView;

import consent.FormWebView;
import consent.JsBridge;
import consent.Threads;

import internal.WebClientConfig;

import java.util.ArrayList;
import java.util.List;

import o2.j_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The banner and the consent form, on their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {

	@Test
	@Config(qualifiers = "w700dp-h400dp")
	public void bannerIsSizedFromTheScreenAndAddedToItsContainer() {
		MorContactsMig mig = TestHost.start();
		assertSame(mig.adView, mig.adContainer.getChildAt(0));
		// 700 dp wide scales 728x90 to 87, capped at 15% of 400 dp: 60.
		assertEquals(700, mig.adView.adSize.width);
		assertEquals(60, mig.adView.adSize.height);
		assertTrue(mig.adView.adSize.d);

		// Changing qualifiers mid-test only affects activities started afterwards, so a second
		// start is needed to see the narrower screen. There the height cap is 15% of 800 dp (120),
		// and 68 stays under it.
		RuntimeEnvironment.setQualifiers("w480dp-h800dp");
		BannerAdView banner = TestHost.start().adView;
		assertEquals(480, banner.adSize.width);
		assertEquals(68, banner.adSize.height);
	}

	@Test
	public void requiredConsentShowsTheFormOnceAndASecondShowFails() throws InterruptedException {
		RuntimeEnvironment.getApplication().getSharedPreferences("consent_info", 0).edit()
				.putInt("consent_status", 2).commit();
		MorContactsMig mig = TestHost.start();
		// The form loads off the test thread, so the loop polls up to 200 times, 10 ms apart
		// (about 2 s), idling the main looper each round until a dialog appears.
		for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
			Thread.sleep(10);
			TestHost.idle();
		}
		Dialog shown = ShadowDialog.getLatestDialog();
		assertTrue(shown.isShowing());
		assertTrue(((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0) instanceof FormWebView);

		// This is a fresh form, not the one the app already showed, so its own show-once rule is
		// what gets exercised.
		j_2 form = new j_2(mig.getApplication(), new FormWebView(new JsBridge(mig), Threads.mainHandler,
				new WebClientConfig()));
		ConsentFormLauncher launcher = new ConsentFormLauncher(mig);
		launcher.b(form);
		assertTrue(form.f.isShowing());
		// The second show on the same form adds no dialog: the two shown are the app's form and
		// this one.
		launcher.b(form);
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		List<String> errors = new ArrayList<>();
		// Both failures surface only as log lines under the ConsentForm tag, since the calls above
		// return normally, so their messages are collected and searched.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ConsentForm")) {
			errors.add(item.msg);
		}
		assertTrue(errors.contains("Error 3: ConsentForm#show can only be invoked once."));
		assertTrue(errors.contains("Error 3: No available form can be built."));
	}
}
