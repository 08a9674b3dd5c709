/*
 * Creates and versions the news.db SQLite file holding table_news, the table NewsDao reads and
 * writes. The url column is UNIQUE and title is NOT NULL, so a duplicate URL or a null title is
 * rejected by the database. On upgrade, the table is dropped and recreated, which loses every
 * stored item.
 */
package com.quarivio.lebanon.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NewsDbHelper extends SQLiteOpenHelper{

    private static NewsDbHelper instance;
    public NewsDbHelper(Context context)
    {
    	super(context, "news.db", null, 1);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
    	String table_report="create table table_news(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
    			"title text NOT NULL, url text UNIQUE, media text , abstract text," +
    			"htmlData text , thums text , " +
    			"marked INTEGER , isread INTEGER , createdat text " +
    			");";
    	db.execSQL(table_report);
    	
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + "table_news");
        onCreate(db);
    }
    
    /**
     * Built from the application context, so the shared helper does not keep the caller's context
     * alive.
     */
    public static synchronized NewsDbHelper getInstance(final Context context) {
        if (instance == null) {
        	instance = new NewsDbHelper(context.getApplicationContext());
        }
        return instance;
    }

}
