/*
 * Reads and writes the accounts table "title" in title.db, one row per account holding amount,
 * date and name (in the info column). It keeps each account's ledger table in content.db in step
 * with that row: insertEntry creates the ledger table for a new name, and updateInfo renames it.
 * Both go through EntryTable, which strips spaces from the name. Each method opens a fresh
 * TitleDbHelper and closes the database before returning.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class TitleTable
{
    SQLiteDatabase database;
    String tableName = "title";
    String amountColumn = "amt";
    String infoColumn = "info";
    String dateColumn = "date";
    ContentDbHelper contentHelper;
    TitleDbHelper dbHelper;

    public TitleTable(){}
    
    public int countEntries(Context context)
    {
        //open database
        dbHelper = new TitleDbHelper(context);
        database = dbHelper.getReadableDatabase();
        
        //count the table rows
        int rowCount=0;
        // SELECT * is used only for its row count; getCount reads the whole result to count it.
        String countQuery = "SELECT * FROM " + tableName;
        Cursor cursor = database.rawQuery(countQuery, null);
        rowCount = cursor.getCount();
        cursor.close();
        database.close();

        return rowCount;
    }

    public ArrayList<AccountEntry> getEntries(Context context)
    {
        //open database
        dbHelper = new TitleDbHelper(context);
        database = dbHelper.getReadableDatabase();
        
        //read rows
        ArrayList<AccountEntry> titleEntries = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + tableName;
        Cursor cursor = database.rawQuery(selectQuery, null);
             
        if (cursor != null && cursor.moveToFirst()) 
        {
           do{
             // Column 0 is the id; columns 1 to 3 follow createTable's order amt, date, info.
             titleEntries.add(new AccountEntry(cursor.getString(1),cursor.getString(2),cursor.getString(3))); 
             }while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return titleEntries;
    }

    public double insertEntry(Context context, AccountEntry entry)
    {
        //open database
        dbHelper = new TitleDbHelper(context);
        database = dbHelper.getWritableDatabase();
        
        //insert
        ContentValues values = new ContentValues();
        values.put(amountColumn, entry.getAmount());
        values.put(dateColumn, entry.getDate());
        values.put(infoColumn, entry.getName());
        // The title row is written before the ledger table is created, in a separate database, so
        // the two steps share no transaction. If a table already exists for the space-stripped
        // name, IF NOT EXISTS keeps it along with its rows.
        long rowId = database.insertOrThrow(
                                                tableName,
                                                null,
                                                values);
        //create a new table for title rows
        contentHelper = new ContentDbHelper(context);
        EntryTable entryTable=new EntryTable();
        SQLiteDatabase contentDatabase = contentHelper.getWritableDatabase();
        entryTable.createTable(contentDatabase,entry.getName());
        contentDatabase.close();
        database.close();

        return rowId;
    }

    public void updateAmount(Context context, AccountEntry entry, int itemId)
    {
        //open database
        dbHelper = new TitleDbHelper(context);
        database = dbHelper.getWritableDatabase();
        
        //update row amount and date
        String itemIndex = "id="+itemId;
        ContentValues values = new ContentValues();
        values.put(amountColumn, entry.getAmount());
        values.put(dateColumn,entry.getDate());
        database.update(tableName, values, itemIndex, null);
        database.close();
    }

    /**
     * title is the current name and info the new one. The row is updated first, then
     * EntryTable.renameTable renames the ledger table from title to info. A failed rename throws
     * after the row already holds the new name.
     */
    public void updateInfo(Context context, String info, int itemId, String title)
    {
        //open database
        dbHelper = new TitleDbHelper(context);
        database = dbHelper.getWritableDatabase();
        
        //update row info
        String itemIndex = "id="+itemId;
        ContentValues values = new ContentValues();
        values.put(infoColumn, info);
        database.update(tableName, values, itemIndex, null);
        database.close();
        
        //update table name
        EntryTable entryTable=new EntryTable();
        entryTable.renameTable(context,title,info);

    }

    /**
     * Only the title rows are removed; the accounts' ledger tables in content.db stay.
     */
    public void clearEntries(Context context)
    {
        //open database
        dbHelper = new TitleDbHelper(context);
        database = dbHelper.getWritableDatabase();
        //remove table rows
        database.delete(tableName, null, null);
        database.close();
    }

    public void createTable(SQLiteDatabase mydatabase)
    {
        mydatabase.execSQL("CREATE TABLE IF NOT EXISTS "+tableName 
                            +" (id INTEGER PRIMARY KEY, " 
                            + amountColumn + " text not null, "
                            + dateColumn + " text not null, "
                            + infoColumn + " text not null);");
    }
}
