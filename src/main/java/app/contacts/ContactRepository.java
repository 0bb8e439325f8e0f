package app.contacts;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.ContactEntry;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Table index 0 = TabGsm, 1 = TabFix, 2 = Tabother, 3 = TabFav, all in Opgsmdb.db. tableSet 0
 * creates these tables.
 */
public final class ContactRepository {
    public final  ContactDbHelper helper; // Declare a variable for the helper
    public SQLiteDatabase db;  // Declare a variable for the database
    public final ArrayList results = new ArrayList();
    public HashMap resultados;

    public ContactRepository(Context context){
        helper = new ContactDbHelper(context, "Opgsmdb.db", 0);
    }

    /**
     * Must run before clearTable, insertContact, queryContact or deleteContact. searchContacts and
     * loadContacts replace db with a readable handle and close it.
     */
    public final void openForWriting(){
        db =  helper.getWritableDatabase();
    }

    /**
     * Only indexes 0 to 2 are cleared. TabFav and other values are left untouched.
     */
    public final void clearTable(int tableIndex){
        switch (tableIndex){
            case 0: db.delete("TabGsm",null,null);
                break;
            case 1: db.delete("TabFix",null,null);
                break;
            case 2: db.delete("Tabother",null,null);
        }
    }

    //insere contatos no banco de dados, com o objeto valores
    public final void insertContact(ContactEntry cc, int tabela){
        ContentValues valores;
        valores = new ContentValues();

        valores.put("Name", cc.name);
        valores.put("Number", cc.number);
        valores.put("Img", cc.image);

        // An index outside 0 to 3 inserts nothing. ID comes from the AUTOINCREMENT column.
        switch (tabela) {
            case 0:
                db.insert("TabGsm", null, valores);
                break;
            case 1:
                db.insert("TabFix", null, valores);
                break;
            case 2:
                db.insert("Tabother", null, valores);
                break;
            case 3:
                db.insert("TabFav", null, valores);
                break;
        }
    }
    //localiza dados de um contato, dado o nome e a tabela
    public final ContactEntry queryContact(final String query, int tabela){

        // tabela must be 0 to 3, since c is only assigned in those cases.
        Cursor c = null;
        switch (tabela) {
            case 0:
                String table0 = "TabGsm";
                String[] columns0 = {"ID", "Name", "Number", "Img"};
                String selection0 = "Name = ?";
                String[] selectionArgs0 = {String.valueOf(query)};
                String groupBy0 = null;
                String having0 = null;
                String orderBy0 = null;
                c = db.query(table0, columns0, selection0, selectionArgs0, groupBy0, having0, orderBy0);
                break;
            case 1:
                String table = "TabFix";
                String[] columns = {"ID", "Name", "Number", "Img"};
                String selection = "Name = ?";
                String[] selectionArgs = {String.valueOf(query)};
                String groupBy = null;
                String having = null;
                String orderBy = null;
                c = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
                break;
            case 2:
                String table1 = "Tabother";
                String[] columns1 = {"ID", "Name", "Number", "Img"};
                String selection1 = "Name = ?";
                String[] selectionArgs1 = {String.valueOf(query)};
                String groupBy1 = null;
                String having1 = null;
                String orderBy1 = null;
                c = db.query(table1, columns1, selection1, selectionArgs1, groupBy1, having1, orderBy1);
                break;
            case 3:
                String table3 = "TabFav";
                String[] columns3 = {"ID", "Name", "Number", "Img"};
                String selection3 = "Name = ?";
                String[] selectionArgs3 = {String.valueOf(query)};
                String groupBy3 = null;
                String having3 = null;
                String orderBy3 = null;
                c = db.query(table3, columns3, selection3, selectionArgs3, groupBy3, having3, orderBy3);
                break;
        }

        // Returns null when there is no match and only the first row otherwise. The ID is read as
        // a String into id.
        if(c.getCount() == 0) {
            c.close();
            return null;
        }

        ContactEntry contact;
        c.moveToFirst();
        contact = new ContactEntry();
        contact.id = c.getString(0);
        contact.name = c.getString(1);
        contact.number = c.getString(2);
        contact.image = c.getString(3);

        c.close();
        return contact;
    }
    //localiza contatos parecidos com o nome dado na tabela selecionada
    public final HashMap searchContacts(String query, int tabela) {
        //abre o banco de dados apenas para leitura
        db = helper.getReadableDatabase();
        // results is cleared and refilled on each call.
        results.clear();

        String selectQuery = null;
        // tabela must be 0 to 3, or selectQuery stays null.
        switch (tabela) {
            case 0:
                selectQuery = "SELECT  * FROM TabGsm";
                break;
            case 1:
                selectQuery = "SELECT  * FROM TabFix";
                break;
            case 2:
                selectQuery = "SELECT  * FROM Tabother";
                break;
            case 3:
                selectQuery = "SELECT  * FROM TabFav";
                break;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);

        // cursor para todas as linhas e add para lista
        if (cursor.moveToFirst()) {
            do { //preenche à ArrayList arv dados de nome fone e img
                resultados = new HashMap();

                // The name is compared ignoring case, so "an" matches "ANNA", "anna" and "Anna",
                // while the number is compared as typed.
                if ((cursor.getString(1).toUpperCase().startsWith(query.toUpperCase()))||(cursor.getString(1).toLowerCase().startsWith(query.toLowerCase()))||(cursor.getString(2).startsWith(query))) {

                    // The keys "Name:" and "Phone:" include the colon, and readers must use the
                    // same strings.
                    resultados.put("Name:", cursor
                            .getString(1));
                    resultados.put("Phone:", cursor
                            .getString(2));
                    resultados.put("img", cursor
                            .getString(3));

                    // Adiciona o hashmap para as vistas informadas anteriormente no arraylist
                    results.add(resultados);
                }
            } while (cursor.moveToNext());

        }
        cursor.close();
        // The database is closed here, so a later write needs openForWriting again.
        db.close();
        // retorna o hashmap
        return resultados;
    }

