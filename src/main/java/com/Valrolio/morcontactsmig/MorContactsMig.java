/*
 * Shows the device's contacts grouped by how their phone number starts, using prefix lists kept in
 * FilterRepository, a TabAll table reached through ContactLookup, and numbered cache tables in
 * ContactRepository. On a first run, once READ_CONTACTS is granted, it opens a loading dialog that
 * schedules RefreshTask on a timer. The static import helpers read each contact's first phone
 * number, normalize it, match it against the prefix lists and write the matches into the stores.
 * On later starts the saved "selop" choice picks a cache table, and fillCachedList shows it
 * directly. The static helpers and the dialogs share the activity's public fields as scratch
 * state, so two helpers running at once would overwrite each other's values; consent form loading
 * and banner ad pause, resume and destroy are also driven from here.
 */
package com.Valrolio.morcontactsmig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.activity.b_2;
import androidx.activity.c_2;
import androidx.appcompat.widget.o3;
import androidx.appcompat.widget.z_2;

import ads.AdsInitializer;

import banner.BannerAdView;

import app.model.ContactEntry;

import callbacks.FormErrorCallback;

import consent.Checks;
import consent.ClientSource;
import consent.ConsentComponent;
import consent.ConsentException;
import consent.ConsentFormData;
import consent.ConsentInfoManager;
import consent.FormController;
import consent.FormFactory;
import consent.FormManager;
import consent.FormWebView;
import consent.FormWebViewClient;
import consent.FormWebViewFactory;
import consent.JsBridge;
import consent.LoadCallbacks;
import consent.Threads;

import app.contacts.ActionClickListener;
import app.contacts.BannerAdRunnable;
import app.contacts.ConsentFormLauncher;
import app.contacts.ContactClickListener;
import app.contacts.ContactLongClickListener;
import app.contacts.ContactLookup;
import app.contacts.ContactRepository;
import app.contacts.EmptyCallback;
import app.contacts.FilterRepository;
import app.contacts.PermissionDismissListener;
import app.contacts.RefreshTask;
import app.contacts.SearchTextWatcher;
import app.contacts.TouchHandler;

import executors.ExecutorHolder;

import internal.AdManagerBinder;
import internal.AdViewController;
import internal.WebClientConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.Executor;

import logging.ErrorLog;

import permissions.PermissionHelper;

import request.RequestParameters;

import tasks.ConsentRequestTask;

/**
 * Every static helper receives the activity as an argument and works through activityRef and the
 * public fields below. That means a helper can only be called after onCreate has assigned
 * activityRef.
 */
@SuppressLint("NewApi")
public class MorContactsMig extends Activity {

	public Button btnRefreshOther;
	public Handler panelHandler;
	public Button btnRefreshFix;
	public EditText editFilter;
	public Button btnCancelDelete;
	public Drawable drawableInwiBack;
	public Button btnConfirmDelete;
	public Drawable drawableIamBack;
	public ConsentInfoManager consentInfoManager;
	public Button btnLanguage;
	public Drawable drawableMediBack;
	public Button btnEnglish;
	public Drawable drawableEditText;
	public Button btnArabic;
	public Drawable drawableEditMedi;
	public Button btnFrench;
	public Drawable drawableEditInwi;
	public Button btnSpanish;
	public Drawable drawableFixBack;
	public Button btnItalian;
	public Drawable drawableEditFix;
	public Button btnOptions;
	/**
	 * Prefix lists filled by FilterRepository.loadNames with keys 1 (iam), 2 (med), 3 (inwi) and 4
	 * (fix). A normalized number belongs to a list when it starts with any entry of that list.
	 */
	public String[] iamNumbers;
	public RelativeLayout layoutFix;
	public String[] medNumbers;
	public RelativeLayout layoutOther;
	public String[] inwiNumbers;
	public RelativeLayout layoutIam;
	public String[] fixNumbers;
	public RelativeLayout layoutFavorite;
	/**
	 * Shared by saveLanguageIndex and saveSelectedOption. Each of them replaces this editor and
	 * commits at once.
	 */
	public SharedPreferences.Editor prefEditor;
	public RelativeLayout layoutLoading;
	/**
	 * Each import helper replaces this with a freshly opened FilterRepository. It is separate from
	 * the final contactDb that fillFilteredList reads.
	 */
	public FilterRepository contactDbTemp;
	public RelativeLayout layoutSpareQ;
	/**
	 * Scratch value: the import helpers overwrite it for every contact they process, and
	 * showCopyDialog displays whatever value it holds when it opens.
	 */
	public String contactName;
	public RelativeLayout layoutSpareR;
	public String contactNumber;
	public RelativeLayout layoutSpareS;
	/**
	 * The number shown in the copy dialog and dialed after a request code 0 grant, so it must be
	 * set before either of those runs.
	 */
	public String selectedNumber;
	public RelativeLayout layoutSpareT;
	/**
	 * The contact number with non-digits removed and a leading 212 turned into 0. This is the
	 * value compared against the prefix lists and stored in the tables.
	 */
	public String normalizedNumber;
	public RelativeLayout layoutSpareU;
	public String versionName;
	public RelativeLayout layoutFilterDelete;
	public String appLabel;
	public MorContactsMig activityRef;
	/**
	 * Holds a drawable resource id as a decimal string. SimpleAdapter parses such a string back
	 * into an image resource when it binds the "img" key.
	 */
	public String imageKey;
	public String favAddText;
	public String favDelText;
	public RefreshTask loadingTask;
	public String longClickAddText;
	public String longClickDelText;
	public String filterIamText;
	public String filterMediText;
	public FrameLayout adContainer;
	public String filterInwiText;
	public BannerAdView adView;
	public String filterFixText;
	public Drawable drawableFilter;
	public Dialog loadingDialog;
	public String namePressText;
	public Button btnFix;
	public Dialog languageDialog;
	public String sendToText;
	public Button btnOther;
	public String selectedFilterId;
	public Button btnGsm;
	public String filterText;
	public Button btnCall;
	public ListView listContacts;
	public String confirmPrefixText;
	public Button btnAbout;
	public ListView listSecond;
	public String reselectText;
	public Button btnEmail;
	public TextView textLabelMain;
	public String maxLenText;
	public Button btnShare;
	public TextView textVersion;
	public String existingText;
	public Button btnCloseAbout;
	public TextView textSelectedFilter;
	public String addedText;
	public Button btnEditFilters;
	public TextView textTableName;
	public String maxLenFixText;
	public Button btnFavorite;
	public TextView textContactName;
	public String langSelectText;
	public Button btnAddFilter;
	public TextView textContactNumber;
	public Button btnDeleteFilter;
	public TextView textConfirmDelete;
	public Button btnExtraS;
	public EditText editSpare;
	public Button btnExtraT;
	public Button btnExtraU;
	public RelativeLayout layoutOptions;
	public Button btnExtraV;
	/**
	 * contactRecord is the entry written to TabAll, while cacheEntry (below) is the entry written
	 * to the ContactRepository tables.
	 */
	public ContactEntry contactRecord;
	public RelativeLayout layoutFilterEdit;
	public Button btnNewFilter;
	public RelativeLayout layoutFavDelete;
	public Button btnCopy;
	public ContactEntry cacheEntry;
	public RelativeLayout layoutDeleteItem;
	public Button btnRefresh;
	/**
	 * Receives the return value of loadContacts. The list itself is shown from cacheStore.results
	 * through listMain.
	 */
	public HashMap selectedMap;
	public RelativeLayout layoutAddFavorite;
	public Button btnRefreshGsm;
	public HashMap cachedMap;
	public BannerAdRunnable hidePanelRunnable;
	/**
	 * Initialized from the "frstrn" preference in onCreate. The first-run branch reads the
	 * preference again rather than this field.
	 */
	public Boolean firstRun;
	public Boolean fixTableSelected;
	public final Handler mainHandler;
	/**
	 * One Timer per activity. Each showLoadingDialog call schedules another RefreshTask on it, and
	 * those tasks run on the timer's own thread, not the UI thread.
	 */
	public final Timer timer;
	public int counter;
	public final Boolean defaultTrue;
	/**
	 * Value 0 to 3, saved as "selop". In onCreate it picks the cache table to show: 0 highlights
	 * layoutIam, 1 layoutFix, 2 layoutOther and 3 layoutFavorite.
	 */
	public int selectedOption;
	public SharedPreferences prefsFirstRun;
	public SharedPreferences prefsSelection;
	/**
	 * Final stores, created in the constructor. contactDb serves the prefix rows, tabDbHelper the
	 * TabAll rows, and cacheStore the numbered cache tables.
	 */
	public final FilterRepository contactDb;
	public final ContactLookup tabDbHelper;
	public final ContactRepository cacheStore;
	public ArrayList listMain;
	public ArrayList listFiltered;
	public int pendingIndex;
	/**
	 * Value 0 to 4, saved as "lang". It selects the string set in loadStrings and the background
	 * of btnLanguage; any other value leaves both untouched.
	 */
	public int languageIndex;
	public SharedPreferences prefsLanguage;
	public Boolean panelHidden;
	public String searchText;

