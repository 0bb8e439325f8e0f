package com.Valrolio.morcontactsmig;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;

import app.contacts.SplashCountdownTimer;

/**
 * The launcher screen: a progress bar counts the seconds of the countdown, whose end asks for the
 * app open ad and then opens the main screen.
 */
public class Splash extends Activity {

	public static final int SECONDS = 3;

	public int progress;
	public ProgressBar progressBar;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.splash);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		progressBar.setMax(SECONDS);
		progress = 0;
		new SplashCountdownTimer(this, SECONDS * 1000L).start();
	}
}