    //localiza todos os contatos em uma ArrayList
    //tabela vale 0 para gsm, 1 para fixo, 2 para os demais e 3 para favoritos
    public final HashMap loadContacts(int tabela) {

    //abre o banco de dados apenas para leitura
    db = helper.getReadableDatabase();

    results.clear();

    String selectQuery = null;
        switch (tabela) {
            case 0:
                selectQuery = "SELECT  * FROM TabGsm";
                break;
            case 1:
                selectQuery = "SELECT  * FROM TabFix";
                break;
            case 2:
                selectQuery = "SELECT  * FROM Tabother";
                break;
            case 3:
                selectQuery = "SELECT  * FROM TabFav";
                break;
        }

        Cursor cursor = db.rawQuery(selectQuery, null);

        // cursor para todas as linhas e add para lista
        if (cursor.moveToFirst()) {
            do { //preenche à ArrayList arv dados de nome fone e img

                resultados = new HashMap();

                resultados.put("Name:", cursor
                        .getString(1));
                resultados.put("Phone:", cursor
                        .getString(2));
                resultados.put("img", cursor
                        .getString(3));

                // Adiciona o hashmap para as vistas informadas anteriormente no arraylist
                results.add(resultados);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // retorna o hashmap
        return resultados;
    }


    //deleta um contato do banco de dados
    public final void deleteContact(ContactEntry cc, int tabela){
        switch (tabela) {
            case 0:
                // cc.id must hold the row ID as read by queryContact, since it is placed directly
                // into the where clause.
                db.delete("TabGsm", "ID = " + cc.id, null);
                break;
            case 1:
                db.delete("TabFix", "ID = " + cc.id, null);
                break;
            case 2:
                db.delete("Tabother", "ID = " + cc.id, null);
                break;
            case 3:
                db.delete("TabFav", "ID = " + cc.id, null);
                break;
        }
    }
}
