/*
 * Opens title.db at version 1, whose single table "title" lists accounts and is built by
 * TitleTable.createTable in onCreate. Separately, loadEntries and saveEntry keep a short recent
 * list of AccountEntry objects as Gson JSON in the default shared preferences; these two never
 * touch the database. onUpgrade drops and recreates the title table, so a version bump loses every
 * account row. Errors in either callback are logged, not rethrown.
 */
package app.data;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.util.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class TitleDbHelper extends SQLiteOpenHelper
{
    static String dbName="title.db";
    SQLiteDatabase database;
    static String tableName="title";
    static int version=1;
    
    
    public TitleDbHelper(Context context)
    {
        super(context, dbName, null, version);
    }

    public ArrayList<AccountEntry> loadEntries(Activity a, String key)
    {
        ArrayList<AccountEntry> recentEntries;
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(a);
        Gson gson = new Gson();
        // A missing key gives null json, and Gson returns null for it, so callers must handle a
        // null list as well as an empty one.
        String json = sharedPrefs.getString(key, null);
        Type type = new TypeToken<ArrayList<AccountEntry>>() {}.getType();
        recentEntries = gson.fromJson(json, type);
        return recentEntries;
    }

//keeps the last five entries stored as JSON under the given key in the default shared preferences
    public void saveEntry(Activity a, AccountEntry recentEntry, String key){
        ArrayList<AccountEntry> recentEntries;
        recentEntries = loadEntries(a,key);
        if(recentEntries!=null) {
            // With five saved entries, the oldest at index 0 is dropped before appending, so the
            // list stays at five. Duplicates are not checked, so saving the same entry twice
            // stores it twice.
            if(recentEntries.size()==5) {
                recentEntries.remove(0);
                recentEntries.add(recentEntry);
            }else {recentEntries.add(recentEntry);}
        }
        else{
            recentEntries = new ArrayList<>();
            recentEntries.add(recentEntry);
        }
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(a);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(recentEntries);
        editor.putString(key, json);
        // apply updates the in-memory preferences at once and writes to disk later,
        // asynchronously.
        editor.apply();
    }
    
    @Override
    public void onCreate(SQLiteDatabase db)
    {  
        database = db;
        //create the title table
        try{
            TitleTable titleEntries = new TitleTable(); 
            titleEntries.createTable(db);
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
