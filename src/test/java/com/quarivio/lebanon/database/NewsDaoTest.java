package com.quarivio.lebanon.database;

import com.quarivio.lebanon.AppHarness;
import com.quarivio.lebanon.model.NewsItem;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class NewsDaoTest extends AppHarness {

    @Test
    public void saveUpdatesTheRowOfTheSameUrlAndTheListsFollowTheFlags() {
        NewsDao store = NewsDao.getInstance(context);
        store.save(newsItem("a", true, false));
        store.save(newsItem("b", false, true));
        long id = store.findByUrl("a").id;

        NewsItem again = newsItem("a", true, true);
        again.title = "new title";
        store.save(again);
        NewsItem saved = store.findByUrl("a");
        assertEquals(id, saved.id);
        assertEquals("new title", saved.title);

        assertEquals(1, store.getRead().size());
        assertEquals(2, store.getMarked().size());
        store.deleteByUrl("b");
        assertNull(store.findByUrl("b"));
        assertEquals(1, store.getMarked().size());
    }
}
