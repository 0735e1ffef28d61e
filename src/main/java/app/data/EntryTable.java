/*
 * Manages per-account ledger tables inside content.db, one table per account title with its spaces
 * removed. Each row holds date, description, info and amount as text. Every method except
 * createTable and setDatabase opens its own ContentDbHelper, does one operation and closes the
 * database. Each call overwrites the helper, database and tableName fields. Titles always pass
 * through stripSpaces and then quoteIdentifier before reaching SQL, so callers supply the display
 * title.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class EntryTable{
    SQLiteDatabase database;
    ContentDbHelper helper;
    String tableName;
    String amountColumn = "amt";
    String infoColumn = "info";
    String dateColumn = "date";
    String descrColumn = "descr";
    
    public EntryTable(){}

    /**
     * Wraps the name in double quotes and doubles any embedded quote, so SQLite reads it as one
     * identifier: my"book becomes "my""book".
     */
    private static String quoteIdentifier(String name)
    {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * Removes only space characters and keeps tabs and other whitespace. "Cash Book" becomes
     * "CashBook", so titles that differ only in spaces map to the same table.
     */
    public static String stripSpaces(String s)
    {
        String x="";
        for(int i=0; i<s.length();i++)
        {
            if(s.charAt(i)!=' ')
            {
                x=x+s.charAt(i);
            }
        }
        return x;
    }

    public ArrayList<LedgerEntry> getEntries(Context context, String title)
    {
        title= stripSpaces(title);

        tableName=title;

        //open database
        helper = new ContentDbHelper(context);
        database = helper.getReadableDatabase();
        
        //read rows
        ArrayList<LedgerEntry> dailyEntries = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + quoteIdentifier(tableName);
        Cursor cursor = database.rawQuery(selectQuery, null);
             
        if (cursor != null && cursor.moveToFirst()) 
        {
           do{
              // Column 0 is the id and is skipped. Columns 1 to 4 follow createTable's order date,
              // descr, info, amt, so reordering the schema changes what each LedgerEntry argument
              // receives.
              dailyEntries.add(new LedgerEntry(cursor.getString(1),
                                               cursor.getString(2),
                                               cursor.getString(3),
                                               cursor.getString(4),
                                               ""));
             }while (cursor.moveToNext()); 
        }
        cursor.close();
        database.close();
        return dailyEntries;
    }

    public double insertEntry(Context context, LedgerEntry entry, String title)
    {
        tableName= stripSpaces(title);

        //open database
        helper = new ContentDbHelper(context);
        database = helper.getWritableDatabase();
        
        //insert
        ContentValues values = new ContentValues();

        values.put(dateColumn, entry.getDate());
        values.put(descrColumn, entry.getDescription());
        values.put(infoColumn, entry.getInfo());
        values.put(amountColumn, entry.getAmount());
        
        // insertOrThrow throws SQLException on failure instead of returning -1; the new row id is
        // widened to double on return.
        long rowId = database.insertOrThrow(
                                                quoteIdentifier(tableName),
                                                null,
                                                values);
        database.close();
        return rowId;
    }

    public void renameTable(Context context, String oldTitle, String newTitle)
    {
        oldTitle= stripSpaces(oldTitle);
        tableName=oldTitle;
 
        //open database
        helper = new ContentDbHelper(context);
        database = helper.getWritableDatabase();

        // The rename runs in a transaction. If ALTER TABLE fails, for example because the new name
        // already exists, setTransactionSuccessful is skipped and endTransaction rolls back. The
        // exception still propagates after the database is closed.
        database.beginTransaction();

        try {
            String renameQuery = "ALTER TABLE " + quoteIdentifier(tableName) + " RENAME TO " + quoteIdentifier(stripSpaces(newTitle)) + ";";
            database.execSQL(renameQuery);
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
            database.close();
        }
    }

    public void
    updateEntry(Context context, LedgerEntry entry, int itemId, String title)
    {
        tableName= stripSpaces(title);

        //open database
        helper = new ContentDbHelper(context);
        database = helper.getWritableDatabase();
        
        //update row
        String itemIndex = "id="+itemId;
        ContentValues values = new ContentValues();

        values.put(dateColumn, entry.getDate());
        values.put(descrColumn, entry.getDescription());
        values.put(infoColumn, entry.getInfo());
        values.put(amountColumn, entry.getAmount());

        database.update(quoteIdentifier(tableName), values, itemIndex, null);
        database.close();
    }
    
    /**
     * Uses the caller's open database and leaves closing it to the caller; IF NOT EXISTS makes a
     * second call for the same title a no-op.
     */
    public void createTable(SQLiteDatabase database, String title)
    {
        title= stripSpaces(title);
        tableName=title;

        database.execSQL("CREATE TABLE IF NOT EXISTS "+quoteIdentifier(tableName)
                         +" (id INTEGER PRIMARY KEY, " 
                         + dateColumn + " text not null, "
                         + descrColumn + " text not null, "
                         + infoColumn + " text not null, "
                         + amountColumn + " text not null);");
    }

    public void dropTable(Context context, String title)
    {
        title= stripSpaces(title);
        tableName=title;

        //open database
        helper = new ContentDbHelper(context);
        database = helper.getWritableDatabase();
        
        //remove table rows
        database.delete(quoteIdentifier(tableName), null, null);
        
        //remove table
        String query = "drop table if exists " + quoteIdentifier(tableName)+";";
        // VACUUM then rebuilds the file to return the dropped table's space, and it runs outside
        // any transaction, as SQLite requires.
        database.execSQL(query);

        //free up the database space
        database.execSQL("VACUUM");

        database.close();
    }

    /**
     * Deletes every row but keeps the table, unlike dropTable.
     */
    public void clearTable(Context context, String title)
    {
        title= stripSpaces(title);
        tableName=title;
        //open database
        helper = new ContentDbHelper(context);
        database = helper.getWritableDatabase();
        //remove table rows
        database.delete(quoteIdentifier(tableName), null, null);
        database.close();
    }

    public void setDatabase(SQLiteDatabase database) {
        this.database = database;
    }


}
