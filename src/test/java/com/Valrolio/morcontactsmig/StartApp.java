/*
 * Runs the app's real launch path under Robolectric with native graphics, so views draw into real
 * bitmaps. The launcher intent names the first activity, and that activity's next started intent
 * names the second. Each is built from the class named in its intent rather than a fixed type.
 * Results go to standard output as list rows and to PNG pictures drawn at 480 by 800.
 */
package com.Valrolio.morcontactsmig;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Plays the host: fills the phone's contacts from stubs/contacts.txt, starts the launcher
 * activity, runs its countdown, opens the screen it asks for, taps Allow on the contacts request,
 * lets the first-run import tick, then prints each list and saves a picture of each screen under
 * target/screens/. Run it with -Dtest=StartApp (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Each line of the file is one contact in the "name, number" form the other tests pass to
		// TestHost.
		TestHost.contacts(Files.readAllLines(Paths.get("stubs/contacts.txt")).toArray(new String[0]));

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Splash splash = (Splash) Robolectric.buildActivity(activityClass(launch), launch).setup().get();
		// Idling one second lets the countdown tick before its progress is printed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("== " + launch.getComponent().getShortClassName() + ": " + app.getString(R.string.app_name)
				+ ", progress " + splash.progressBar.getProgress() + " of " + splash.progressBar.getMax());
		save(splash, "splash");
		// Idling the whole countdown lets it finish, which starts the next activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Splash.SECONDS));

		Intent next = shadowOf(splash).getNextStartedActivity();
		MorContactsMig mig = (MorContactsMig) Robolectric.buildActivity(activityClass(next), next).setup().get();
		String[] asked = shadowOf(mig).getLastRequestedPermission().requestedPermissions;
		System.out.println("== " + next.getComponent().getShortClassName() + " asks for " + String.join(", ", asked)
				+ ": Allow");
		shadowOf(app).grantPermissions(asked);
		// 1 is the contacts request code and 0 a granted result, matching what the activity would
		// receive after Allow.
		mig.onRequestPermissionsResult(1, asked, new int[]{0});
		// Real time passes so the loading task can post its first tick, which the idle below then
		// runs.
		Thread.sleep(2500);
		TestHost.idle();

		print(mig, "other contacts (list 2)");
		save(mig, "main-other");
		// button3 and button2 switch to the mobile and fixed lists, each printed and pictured
		// after its click.
		TestHost.click(mig.findViewById(R.id.button3));
		print(mig, "IAM, Medi, Inwi (list 0)");
		save(mig, "main-gsm");
		TestHost.click(mig.findViewById(R.id.button2));
		print(mig, "fixed lines (list 1)");
		save(mig, "main-fix");
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
		// The intent names its component class only as a string, so the cast to an Activity class
		// is unchecked.
		return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
	}

	private static void print(MorContactsMig mig, String title) {
		System.out.println("== " + mig.getPackageManager().getApplicationLabel(mig.getApplicationInfo()) + ", "
				+ title + "; label: " + mig.textLabelMain.getText());
		for (String row : TestHost.rows(mig.listContacts)) {
			System.out.println("   " + row);
		}
	}

	private static void save(Activity activity, String name) throws Exception {
		View view = activity.getWindow().getDecorView();
		// The decor view is measured and laid out by hand at exactly 480 by 800, so it draws into
		// the bitmap at that fixed size whatever the window is.
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 800);
		view.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + name + ".png");
		// mkdirs creates target/screens on first use. PNG is lossless, so the quality value of 100
		// has no effect.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("   saved " + file);
	}
}
