package com.Valrolio.morcontactsmig;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import contacts.PhoneContactsProvider;

import dalvik.system.CloseGuard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the phone does around the app in tests: its contacts, the permission answer, time, touch. */
final class TestHost {

	static final String[] READ_CONTACTS = {"android.permission.READ_CONTACTS"};

	/** Registers the contacts provider and adds "name, number" lines (no number after the comma: none). */
	static void contacts(String... lines) {
		// The app leaves its databases open to the collector; keep their warnings out of the output.
		CloseGuard.setEnabled(false);
		Robolectric.setupContentProvider(PhoneContactsProvider.class, "com.android.contacts");
		for (String line : lines) {
			addContact(line);
		}
	}

	static void addContact(String line) {
		String[] parts = line.split(",", 2);
		ContentValues values = new ContentValues();
		values.put("display_name", parts[0].trim());
		if (parts.length > 1 && !parts[1].trim().isEmpty()) {
			values.put("data1", parts[1].trim());
		}
		RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, values);
	}

	static MorContactsMig start() {
		MorContactsMig mig = Robolectric.buildActivity(MorContactsMig.class).setup().get();
		idle();
		return mig;
	}

	/** Taps Allow on the contacts request, then lets the loading task tick once. */
	static void allowContacts(MorContactsMig mig) {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CONTACTS);
		mig.onRequestPermissionsResult(1, READ_CONTACTS, new int[]{0});
		mig.loadingTask.run();
		idle();
	}

	/** A first start with these contacts, imported. */
	static MorContactsMig startImported(String... lines) {
		contacts(lines);
		MorContactsMig mig = start();
		allowContacts(mig);
		return mig;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Each row as "name number image". */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			Map<?, ?> row = (Map<?, ?>) list.getItemAtPosition(i);
			String image = row.get("img") == null ? "" : " " + RuntimeEnvironment.getApplication().getResources()
					.getResourceEntryName(Integer.parseInt((String) row.get("img")));
			rows.add((row.get("Name:") + (row.get("Phone:") == null ? "" : " " + row.get("Phone:")) + image));
		}
		return rows;
	}

	/** The drawable resource a view's background was made from. */
	static String background(View view) {
		return RuntimeEnvironment.getApplication().getResources()
				.getResourceEntryName(shadowOf(view.getBackground()).getCreatedFromResId());
	}

	/** A press and release on the view. */
	static void touch(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		idle();
	}

	/** Opens the refresh dialog and taps one of its buttons; returns the dialog. */
	static Dialog refresh(MorContactsMig mig, int button) {
		click(mig.btnRefresh);
		Dialog dialog = ShadowDialog.getLatestDialog();
		click(dialog.findViewById(button));
		return dialog;
	}

	static void click(View view) {
		view.performClick();
		idle();
	}
}
