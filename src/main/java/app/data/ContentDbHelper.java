/*
 * Opens content.db at schema version 1. Each account gets its own ledger table there, created
 * later by EntryTable.createTable rather than in onCreate. onCreate only hands the new database to
 * an EntryTable. onUpgrade drops the table named by tableName and reruns onCreate. Exceptions in
 * either callback are logged, not rethrown.
 */
package app.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ContentDbHelper extends SQLiteOpenHelper
{
    static String dbName="content.db";
    SQLiteDatabase database;
    static String tableName;
    static int version=1;
    
    public ContentDbHelper(Context context)
    {
        // A null cursor factory means SQLite's default cursor is used.
        super(context, dbName, null, version);
    }
    
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        database = db;
        try{
            EntryTable dailyEntries = new EntryTable(); 
            dailyEntries.setDatabase(db);
            }
            catch(Exception ex){
                Log.e("test","the table is not created"+ex);
                ex.printStackTrace();
            }
    }
    
    @Override
    @SuppressLint("LongLogTag")
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {  
      try{
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
        onCreate(db);
      }
      catch(Exception ex){
        ex.printStackTrace();
        Log.e("the table is not upgraded", ""+ex);
      }
    }

}
