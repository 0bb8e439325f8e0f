/*
 * Keeps four tables of filter strings (Fiam, Fmedi, Finwi, Ffix) in filters.db, chosen everywhere
 * by iTbl 1 to 4. findFilter, insertFilter and seedFilters use the db field as they find it, so
 * openWritable must run first. loadRows and loadNames open a readable database themselves and
 * close it when done. After one of them, the db field holds a closed database until openWritable
 * runs again. seedFilters adds each built-in string to its table only when findFilter finds no
 * match, so it can run on every start without creating duplicates. loadRows shapes rows for a
 * SimpleAdapter, adding the table's image key, which ContactClickListener later maps back to the
 * same iTbl.
 */
package app.contacts;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.Valrolio.morcontactsmig.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class FilterRepository {
    /**
     * Shared by all methods. It is reassigned by openWritable, loadRows and loadNames, and it is
     * closed after each load.
     */
    public SQLiteDatabase db;
    public String[] fiamCodes;
    public String[] finwiCodes;
    public String[] fixCodes;
    /**
     * Scratch entry that seedFilters reuses for every insert. insertFilter reads only its filter
     * field.
     */
    public FilterEntry filter;
    public String[] medCodes;
    public HashMap<String, String> row;
    /**
     * Output of loadRows, cleared on each call. Each map has a "Name:" key holding the filter
     * string and an "img" key holding the table's image key.
     */
    public final ArrayList<HashMap<String, String>> rows = new ArrayList<>();
    /**
     * Image resource id, as a string, for the table loadRows last read.
     */
    public String simg;
    public String[] names = new String[0];

    public final ContactDbHelper helper;

    public FilterRepository(Context context) {
        this.helper = new ContactDbHelper(context, "filters.db", 1);
    }

    /**
     * The value is used as a LIKE pattern, so it matches exactly unless it contains % or _, and
     * SQLite matches ASCII letters without regard to case. iTbl must be 1 to 4, because cursor is
     * read right after.
     */
    public final FilterEntry findFilter(String fltr, int iTbl) {
        Cursor cursor = null;
        FilterEntry found = null;
        String[] args = {String.valueOf(fltr)};
        if (iTbl == 1) {
            cursor = this.db.query("Fiam", new String[]{"ID", "filter"}, "filter LIKE ?", args, null, null, null);
        } else if (iTbl == 2) {
            cursor = this.db.query("Fmedi", new String[]{"ID", "filter"}, "filter LIKE ?", args, null, null, null);
        } else if (iTbl == 3) {
            cursor = this.db.query("Finwi", new String[]{"ID", "filter"}, "filter LIKE ?", args, null, null, null);
        } else if (iTbl == 4) {
            cursor = this.db.query("Ffix", new String[]{"ID", "filter"}, "filter LIKE ?", args, null, null, null);
        }
        // Only the first matching row is used. Example: findFilter("0610", 1) returns that Fiam
        // row's ID and filter, or null when no row matches.
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            found = new FilterEntry();
            found.id = cursor.getString(0);
            found.filter = cursor.getString(1);
        }
        cursor.close();
        return found;
    }

    public final void seedFilters(int iTbl) {
        this.filter = new FilterEntry();
        // The ifs are independent, so iTbl 1 to 4 runs exactly one block, and any other value
        // seeds nothing.
        if (iTbl == 1) {
            this.fiamCodes = new String[]{"0610", "0611", "0613", "0615", "0616", "0618", "0622", "0623", "0624", "0628", "0636", "0637", "0639", "0641", "0642", "0643", "0648", "0650", "0651", "0652", "0653", "0654", "0655", "0658", "0659", "0661", "0662", "0666", "0667", "0668", "0670", "0671", "0672", "0673", "0676", "0677", "0678", "0682", "0689", "0696", "0697", "0761", "0762"};
            for (int i = 0; i < this.fiamCodes.length; i++) {
                this.filter.filter = this.fiamCodes[i];
                // Checking before inserting keeps seeding idempotent: a second call finds every
                // string and inserts none.
                if (findFilter(this.filter.filter, 1) == null) {
                    insertFilter(this.filter, 1);
                }
            }
        }
        if (iTbl == 2) {
            this.medCodes = new String[]{"0612", "0614", "0617", "0619", "0620", "0621", "0625", "0631", "0632", "0644", "0645", "0649", "0656", "0657", "0660", "0663", "0664", "0665", "0669", "0674", "0675", "0679", "0684", "0688", "0691", "0693", "0694", "0770", "0777"};
            for (int i2 = 0; i2 < this.medCodes.length; i2++) {
                this.filter.filter = this.medCodes[i2];
                if (findFilter(this.filter.filter, 2) == null) {
                    insertFilter(this.filter, 2);
                }
            }
        }
        if (iTbl == 3) {
            this.finwiCodes = new String[]{"0600", "0601", "0602", "0603", "0604", "0605", "0606", "0607", "0608", "0609", "0626", "0627", "0629", "0630", "0633", "0634", "0635", "0638", "0640", "0646", "0647", "0680", "0681", "0687", "0690", "0695", "0698", "0699", "0700", "0707"};
            for (int i3 = 0; i3 < this.finwiCodes.length; i3++) {
                this.filter.filter = this.finwiCodes[i3];
                if (findFilter(this.filter.filter, 3) == null) {
                    insertFilter(this.filter, 3);
                }
            }
        }
        if (iTbl == 4) {
            this.fixCodes = new String[]{"05"};
            for (int i4 = 0; i4 < this.fixCodes.length; i4++) {
                this.filter.filter = this.fixCodes[i4];
                if (findFilter(this.filter.filter, 4) == null) {
                    insertFilter(this.filter, 4);
                }
            }
        }
    }

    /**
     * Only the filter column is set. An iTbl outside 1 to 4 inserts nothing.
     */
    public final void insertFilter(FilterEntry fltr, int iTbl) {
        ContentValues map = new ContentValues();
        map.put("filter", fltr.filter);
        if (iTbl == 1) {
            this.db.insert("Fiam", null, map);
        } else if (iTbl == 2) {
            this.db.insert("Fmedi", null, map);
        } else if (iTbl == 3) {
            this.db.insert("Finwi", null, map);
        } else if (iTbl == 4) {
            this.db.insert("Ffix", null, map);
        }
    }

    public final void loadRows(int iTbl) {
        // The database is opened here rather than relying on db, and it is closed at the end of
        // the method.
        this.db = this.helper.getReadableDatabase();
        this.rows.clear();
        Cursor cursor = null;
        if (iTbl == 1) {
            // Each table has its own image key, which ContactClickListener maps back to this iTbl:
            // iammin 1, medimin 2, inwimin 3, fixmini 4.
            this.simg = String.valueOf(R.drawable.iammin);
            cursor = this.db.rawQuery("SELECT  * FROM Fiam", null);
        } else if (iTbl == 2) {
            this.simg = String.valueOf(R.drawable.medimin);
            cursor = this.db.rawQuery("SELECT  * FROM Fmedi", null);
        } else if (iTbl == 3) {
            this.simg = String.valueOf(R.drawable.inwimin);
            cursor = this.db.rawQuery("SELECT  * FROM Finwi", null);
        } else if (iTbl == 4) {
            this.simg = String.valueOf(R.drawable.fixmini);
            cursor = this.db.rawQuery("SELECT  * FROM Ffix", null);
        }
        // An empty table leaves rows empty. Column index 1 of SELECT * is taken as the displayed
        // name.
        if (cursor.moveToFirst()) {
            do {
                this.row = new HashMap<>();
                this.row.put("Name:", cursor.getString(1));
                this.row.put("img", this.simg);
                this.rows.add(this.row);
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.db.close();
    }

    /**
     * Returns every column-1 value of the table, an empty array when the table is empty. The
     * database is closed afterwards.
     */
    public final String[] loadNames(int iTbl) {
        ArrayList<String> namesList = new ArrayList<>();
        this.db = this.helper.getReadableDatabase();
        Cursor cursor = null;
        if (iTbl == 1) {
            cursor = this.db.rawQuery("SELECT  * FROM Fiam", null);
        } else if (iTbl == 2) {
            cursor = this.db.rawQuery("SELECT  * FROM Fmedi", null);
        } else if (iTbl == 3) {
            cursor = this.db.rawQuery("SELECT  * FROM Finwi", null);
        } else if (iTbl == 4) {
            cursor = this.db.rawQuery("SELECT  * FROM Ffix", null);
        }
        if (cursor.moveToFirst()) {
            do {
                namesList.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        // The array is sized exactly, so an empty table yields a zero-length array rather than
        // null.
        this.names = (String[]) namesList.toArray(new String[namesList.size()]);
        cursor.close();
        this.db.close();
        return this.names;
    }

    /**
     * Must be called before findFilter, insertFilter or seedFilters, and again after any load has
     * closed the database.
     */
    public final void openWritable() {
        this.db = this.helper.getWritableDatabase();
    }
}
