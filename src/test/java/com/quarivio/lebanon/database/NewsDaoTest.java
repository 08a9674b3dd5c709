/*
 * Tests NewsDao on the database of a fresh application. It checks that save keys rows by URL, that
 * the read and marked lists follow the flags, and that findByUrl closes the cursor its query
 * opens.
 */
package com.quarivio.lebanon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import com.quarivio.lebanon.AppHarness;
import com.quarivio.lebanon.model.NewsItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class NewsDaoTest extends AppHarness {

    @Test
    public void saveUpdatesTheRowOfTheSameUrlAndTheListsFollowTheFlags() {
        NewsDao store = NewsDao.getInstance(context);
        store.save(newsItem("a", true, false));
        store.save(newsItem("b", false, true));
        // Saving the same URL again keeps the row's id and takes the new title and flags.
        long id = store.findByUrl("a").id;

        NewsItem again = newsItem("a", true, true);
        again.title = "new title";
        store.save(again);
        NewsItem saved = store.findByUrl("a");
        assertEquals(id, saved.id);
        assertEquals("new title", saved.title);

        // Only a is read, while a (now marked) and b are marked: 1 read row, 2 marked.
        assertEquals(1, store.getRead().size());
        assertEquals(2, store.getMarked().size());
        store.deleteByUrl("b");
        assertNull(store.findByUrl("b"));
        assertEquals(1, store.getMarked().size());
    }

    @Test
    public void findByUrlClosesItsCursor() {
        NewsDao store = NewsDao.getInstance(context);
        store.save(newsItem("a", true, false));
        List<Cursor> cursors = new ArrayList<>();
        // Opens the same news.db with a cursor factory that records each cursor. The store's
        // helper is then swapped so its queries run on this connection.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("news.db").getPath(),
                (database, driver, table, query) -> {
                    Cursor cursor = new SQLiteCursor(driver, table, query);
                    cursors.add(cursor);
                    return cursor;
                }, SQLiteDatabase.OPEN_READWRITE);
        store.dbHelper = new NewsDbHelper(context) {
            @Override
            public SQLiteDatabase getWritableDatabase() {
                return db;
            }
        };
        try {
            assertEquals("title of a", store.findByUrl("a").title);
            // The recorded cursor must already be closed when findByUrl returns.
            assertTrue(cursors.get(0).isClosed());
        } finally {
            // The connection belongs to the test, so the test closes it.
            db.close();
        }
    }
}