	/**
	 * Walks every contact and adds those whose normalized number starts with a list 4 prefix to
	 * cache table 1, with the fixmini image. Contacts that match nothing are not stored.
	 */
	public static void importFixContacts(MorContactsMig mig) {
		ContentResolver contentResolver = mig.activityRef.getContentResolver();
		Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
		ContactRepository cacheStore = mig.cacheStore;
		// The cache store is opened before the loop so that every queryContact and insertContact
		// call inside it finds an open database.
		cacheStore.openForWriting();
		(mig.contactDbTemp = new FilterRepository(mig.activityRef)).openWritable();
		mig.fixNumbers = mig.contactDbTemp.loadNames(4);
		if (cursor.moveToFirst()) {
			do {
				String contactId = cursor.getString(cursor.getColumnIndex("_id"));
				// Contacts whose has_phone_number is 0 are skipped, so no Phone query is made for
				// them.
				if (Integer.parseInt(cursor.getString(cursor.getColumnIndex("has_phone_number"))) > 0) {
					Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
							"contact_id = ?", new String[]{contactId}, null);
					// Only the first Phone row of each contact is read; any further numbers of the
					// same contact are ignored.
					if (phoneCursor.moveToNext()) {
						mig.contactName = phoneCursor.getString(phoneCursor.getColumnIndex("display_name"));
						// Every non-digit is stripped here. For example, "+212 661-234567" becomes
						// "212661234567", and the next step rewrites it to "0661234567".
						mig.contactNumber = phoneCursor.getString(phoneCursor.getColumnIndex("data1")).replaceAll("[^\\d]", "");
						mig.imageKey = String.valueOf(R.drawable.fixmini);
						// numbers with the 212 country code are rewritten in local form
						mig.normalizedNumber = mig.contactNumber.startsWith("212", 0) ? "0" + mig.contactNumber.substring(3) : mig.contactNumber;
						// The loop has no break, so a number that matches several prefixes reaches
						// the insert step once per match; the name check below decides whether
						// anything is written.
						for (int i = 0; i < mig.fixNumbers.length; i++) {
							if (mig.normalizedNumber.startsWith(mig.fixNumbers[i])) {
								String image = mig.imageKey = String.valueOf(R.drawable.fixmini);
								String name;
								mig.cacheEntry = new ContactEntry(name = mig.contactName, mig.normalizedNumber, image);
								// A row is inserted only when queryContact finds nothing under
								// this display name in table 1. A second contact with the same
								// name is therefore skipped even if its number differs.
								if (cacheStore.queryContact(name, 1) == null) {
									cacheStore.insertContact(mig.cacheEntry, 1);
								}
							}
						}
					}
					// The phone cursor is closed inside the has_phone_number branch because it is
					// opened only there.
					phoneCursor.close();
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
	}

	/**
	 * Same walk as importFixContacts, but uses prefix list 2 and writes matches to cache table 0
	 * with the medimin image.
	 */
	public static void importMedContacts(MorContactsMig mig) {
		ContentResolver contentResolver = mig.activityRef.getContentResolver();
		Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
		(mig.contactDbTemp = new FilterRepository(mig.activityRef)).openWritable();
		mig.medNumbers = mig.contactDbTemp.loadNames(2);
		ContactRepository cacheStore = mig.cacheStore;
		cacheStore.openForWriting();
		if (cursor.moveToFirst()) {
			do {
				String contactId = cursor.getString(cursor.getColumnIndex("_id"));
				if (Integer.parseInt(cursor.getString(cursor.getColumnIndex("has_phone_number"))) > 0) {
					Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
							"contact_id = ?", new String[]{contactId}, null);
					if (phoneCursor.moveToNext()) {
						mig.contactName = phoneCursor.getString(phoneCursor.getColumnIndex("display_name"));
						mig.contactNumber = phoneCursor.getString(phoneCursor.getColumnIndex("data1")).replaceAll("[^\\d]", "");
						mig.imageKey = String.valueOf(R.drawable.othersimin);
						mig.normalizedNumber = mig.contactNumber.startsWith("212", 0) ? "0" + mig.contactNumber.substring(3) : mig.contactNumber;
						for (int i = 0; i < mig.medNumbers.length; i++) {
							if (mig.normalizedNumber.startsWith(mig.medNumbers[i])) {
								String image = mig.imageKey = String.valueOf(R.drawable.medimin);
								String name;
								mig.cacheEntry = new ContactEntry(name = mig.contactName, mig.normalizedNumber, image);
								// Table 0 is shared with importIamContacts and importInwiContacts.
								// A name already written there by any of the three helpers is not
								// added again, so it keeps the image from whichever helper ran
								// first.
								if (cacheStore.queryContact(name, 0) == null) {
									cacheStore.insertContact(mig.cacheEntry, 0);
								}
							}
						}
					}
					phoneCursor.close();
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
	}

	/**
	 * Same walk, using prefix list 1 and writing matches to cache table 0 with the iammin image.
	 */
	public static void importIamContacts(MorContactsMig mig) {
		ContentResolver contentResolver = mig.activityRef.getContentResolver();
		Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
		(mig.contactDbTemp = new FilterRepository(mig.activityRef)).openWritable();
		mig.iamNumbers = mig.contactDbTemp.loadNames(1);
		ContactRepository cacheStore = mig.cacheStore;
		cacheStore.openForWriting();
		if (cursor.moveToFirst()) {
			do {
				String contactId = cursor.getString(cursor.getColumnIndex("_id"));
				if (Integer.parseInt(cursor.getString(cursor.getColumnIndex("has_phone_number"))) > 0) {
					Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
							"contact_id = ?", new String[]{contactId}, null);
					if (phoneCursor.moveToNext()) {
						mig.contactName = phoneCursor.getString(phoneCursor.getColumnIndex("display_name"));
						mig.contactNumber = phoneCursor.getString(phoneCursor.getColumnIndex("data1")).replaceAll("[^\\d]", "");
						mig.imageKey = String.valueOf(R.drawable.othersimin);
						mig.normalizedNumber = mig.contactNumber.startsWith("212", 0) ? "0" + mig.contactNumber.substring(3) : mig.contactNumber;
						for (int i = 0; i < mig.iamNumbers.length; i++) {
							if (mig.normalizedNumber.startsWith(mig.iamNumbers[i])) {
								String image = mig.imageKey = String.valueOf(R.drawable.iammin);
								String name;
								mig.cacheEntry = new ContactEntry(name = mig.contactName, mig.normalizedNumber, image);
								if (cacheStore.queryContact(name, 0) == null) {
									cacheStore.insertContact(mig.cacheEntry, 0);
								}
							}
						}
					}
					phoneCursor.close();
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
	}

	/**
	 * Same walk, using prefix list 3 and writing matches to cache table 0 with the inwimin image.
	 */
	public static void importInwiContacts(MorContactsMig mig) {
		ContentResolver contentResolver = mig.activityRef.getContentResolver();
		Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
		(mig.contactDbTemp = new FilterRepository(mig.activityRef)).openWritable();
		mig.inwiNumbers = mig.contactDbTemp.loadNames(3);
		ContactRepository cacheStore = mig.cacheStore;
		cacheStore.openForWriting();
		if (cursor.moveToFirst()) {
			do {
				String contactId = cursor.getString(cursor.getColumnIndex("_id"));
				if (Integer.parseInt(cursor.getString(cursor.getColumnIndex("has_phone_number"))) > 0) {
					Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
							"contact_id = ?", new String[]{contactId}, null);
					if (phoneCursor.moveToNext()) {
						mig.contactName = phoneCursor.getString(phoneCursor.getColumnIndex("display_name"));
						mig.contactNumber = phoneCursor.getString(phoneCursor.getColumnIndex("data1")).replaceAll("[^\\d]", "");
						mig.imageKey = String.valueOf(R.drawable.othersimin);
						mig.normalizedNumber = mig.contactNumber.startsWith("212", 0) ? "0" + mig.contactNumber.substring(3) : mig.contactNumber;
						for (int i = 0; i < mig.inwiNumbers.length; i++) {
							if (mig.normalizedNumber.startsWith(mig.inwiNumbers[i])) {
								String image = mig.imageKey = String.valueOf(R.drawable.inwimin);
								String name;
								mig.cacheEntry = new ContactEntry(name = mig.contactName, mig.normalizedNumber, image);
								if (cacheStore.queryContact(name, 0) == null) {
									cacheStore.insertContact(mig.cacheEntry, 0);
								}
							}
						}
					}
					phoneCursor.close();
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
	}

	// Saves every contact with the image of its operator into TabAll.
	public static void saveAllContactsToDb(MorContactsMig mig) {
		ContentResolver contentResolver = mig.activityRef.getContentResolver();
		Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
		ContactLookup lookup = mig.tabDbHelper;
		// The writable database is assigned straight onto the lookup, so findContact and the
		// insert below both use it.
		lookup.db = lookup.helper.getWritableDatabase();
		(mig.contactDbTemp = new FilterRepository(mig.activityRef)).openWritable();
		// All four prefix lists are loaded here because every contact is classified against all of
		// them.
		mig.iamNumbers = mig.contactDbTemp.loadNames(1);
		mig.medNumbers = mig.contactDbTemp.loadNames(2);
		mig.inwiNumbers = mig.contactDbTemp.loadNames(3);
		mig.fixNumbers = mig.contactDbTemp.loadNames(4);
		// Contacts without a phone number are skipped, and for the rest only the first Phone row
		// is used.
		if (cursor.moveToFirst()) {
			do {
				String contactId = cursor.getString(cursor.getColumnIndex("_id"));
				if (Integer.parseInt(cursor.getString(cursor.getColumnIndex("has_phone_number"))) > 0) {
					Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
							"contact_id = ?", new String[]{contactId}, null);
					if (phoneCursor.moveToNext()) {
						mig.contactName = phoneCursor.getString(phoneCursor.getColumnIndex("display_name"));
						mig.contactNumber = phoneCursor.getString(phoneCursor.getColumnIndex("data1")).replaceAll("[^\\d]", "");
						mig.imageKey = String.valueOf(R.drawable.othersimin);
						mig.normalizedNumber = mig.contactNumber.startsWith("212", 0) ? "0" + mig.contactNumber.substring(3) : mig.contactNumber;
						// The four loops run in the order iam, med, inwi, fix, and each match
						// overwrites imageKey. A number that matches both an iam prefix and a fix
						// prefix therefore ends with fixmini. A number that matches nothing keeps
						// othersimin.
						for (int i = 0; i < mig.iamNumbers.length; i++) {
							if (mig.normalizedNumber.startsWith(mig.iamNumbers[i])) {
								mig.imageKey = String.valueOf(R.drawable.iammin);
							}
						}
						for (int i = 0; i < mig.medNumbers.length; i++) {
							if (mig.normalizedNumber.startsWith(mig.medNumbers[i])) {
								mig.imageKey = String.valueOf(R.drawable.medimin);
							}
						}
						for (int i = 0; i < mig.inwiNumbers.length; i++) {
							if (mig.normalizedNumber.startsWith(mig.inwiNumbers[i])) {
								mig.imageKey = String.valueOf(R.drawable.inwimin);
							}
						}
						for (int i = 0; i < mig.fixNumbers.length; i++) {
							if (mig.normalizedNumber.startsWith(mig.fixNumbers[i])) {
								mig.imageKey = String.valueOf(R.drawable.fixmini);
							}
						}
						String name;
						mig.contactRecord = new ContactEntry(name = mig.contactName, mig.normalizedNumber, mig.imageKey);
						// The row is inserted only when no TabAll row with this name exists yet.
						// An existing row keeps its old number and image.
						if (lookup.findContact(name) == null) {
							ContactEntry record = mig.contactRecord;
							// The column names Name, Number and Img must match the TabAll table
							// that findContact reads.
							ContentValues values = new ContentValues();
							values.put("Name", record.name);
							values.put("Number", record.number);
							values.put("Img", record.image);
							lookup.db.insert("TabAll", null, values);
						}
					}
					phoneCursor.close();
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
	}

	// Caches the contacts whose stored image is the one for other operators.
	public static void cacheOtherContacts(MorContactsMig mig) {
		ContentResolver contentResolver = mig.activityRef.getContentResolver();
		Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
		(mig.contactDbTemp = new FilterRepository(mig.activityRef)).openWritable();
		ContactLookup lookup = mig.tabDbHelper;
		// Both TabAll and the cache store are opened before the prefix lists are loaded and the
		// contact walk begins.
		lookup.db = lookup.helper.getWritableDatabase();
		ContactRepository cacheStore = mig.cacheStore;
		cacheStore.openForWriting();
		mig.iamNumbers = mig.contactDbTemp.loadNames(1);
		mig.medNumbers = mig.contactDbTemp.loadNames(2);
		mig.inwiNumbers = mig.contactDbTemp.loadNames(3);
		mig.fixNumbers = mig.contactDbTemp.loadNames(4);
		if (cursor.moveToFirst()) {
			do {
				String contactId = cursor.getString(cursor.getColumnIndex("_id"));
				if (Integer.parseInt(cursor.getString(cursor.getColumnIndex("has_phone_number"))) > 0) {
					Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
							"contact_id = ?", new String[]{contactId}, null);
					if (phoneCursor.moveToNext()) {
						mig.contactName = phoneCursor.getString(phoneCursor.getColumnIndex("display_name"));
						mig.contactNumber = phoneCursor.getString(phoneCursor.getColumnIndex("data1")).replaceAll("[^\\d]", "");
						mig.imageKey = String.valueOf(R.drawable.othersimin);
						mig.normalizedNumber = mig.contactNumber.startsWith("212", 0) ? "0" + mig.contactNumber.substring(3) : mig.contactNumber;
						for (int i = 0; i < mig.iamNumbers.length; i++) {
							if (mig.normalizedNumber.startsWith(mig.iamNumbers[i])) {
								mig.imageKey = String.valueOf(R.drawable.iammin);
							}
						}
						for (int i = 0; i < mig.medNumbers.length; i++) {
							if (mig.normalizedNumber.startsWith(mig.medNumbers[i])) {
								mig.imageKey = String.valueOf(R.drawable.medimin);
							}
						}
						for (int i = 0; i < mig.inwiNumbers.length; i++) {
							if (mig.normalizedNumber.startsWith(mig.inwiNumbers[i])) {
								mig.imageKey = String.valueOf(R.drawable.inwimin);
							}
						}
						for (int i = 0; i < mig.fixNumbers.length; i++) {
							if (mig.normalizedNumber.startsWith(mig.fixNumbers[i])) {
								mig.imageKey = String.valueOf(R.drawable.fixmini);
							}
						}
						String name;
						mig.cacheEntry = new ContactEntry(name = mig.contactName, mig.normalizedNumber, mig.imageKey);
						// This reads the image already stored in TabAll for the name, not the
						// image just computed. So saveAllContactsToDb must have stored the name
						// first. The entry inserted into table 2 then carries the freshly computed
						// image.
						if (lookup.findContact(name).image.equals(String.valueOf(R.drawable.othersimin))
								&& cacheStore.queryContact(mig.contactName, 2) == null) {
							cacheStore.insertContact(mig.cacheEntry, 2);
						}
					}
					phoneCursor.close();
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
	}

	/**
	 * Also reassigns prefsLanguage to the same preference file that onCreate reads "lang" from.
	 * commit writes synchronously before returning.
	 */
	public static void saveLanguageIndex(MorContactsMig mig, int language) {
		(mig.prefEditor = (mig.prefsLanguage = mig.activityRef.getSharedPreferences("com.Valrolio.morcontactsmig", 0)).edit()).putInt("lang", language);
		mig.prefEditor.commit();
	}

	/**
	 * Displays contactName and selectedNumber, so callers set both before opening the dialog. Its
	 * buttons are wired through c_2.g with codes 16 and 17, and the copy button through
	 * ActionClickListener with code 18.
	 */
	public static void showCopyDialog(MorContactsMig mig) {
		Dialog dialog = new Dialog(mig.activityRef);
		// Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView.
		dialog.requestWindowFeature(1);
		dialog.setContentView(R.layout.cpypst);
		mig.setRequestedOrientation(1);
		// These dialog views are stored in activity fields, so later handlers such as the request
		// code 0 branch of onRequestPermissionsResult can reach btnCall.
		mig.textContactName = (TextView) dialog.findViewById(R.id.textView3);
		mig.textContactNumber = (TextView) dialog.findViewById(R.id.textView2);
		mig.textContactName.setText(mig.contactName);
		mig.textContactNumber.setText(mig.selectedNumber);
		mig.btnCopy = (Button) dialog.findViewById(R.id.button1);
		mig.btnCall = (Button) dialog.findViewById(R.id.btnmacallx);
		c_2.g(mig, 16, (Button) dialog.findViewById(R.id.button6));
		c_2.g(mig, 17, mig.btnCall);
		mig.btnCopy.setOnClickListener(new ActionClickListener(mig, 18));
		// -16777216 is the color int for opaque black.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-16777216));
		dialog.show();
	}

	/**
	 * Builds and loads the consent form page in a WebView. It must be called on the main thread.
	 */
	public final void showConsentForm() {
		ConsentFormLauncher launcher = new ConsentFormLauncher(this);
		FormErrorCallback errorCallback = new FormErrorCallback();
		FormManager formManager = (FormManager) ConsentComponent.get(this).formManagerProvider.get();
		// The thread check comes after the launcher, the error callback and the form manager have
		// been obtained. Calling from another thread throws before any form is touched.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Method must be call on main thread.");
		}
		ConsentFormData form = (ConsentFormData) formManager.loadedForm.get();
		if (form == null) {
			// When no form has been loaded, a ConsentException with code 3 is created and asError
			// is called on it; no page is built or shown.
			new ConsentException("No available form can be built.", 3).asError();
		} else {
			z_2 formBuilder = (z_2) formManager.builderProvider.get();
			// The loaded form is placed on the builder before the controller is derived from it.
			formBuilder.f = form;
			FormController controller = (FormController) ((FormFactory) new o3((ConsentComponent) formBuilder.e, form).e).get();
			FormWebViewFactory factory = (FormWebViewFactory) controller.factory;
			JsBridge bridge = (JsBridge) factory.bridgeProvider.get();
			Handler handler = Threads.mainHandler;
			Checks.checkNotNull(handler);
			WebClientConfig clientConfig = ((ClientSource) factory.clientSource).get();
			FormWebView formWebView = new FormWebView(bridge, handler, clientConfig);
			controller.webView = formWebView;
			// A background color of 0 makes the WebView transparent until the page draws.
			formWebView.setBackgroundColor(0);
			formWebView.getSettings().setJavaScriptEnabled(true);
			formWebView.setWebViewClient(new FormWebViewClient(formWebView));
			// The launcher and error callback are stored on the controller before the page load
			// starts.
			controller.pendingCallback.set(new LoadCallbacks(launcher, errorCallback));
			WebView webView = controller.webView;
			ConsentFormData formData = controller.formData;
			// loadDataWithBaseURL resolves the page's relative references against
			// formData.baseUrl.
			webView.loadDataWithBaseURL(formData.baseUrl, formData.html, "text/html", "UTF-8", null);
			// A b_2 task for the controller is posted to the main handler to run 10 000 ms later.
			handler.postDelayed(new b_2(16, controller), 10000L);
		}
	}

	/**
	 * Each call creates a new dialog and schedules a new RefreshTask on the shared timer. The
	 * first run comes after 2000 ms and then repeats every 2000 ms.
	 */
	public final void showLoadingDialog() {
		(loadingDialog = new Dialog(activityRef, android.R.style.Widget_DeviceDefault_Light))
				.setContentView(R.layout.load);
		setRequestedOrientation(1);
		layoutLoading = (RelativeLayout) loadingDialog.findViewById(R.id.relativeLayout1);
		RefreshTask task = loadingTask = new RefreshTask(this);
		timer.schedule(task, 2000L, 2000L);
		// Color 0 gives the loading dialog a transparent window background.
		loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		loadingDialog.show();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.form1);
		setRequestedOrientation(1);
		activityRef = this;
		// The builder has tagForUnderAge set to false, and it is copied into the parameters sent
		// with the consent request.
		RequestParameters builder = new RequestParameters();
		builder.tagForUnderAge = false;
		RequestParameters parameters = new RequestParameters(builder);
		ConsentInfoManager consentInfo = consentInfoManager = (ConsentInfoManager) ConsentComponent.get(this).consentInfoProvider.get();
		ConsentFormLauncher launcher = new ConsentFormLauncher(this);
		FormErrorCallback errorCallback = new FormErrorCallback();
		ExecutorHolder executors = consentInfo.executors;
		((Executor) executors.backgroundExecutor).execute(new ConsentRequestTask(executors, this, parameters, launcher, errorCallback));
		AdsInitializer.initialize(this, new EmptyCallback(0));
		(adContainer = (FrameLayout) findViewById(R.id.ad_view_container)).post(new BannerAdRunnable(this, 0));
		btnFix = (Button) findViewById(R.id.button2);
		btnOther = (Button) findViewById(R.id.button1);
		btnGsm = (Button) findViewById(R.id.button3);
		btnAbout = (Button) findViewById(R.id.button5);
		btnEditFilters = (Button) findViewById(R.id.Button01);
		btnFavorite = (Button) findViewById(R.id.favx);
		btnRefresh = (Button) findViewById(R.id.Button02);
		btnLanguage = (Button) findViewById(R.id.button4);
		btnOptions = (Button) findViewById(R.id.Button03);
		layoutFix = (RelativeLayout) findViewById(R.id.revlayfix);
		layoutOther = (RelativeLayout) findViewById(R.id.revlaygsmoth);
		layoutIam = (RelativeLayout) findViewById(R.id.revlaygsma);
		layoutFavorite = (RelativeLayout) findViewById(R.id.rvlfav);
		layoutFilterDelete = (RelativeLayout) findViewById(R.id.layfltrdell);
		layoutOptions = (RelativeLayout) findViewById(R.id.layopt);
		layoutFilterEdit = (RelativeLayout) findViewById(R.id.layfltredit);
		layoutFavDelete = (RelativeLayout) findViewById(R.id.layfavdell);
		layoutDeleteItem = (RelativeLayout) findViewById(R.id.laydelitem);
		layoutAddFavorite = (RelativeLayout) findViewById(R.id.layadfav);
		textLabelMain = (TextView) findViewById(R.id.textView2);
		listContacts = (ListView) findViewById(R.id.listView1);
		editFilter = (EditText) findViewById(R.id.edtflter);
		drawableIamBack = getResources().getDrawable(R.drawable.iamback2);
		drawableMediBack = getResources().getDrawable(R.drawable.mediback2);
		drawableInwiBack = getResources().getDrawable(R.drawable.inwiback2);
		drawableFixBack = getResources().getDrawable(R.drawable.fixback2);
		drawableEditText = getResources().getDrawable(R.drawable.edittxt);
		drawableEditMedi = getResources().getDrawable(R.drawable.editmedix);
		drawableEditInwi = getResources().getDrawable(R.drawable.editinwix);
		drawableEditFix = getResources().getDrawable(R.drawable.editfixx);
		drawableFilter = getResources().getDrawable(R.drawable.backfiltre);
		// All three preference fields open the same file in mode 0 (MODE_PRIVATE). They hold the
		// "frstrn", "selop" and "lang" keys respectively.
		prefsFirstRun = activityRef.getSharedPreferences("com.Valrolio.morcontactsmig", 0);
		prefsSelection = activityRef.getSharedPreferences("com.Valrolio.morcontactsmig", 0);
		prefsLanguage = activityRef.getSharedPreferences("com.Valrolio.morcontactsmig", 0);
		firstRun = prefsFirstRun.getBoolean("frstrn", true);
		this.selectedOption = prefsSelection.getInt("selop", 0);
		// The default is the constructor's 0, so a missing "lang" key selects set 0.
		this.languageIndex = prefsLanguage.getInt("lang", this.languageIndex);
		// loadStrings has to run after languageIndex is read, because it picks the string set from
		// that value.
		loadStrings();
		switch (this.languageIndex) {
			case 0:
				btnLanguage.setBackgroundResource(R.drawable.engx);
				break;
			case 1:
				btnLanguage.setBackgroundResource(R.drawable.arx);
				break;
			case 2:
				btnLanguage.setBackgroundResource(R.drawable.frx);
				break;
			case 3:
				btnLanguage.setBackgroundResource(R.drawable.spax);
				break;
			case 4:
				btnLanguage.setBackgroundResource(R.drawable.itax);
				break;
		}

		// First run: if READ_CONTACTS is already granted (0 means granted), the loading dialog
		// opens at once. Otherwise permission is requested, and the grant is handled by
		// onRequestPermissionsResult case 1.
		if (prefsFirstRun.getBoolean("frstrn", true)) {
			if (PermissionHelper.checkSelfPermission(this, "android.permission.READ_CONTACTS") != 0) {
				int sdkInt = Build.VERSION.SDK_INT;
				if (sdkInt >= 23 && PermissionHelper.checkSelfPermission(this, "android.permission.READ_CONTACTS") != 0) {
					// When a rationale is due, a dialog is shown first, and
					// PermissionDismissListener with code 1 takes over when it is dismissed. Below
					// API 23, a missing permission leads to neither branch.
					if (shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")) {
						AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
						dialogBuilder.setTitle("Contacts access needed");
						dialogBuilder.setPositiveButton(android.R.string.ok, null);
						dialogBuilder.setMessage("please confirm Contacts access");
						dialogBuilder.setOnDismissListener(new PermissionDismissListener(this, 1));
						dialogBuilder.show();
					} else {
						// Request code 1 leads to the case 1 branch of onRequestPermissionsResult,
						// which repeats the granted path below.
						PermissionHelper.requestPermissions(this, new String[]{"android.permission.READ_CONTACTS"}, 1);
					}
				}
			} else {
				showLoadingDialog();
				layoutOther.setBackgroundResource(R.drawable.btnbackoth);
				layoutFix.setBackgroundResource(R.drawable.backbtn);
				layoutIam.setBackgroundResource(R.drawable.backbtn);
			}
		} else {
			// A later run shows the cached table for the saved option. A value outside 0 to 3
			// leaves the list empty and no layout highlighted.
			switch (this.selectedOption) {
				case 0:
					fillCachedList(0, listContacts);
					layoutIam.setBackgroundResource(R.drawable.btnbackma);
					layoutFix.setBackgroundResource(R.drawable.backbtn);
					layoutOther.setBackgroundResource(R.drawable.backbtn);
					break;
				case 1:
					fillCachedList(1, listContacts);
					layoutFix.setBackgroundResource(R.drawable.btnbackfix);
					layoutOther.setBackgroundResource(R.drawable.backbtn);
					layoutIam.setBackgroundResource(R.drawable.backbtn);
					break;
				case 2:
					fillCachedList(2, listContacts);
					layoutOther.setBackgroundResource(R.drawable.btnbackoth);
					layoutFix.setBackgroundResource(R.drawable.backbtn);
					layoutIam.setBackgroundResource(R.drawable.backbtn);
					break;
				case 3:
					fillCachedList(3, listContacts);
					layoutOther.setBackgroundResource(R.drawable.backbtn);
					layoutFix.setBackgroundResource(R.drawable.backbtn);
					layoutIam.setBackgroundResource(R.drawable.backbtn);
					layoutFavorite.setBackgroundResource(R.drawable.btnbackfav);
					break;
			}
		}

		// The three edit and delete panels start hidden. Their touch and click handlers are
		// attached below.
		layoutFilterDelete.setVisibility(View.INVISIBLE);
		layoutFavDelete.setVisibility(View.INVISIBLE);
		layoutFilterEdit.setVisibility(View.INVISIBLE);
		// Created on the UI thread during onCreate, so anything posted to panelHandler, such as
		// hidePanelRunnable, runs there.
		panelHandler = new Handler();
		this.hidePanelRunnable = new BannerAdRunnable(this, 1);
		// The prefix editor button starts disabled.
		btnEditFilters.setEnabled(false);
		layoutDeleteItem.setOnTouchListener(new TouchHandler(1, this));
		layoutAddFavorite.setOnTouchListener(new TouchHandler(2, this));
		layoutFilterDelete.setOnTouchListener(new TouchHandler(3, this));
		editFilter.addTextChangedListener(new SearchTextWatcher(this, 1));
		// The main buttons are wired through c_2.g with codes 0 to 8, and the list gets its own
		// click and long-click listeners.
		c_2.g(this, 0, btnOptions);
		c_2.g(this, 1, btnLanguage);
		c_2.g(this, 2, btnRefresh);
		textLabelMain.setOnTouchListener(new TouchHandler(0, this));
		listContacts.setOnItemClickListener(new ContactClickListener(this, 0));
		listContacts.setOnItemLongClickListener(new ContactLongClickListener(this));
		c_2.g(this, 3, btnEditFilters);
		c_2.g(this, 4, btnAbout);
		c_2.g(this, 5, btnFix);
		c_2.g(this, 6, btnOther);
		c_2.g(this, 7, btnGsm);
		c_2.g(this, 8, btnFavorite);
	}

	@Override
	public final void onDestroy() {
		// The banner's ad manager is destroyed before the activity is torn down. A RemoteException
		// is logged and does not stop super.onDestroy.
		BannerAdView adView = this.adView;
		if (adView != null) {
			AdViewController controller = adView.controller;
			try {
				AdManagerBinder binder = controller.adManager;
				if (binder != null) {
					binder.destroy();
				}
			} catch (RemoteException e) {
				ErrorLog.log(e);
			}
		}
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		// The ad is paused before super.onPause, and a RemoteException is only logged.
		BannerAdView adView = this.adView;
		if (adView != null) {
			AdViewController controller = adView.controller;
			try {
				AdManagerBinder binder = controller.adManager;
				if (binder != null) {
					binder.pause();
				}
			} catch (RemoteException e) {
				ErrorLog.log(e);
			}
		}
		super.onPause();
	}

	@Override
	public final void onResume() {
		// super.onResume runs first here, the reverse of onPause, and then the ad is resumed.
		super.onResume();
		BannerAdView adView = this.adView;
		if (adView != null) {
			AdViewController controller = adView.controller;
			try {
				AdManagerBinder binder = controller.adManager;
				if (binder != null) {
					binder.resume();
				}
			} catch (RemoteException e) {
				ErrorLog.log(e);
			}
		}
	}

	/**
	 * Runs before onCreate. defaultTrue and panelHidden share the TRUE that firstRun starts with.
	 * pendingIndex starts at 1 while the other counters start at 0.
	 */
	public MorContactsMig() {
		Boolean initialValue = firstRun = Boolean.TRUE;
		fixTableSelected = Boolean.FALSE;
		// The no-argument Handler binds to the looper of the thread constructing the activity,
		// which for a normally launched activity is the main thread.
		mainHandler = new Handler();
		timer = new Timer();
		counter = 0;
		defaultTrue = initialValue;
		selectedOption = 0;
		prefsFirstRun = null;
		prefsSelection = null;
		// The three stores are built here with the activity as their context, before onCreate
		// runs. They are opened later, in the methods that use them.
		contactDb = new FilterRepository(this);
		tabDbHelper = new ContactLookup(this);
		cacheStore = new ContactRepository(this);
		listMain = new ArrayList<>();
		listFiltered = new ArrayList<>();
		pendingIndex = 1;
		languageIndex = 0;
		prefsLanguage = null;
		panelHidden = defaultTrue;
		searchText = "";
	}

	/**
	 * Shows prefix rows from FilterRepository. Options 1 to 4 reload the matching row set; any
	 * other option reuses whatever contactDb.rows already holds.
	 */
	public final void fillFilteredList(int option, ListView view) {
		FilterRepository contactDb = this.contactDb;
		contactDb.openWritable();
		// The adapter is removed first so the list never shows stale rows while the new ones load.
		view.setAdapter(null);
		switch (option) {
			case 1:
				contactDb.loadRows(1);
				break;
			case 2:
				contactDb.loadRows(2);
				break;
			case 3:
				contactDb.loadRows(3);
				break;
			case 4:
				contactDb.loadRows(4);
				break;
		}
		// listFiltered refers to the same list object as contactDb.rows; it is not a copy.
		listFiltered = contactDb.rows;
		// The row maps must use these exact keys, colon included. A missing key leaves that cell's
		// text empty.
		view.setAdapter(new SimpleAdapter(activityRef, listFiltered, R.layout.lsvperso,
				new String[]{"img", "Name:", "Phone:"},
				new int[]{R.id.img, R.id.titre, R.id.description}));
	}

	/**
	 * Loads the strings that do not depend on the language, then the eleven language-specific
	 * strings plus langSelectText for languageIndex.
	 */
	public final void loadStrings() {
		sendToText = getString(R.string.sendto);
		getString(R.string.kids);
		filterIamText = getString(R.string.filtriam);
		filterMediText = getString(R.string.filtrmedi);
		filterInwiText = getString(R.string.filtrinwi);
		filterFixText = getString(R.string.filtrfix);
		getString(R.string.strtwit);
		getString(R.string.strtub);
		getString(R.string.strpaint);
		getString(R.string.stubi);
		int langSelectId;
		switch (this.languageIndex) {
			case 0:
				reselectText = getString(R.string.resel);
				confirmPrefixText = getString(R.string.dlgconfprf);
				maxLenText = getString(R.string.maxlen);
				maxLenFixText = getString(R.string.maxlenfix);
				favAddText = getString(R.string.favad);
				favDelText = getString(R.string.eldel);
				longClickAddText = getString(R.string.lgclickad);
				longClickDelText = getString(R.string.lgclickdel);
				namePressText = getString(R.string.namepress);
				existingText = getString(R.string.existdej);
				addedText = getString(R.string.added);
				langSelectId = R.string.strlangsel;
				break;
			case 1:
				reselectText = getString(R.string.reselar);
				confirmPrefixText = getString(R.string.dlgconfprfar);
				maxLenText = getString(R.string.maxlenar);
				maxLenFixText = getString(R.string.maxlenfixar);
				favAddText = getString(R.string.favadar);
				favDelText = getString(R.string.eldelar);
				longClickAddText = getString(R.string.lgclickadar);
				longClickDelText = getString(R.string.lgclickdelar);
				namePressText = getString(R.string.namepressar);
				existingText = getString(R.string.existdejar);
				addedText = getString(R.string.addedar);
				langSelectId = R.string.strlangselar;
				break;
			case 2:
				reselectText = getString(R.string.reselfr);
				confirmPrefixText = getString(R.string.dlgconfprffr);
				maxLenText = getString(R.string.maxlenfr);
				maxLenFixText = getString(R.string.maxlenfixfr);
				favAddText = getString(R.string.favadfr);
				favDelText = getString(R.string.eldelfr);
				longClickAddText = getString(R.string.lgclickadfr);
				longClickDelText = getString(R.string.lgclickdelfr);
				namePressText = getString(R.string.namepressfr);
				existingText = getString(R.string.existdejfr);
				addedText = getString(R.string.addedfr);
				langSelectId = R.string.strlangselfr;
				break;
			case 3:
				reselectText = getString(R.string.reselsp);
				confirmPrefixText = getString(R.string.dlgconfprfsp);
				maxLenText = getString(R.string.maxlensp);
				maxLenFixText = getString(R.string.maxlenfixsp);
				favAddText = getString(R.string.favadsp);
				favDelText = getString(R.string.eldelsp);
				longClickAddText = getString(R.string.lgclickadsp);
				longClickDelText = getString(R.string.lgclickdelsp);
				namePressText = getString(R.string.namepresssp);
				existingText = getString(R.string.existdejsp);
				addedText = getString(R.string.addedsp);
				langSelectId = R.string.strlangselsp;
				break;
			case 4:
				reselectText = getString(R.string.reselita);
				confirmPrefixText = getString(R.string.dlgconfprfita);
				maxLenText = getString(R.string.maxlenita);
				maxLenFixText = getString(R.string.maxlenfixita);
				favAddText = getString(R.string.favadita);
				favDelText = getString(R.string.eldelita);
				longClickAddText = getString(R.string.lgclickadita);
				longClickDelText = getString(R.string.lgclickdelita);
				namePressText = getString(R.string.namepressita);
				existingText = getString(R.string.existdejita);
				addedText = getString(R.string.addedita);
				langSelectId = R.string.strlangselita;
				break;
			// For an index outside 0 to 4 the method returns early, leaving the language strings
			// as they were, which means null on the first call.
			default:
				return;
		}
		langSelectText = getString(langSelectId);
	}

	/**
	 * Shows cache table 0 to 3 from ContactRepository. The store is opened before loading, and any
	 * other option keeps the previous results.
	 */
	public final void fillCachedList(int option, ListView view) {
		ContactRepository cacheStore = this.cacheStore;
		cacheStore.openForWriting();
		view.setAdapter(null);
		switch (option) {
			case 0:
				selectedMap = cacheStore.loadContacts(0);
				break;
			case 1:
				selectedMap = cacheStore.loadContacts(1);
				break;
			case 2:
				selectedMap = cacheStore.loadContacts(2);
				break;
			case 3:
				selectedMap = cacheStore.loadContacts(3);
				break;
		}
		// listMain refers to cacheStore.results. The adapter therefore reads from the store's own
		// list.
		listMain = cacheStore.results;
		view.setAdapter(new SimpleAdapter(activityRef, listMain, R.layout.lsvperso,
				new String[]{"img", "Name:", "Phone:"},
				new int[]{R.id.img, R.id.titre, R.id.description}));
	}

	/**
	 * The saved value is what onCreate's later-run branch reads as "selop" to choose the table to
	 * show.
	 */
	public final void saveSelectedOption(int option) {
		(prefEditor = prefsSelection.edit()).putInt("selop", option);
		prefEditor.commit();
	}

	@Override
	public final void onBackPressed() {
		// Back moves the whole task to the background instead of finishing the activity, so its
		// fields and timer stay alive.
		moveTaskToBack(true);
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case 0:
				// An empty grantResults array, as on a cancelled request, is treated the same as a
				// refusal. Case 0 relies on btnCall and selectedNumber having been set by the copy
				// dialog.
				if (grantResults.length > 0 && grantResults[0] == 0) {
					btnCall.setEnabled(false);
					textLabelMain.setText("...");
					// ACTION_CALL dials selectedNumber directly, using a tel: URI.
					startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + selectedNumber)));
				}
				break;
			case 1:
				// Case 1 repeats the first-run granted path from onCreate: it opens the loading
				// dialog and highlights layoutOther.
				if (grantResults.length > 0 && grantResults[0] == 0) {
					showLoadingDialog();
					layoutOther.setBackgroundResource(R.drawable.btnbackoth);
					layoutFix.setBackgroundResource(R.drawable.backbtn);
					layoutIam.setBackgroundResource(R.drawable.backbtn);
				}
				break;
		}
	}
}
