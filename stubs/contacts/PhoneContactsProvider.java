// Stand-in for the phone's contacts provider (authority com.android.contacts), a part of the
// Android host that Robolectric lacks. Contacts are kept in memory, added through insert.
package contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert into ContactsContract.Contacts.CONTENT_URI with "display_name" and, when the contact has
 * one, its number as "data1". Contacts answer "_id" and "has_phone_number"; phones (selection
 * "contact_id = ?") answer "contact_id", "display_name" and "data1".
 */
public final class PhoneContactsProvider extends ContentProvider {
    private final List<Object[]> contacts = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = contacts.size() + 1;
        contacts.add(new Object[]{id, values.getAsString("display_name"), values.getAsString("data1")});
        return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
            for (Object[] contact : contacts) {
                cursor.addRow(new Object[]{contact[0], contact[1], contact[2] == null ? 0 : 1});
            }
            return cursor;
        }
        if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"contact_id", "display_name", "data1"});
            for (Object[] contact : contacts) {
                boolean selected = selection == null || ("contact_id = ?".equals(selection)
                        && String.valueOf(contact[0]).equals(selectionArgs[0]));
                if (contact[2] != null && selected) {
                    cursor.addRow(contact);
                }
            }
            return cursor;
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
