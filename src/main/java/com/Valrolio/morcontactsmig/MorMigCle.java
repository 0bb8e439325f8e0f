package com.Valrolio.morcontactsmig;

import android.app.Application;

import app.contacts.AppOpenAdManager;

/**
 * Holds the app open ad manager for the splash screen, and starts loading the first ad.
 */
public class MorMigCle extends Application {

	public AppOpenAdManager appOpenAdManager;

	@Override
	public final void onCreate() {
		super.onCreate();
		appOpenAdManager = new AppOpenAdManager();
		appOpenAdManager.loadAd(this);
	}
}
