/*
 * Stores news items in the table_news table of news.db and reads them back, keyed by URL. One
 * shared instance wraps the shared NewsDbHelper. Every public method opens the writable database,
 * runs its statement and closes the helper again, so no connection stays open between calls. Rows
 * map to NewsItem through readCursor, with the marked and read flags stored as 0/1 integers, and
 * save updates or inserts depending on whether the URL already exists.
 */
package com.quarivio.lebanon.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quarivio.lebanon.model.NewsItem;

import java.util.ArrayList;
import java.util.List;

public class NewsDao {

	Context context;
	private static NewsDao instance;
	/**
	 * Created on the first call with that context; later calls ignore their argument.
	 */
	public static NewsDao getInstance(Context context)
	{
		if(instance==null)
			instance=new NewsDao(context);
		return instance;
	}
	NewsDbHelper dbHelper; 
	/**
	 * Reassigned on each openDatabase call and usable only until the following closeDatabase.
	 */
	public SQLiteDatabase db;
	private NewsDao(Context context)
	{
		this.context=context;
		dbHelper=NewsDbHelper.getInstance(context);
	}

	private void openDatabase()
	{
		try
		{
			db= dbHelper.getWritableDatabase();
		}
		catch(Exception e){ throw new IllegalStateException("news.db could not be opened", e); }
	}
	/**
	 * Closing the helper also closes the database object held in db.
	 */
	private void closeDatabase()
	{
		dbHelper.close();
	}


	public void save(NewsItem newsItem)
	{
		// The lookup runs first because findByUrl opens and closes the database itself. Opening
		// only afterwards keeps db usable for the write below.
		NewsItem item=findByUrl(newsItem.url);
		ContentValues values = new ContentValues();
		openDatabase();
		if(item!=null)
		{
			// update
			values.put("title", newsItem.title);
			values.put("abstract", newsItem.description);
			values.put("createdat", newsItem.createdAt);
			values.put("htmlData", newsItem.htmlData);
			values.put("thums", newsItem.thumbnail);
			values.put("marked", newsItem.marked? 1: 0);
			values.put("media", newsItem.media);
			values.put("isread", newsItem.read? 1: 0);
			values.put("url", newsItem.url);

			// Updates the row by the id found for this URL; the url column is rewritten with the
			// same value.
			db.update("table_news", values, "id" + "=" + item.id, null);
		}
		else
		{
			values.put("title", newsItem.title);
			values.put("abstract", newsItem.description);
			values.put("createdat", newsItem.createdAt);
			values.put("htmlData", newsItem.htmlData);
			values.put("thums", newsItem.thumbnail);
			values.put("marked", newsItem.marked? 1: 0);
			values.put("media", newsItem.media);
			values.put("isread", newsItem.read? 1: 0);
			values.put("url", newsItem.url);
			// new row
			db.insert("table_news", null, values);
		}
		closeDatabase();
	}


	public void deleteByUrl(String url)
	{
		openDatabase();
		StringBuilder sql = new StringBuilder();
		sql.append("DELETE FROM table_news WHERE url = ?");

		// The URL is bound as an argument. String.valueOf turns a null url into the text null, so
		// a null url matches only that literal text.
		db.execSQL(sql.toString(), new Object[]{String.valueOf(url)});
		closeDatabase();
	}

	public NewsItem findByUrl(String url)
	{
		NewsItem item=null;
		openDatabase();
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT * FROM table_news WHERE url = ?");
		Cursor cursor = db.rawQuery(sql.toString(), new String[]{String.valueOf(url)});
		// Only the first row is read; the url column is UNIQUE, so there is at most one match.
		if (cursor.moveToFirst()){
			item=readCursor(cursor);
		}
		cursor.close();
		closeDatabase();
		return item;
	}

	/**
	 * Columns are looked up by name, so a column missing from the result throws instead of
	 * shifting the values.
	 */
	private NewsItem readCursor(Cursor cursor)
	{
		NewsItem item=new NewsItem();

		item.id=cursor.getLong(cursor.getColumnIndexOrThrow("id"));
		item.url=cursor.getString(cursor.getColumnIndexOrThrow("url"));
		item.createdAt=cursor.getString(cursor.getColumnIndexOrThrow("createdat"));
		item.title=cursor.getString(cursor.getColumnIndexOrThrow("title"));
		item.description=cursor.getString(cursor.getColumnIndexOrThrow("abstract"));
		item.htmlData=cursor.getString(cursor.getColumnIndexOrThrow("htmlData"));
		item.thumbnail=cursor.getString(cursor.getColumnIndexOrThrow("thums"));
		// Only 1 counts as true; any other stored integer reads as false.
		item.marked=(cursor.getInt(cursor.getColumnIndexOrThrow("marked"))==1);
		item.read=(cursor.getInt(cursor.getColumnIndexOrThrow("isread"))==1);
		item.media=(cursor.getString(cursor.getColumnIndexOrThrow("media")));

		return item;
	}

	/**
	 * Returns every marked item in whatever order the query yields. The helper is closed even if
	 * the query throws.
	 */
	public List<NewsItem> getMarked()
	{
		List<NewsItem> list=new ArrayList<NewsItem>();
		openDatabase();
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT * FROM table_news WHERE marked = 1");
		try{
			Cursor cursor = db.rawQuery(sql.toString(), null);
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					NewsItem item=readCursor(cursor);
					list.add(item);
					cursor.moveToNext();
				}
			}
			cursor.close();
		}finally{
			closeDatabase();
		}
		return list;
	}

	/**
	 * Removes items that are read and not marked; marked items stay whatever their read flag.
	 */
	public void deleteReadUnmarked()
	{
		openDatabase();
		StringBuilder sql = new StringBuilder();
		sql.append("DELETE FROM table_news WHERE isread =1 AND marked =0");
		db.execSQL(sql.toString());
		closeDatabase();
	}

	/**
	 * Removes every marked item regardless of its read state.
	 */
	public void deleteMarked()
	{
		openDatabase();
		StringBuilder sql = new StringBuilder();
		sql.append("DELETE FROM table_news WHERE marked =1");
		db.execSQL(sql.toString());
		closeDatabase();
	}

	/**
	 * Same loop as getMarked, filtered on the read flag instead.
	 */
	public List<NewsItem> getRead()
	{
		List<NewsItem> list=new ArrayList<NewsItem>();
		openDatabase();
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT * FROM table_news WHERE isread = 1");
		try{
			Cursor cursor = db.rawQuery(sql.toString(), null);
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					NewsItem item=readCursor(cursor);
					list.add(item);
					cursor.moveToNext();
				}
			}
			cursor.close();
		}finally{
			closeDatabase();
		}
		return list;
	}
}
