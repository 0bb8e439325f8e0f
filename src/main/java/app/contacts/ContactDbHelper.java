package app.contacts;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One helper serves three schemas chosen by tableSet. Each file must always be opened with the
 * tableSet it was created with, or queries will hit missing tables.
 */
public final class ContactDbHelper extends SQLiteOpenHelper {

    public final int tableSet;
    // define quais tabelas o banco de dados terá, conforme o dado fornecido no construtor
    // 0 = tabelas de contatos (TabGsm, TabFix, Tabother, TabFav)
    // 1 = tabelas de filtros (Fiam, Fmedi, Finwi, Ffix)
    // outros valores = tabela TabAll

    public ContactDbHelper(Context context, String fileName, int tableSet) {
        // The schema version is always 1, so onUpgrade only runs once this number is raised above
        // the version stored in the file.
        super(context, fileName, null,1);
        this.tableSet = tableSet;
    }

    /**
     * Chamado quando o banco de dados é criado pela primeira vez.
     * Aqui definimos as tabelas,
     * e estabelecemos (formatamos) as colunas. Separamos por ,
     */
    @Override
    public final void onCreate(SQLiteDatabase database) {
        switch (tableSet) {
            case 1:
                database.execSQL("CREATE TABLE Fiam(" + "ID INTEGER PRIMARY KEY AUTOINCREMENT, filter TEXT);");
                database.execSQL("CREATE TABLE Fmedi(" + "ID INTEGER PRIMARY KEY AUTOINCREMENT, filter TEXT);");
                database.execSQL("CREATE TABLE Finwi(" + "ID INTEGER PRIMARY KEY AUTOINCREMENT, filter TEXT);");
                database.execSQL("CREATE TABLE Ffix(" + "ID INTEGER PRIMARY KEY AUTOINCREMENT, filter TEXT);");
                break;
            case 0:
                database.execSQL("CREATE TABLE TabGsm(" + "ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Number TEXT, Img TEXT);");
                database.execSQL("CREATE TABLE TabFix(" + "ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Number TEXT, Img TEXT);");
                database.execSQL("CREATE TABLE Tabother(" + "ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Number TEXT, Img TEXT);");
                database.execSQL("CREATE TABLE TabFav(" + "ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Number TEXT, Img TEXT);");
                break;
            default:
                database.execSQL("CREATE TABLE TabAll(" + "ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Number TEXT, Img TEXT);");
        }
    }

    /**
     * Chamado quando o banco de dados precisar ser atualizado.
     * Descarta as tabelas existentes e as recria.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // The drops have no IF EXISTS, so each table must already exist or execSQL throws. All
        // stored rows are lost before onCreate rebuilds the same set.
        switch (tableSet) {
            case 1:
                database.execSQL("DROP TABLE Fiam;");
                database.execSQL("DROP TABLE Fmedi;");
                database.execSQL("DROP TABLE Finwi;");
                database.execSQL("DROP TABLE Ffix;");
                onCreate(database);
                break;
            case 0:
                database.execSQL("DROP TABLE TabGsm;");
                database.execSQL("DROP TABLE TabFix;");
                database.execSQL("DROP TABLE Tabother;");
                database.execSQL("DROP TABLE TabFav;");
                onCreate(database);
                break;
            default:
                database.execSQL("DROP TABLE TabAll;");
                onCreate(database);
        }
    }
}
