/*
 * Checks the splash-to-main flow under Robolectric: the splash countdown starts the main screen,
 * which then shows texts in the saved language.
 */
package com.Valrolio.morcontactsmig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashCountdownOpensMainScreenInSavedLanguage() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Advancing the paused main looper by Splash.SECONDS seconds runs the countdown's posted
		// steps, so the next activity has been started before the checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Splash.SECONDS));
		assertEquals(Splash.SECONDS, splash.progressBar.getMax());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MorContactsMig.class.getName(), next.getComponent().getClassName());

		// commit writes synchronously, so the value is stored before the main screen is created;
		// the assertions below expect language 2 to pick the fr strings and the frx background.
		splash.getSharedPreferences("com.Valrolio.morcontactsmig", 0).edit().putInt("lang", 2).commit();
		MorContactsMig mig = Robolectric.buildActivity(MorContactsMig.class, next).setup().get();
		assertEquals(R.id.listView1, mig.listContacts.getId());
		assertEquals(mig.getString(R.string.favadfr), mig.favAddText);
		assertEquals(mig.getString(R.string.strlangselfr), mig.langSelectText);
		assertEquals("frx", TestHost.background(mig.btnLanguage));
	}
}
