package app.contacts;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.ContactEntry;

import java.util.ArrayList;

/**
 * Reads table TabAll in Opdb.db. tableSet 2 makes the helper create that schema.
 */
public final class ContactLookup {
    private final ArrayList al = new ArrayList();
    public SQLiteDatabase db;  // Declare a variable for the database
    public final  ContactDbHelper helper; // Declare a variable for the helper
    public ContactLookup(Context context){
        helper = new ContactDbHelper(context, "Opdb.db", 2);
    }

    public final ContactEntry findContact(final String query){

        String table = "TabAll";
        String[] columns = {"ID", "Name", "Number", "Img"};
        String selection = "Name = ?";
        String[] selectionArgs = {String.valueOf(query)};
        String groupBy = null;
        String having = null;
        String orderBy = null;
        // db must be set before this call, since the constructor only creates the helper.
        Cursor c = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);

        // Returns null when no row matches and only the first row otherwise. The whole name must
        // match exactly.
        if(c.getCount() == 0) {
            c.close();
            return null;
        }

        ContactEntry contact;
        c.moveToFirst();
        contact = new ContactEntry();

        contact.id = c.getInt(0);
        contact.name = c.getString(1);
        contact.number = c.getString(2);
        contact.image = c.getString(3);

        c.close();
        return contact;
    }
}
