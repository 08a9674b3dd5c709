/*
 * Tests HistoryFragment's history and marked lists: swiping an item away, and clearing a list with
 * the bin button and its confirm dialog. Before each test four rows are saved, read, both, kept
 * and marked, with different flag pairs, and then the main screen opens. Each list therefore
 * starts with three rows.
 */
package com.quarivio.lebanon.ui;

import android.content.DialogInterface;

import com.quarivio.lebanon.AppHarness;
import com.quarivio.lebanon.MainActivity;
import com.quarivio.lebanon.R;
import com.quarivio.lebanon.database.NewsDao;
import com.quarivio.lebanon.model.NewsItem;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HistoryTest extends AppHarness {
    private NewsDao store;
    private MainActivity main;

    @Before
    public void storeItems() throws Exception {
        store = NewsDao.getInstance(context);
        save("read", true, false);
        save("both", true, true);
        save("kept", true, true);
        save("marked", false, true);
        main = launchMain();
    }

    private void save(String url, boolean read, boolean marked) {
        store.save(newsItem(url, read, marked));
    }

    private HistoryFragment show(int menuId) throws InterruptedException {
        return (HistoryFragment) showTab(main, menuId);
    }

    private static String urls(HistoryFragment list) {
        StringBuilder urls = new StringBuilder();
        for (NewsItem item : list.items) {
            urls.append(item.url).append(' ');
        }
        return urls.toString().trim();
    }

    private static void swipe(HistoryFragment list, int position) throws InterruptedException {
        // Calls onSwiped directly, as a finished swipe would; 4 is ItemTouchHelper.LEFT, passed
        // both as the callback's swipe direction and as the swipe's direction.
        new SwipeDeleteCallback(list, 0, 4).onSwiped(list.recyclerView.findViewHolderForAdapterPosition(position), 4);
        settle();
    }

    @Test
    public void aSwipeTakesAnItemOffItsListAndKeepsItWhereTheOtherListHasIt() throws Exception {
        HistoryFragment history = show(R.id.menuHitory);
        assertEquals("read both kept", urls(history));
        // Swipes both (position 1), then read (position 0). The read-only row is deleted, while
        // both, still marked, stays with read cleared.
        swipe(history, 1);
        swipe(history, 0);
        assertEquals("kept", urls(history));
        assertNull(store.findByUrl("read"));
        assertFalse(store.findByUrl("both").read);

        HistoryFragment marked = show(R.id.menuMarked);
        assertEquals("both kept marked", urls(marked));
        // In the marked order both, kept, marked, position 1 is kept, and then marked moves into
        // position 1. kept is still read, so only its mark is cleared; marked has no other flag
        // and is deleted.
        swipe(marked, 1);
        swipe(marked, 1);
        assertEquals("both", urls(marked));
        assertNull(store.findByUrl("marked"));
        assertTrue(store.findByUrl("kept").read);
        assertFalse(store.findByUrl("kept").marked);
    }

    @Test
    public void theBinClearsTheListShownAfterYesAndNothingAfterCancel() throws Exception {
        HistoryFragment history = show(R.id.menuHitory);
        // Cancel leaves all three read rows.
        clear(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, store.getRead().size());

        // Yes empties the read list but keeps all three marked rows, so both and kept survive with
        // read cleared; the wait covers the clearing that follows the answer.
        clear(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> history.items.isEmpty());
        assertTrue(store.getRead().isEmpty());
        assertEquals(3, store.getMarked().size());

        HistoryFragment marked = show(R.id.menuMarked);
        assertEquals(3, marked.items.size());
        // On the Marked tab the same bin button asks about and clears the marked list.
        clear(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> marked.items.isEmpty());
        assertTrue(store.getMarked().isEmpty());
    }

    private void clear(int button) {
        // The bin is the header button that clears the list of the tab shown; answer presses a
        // button of the dialog it opens.
        main.findViewById(R.id.myImageButtonNewspaper).performClick();
        answer(button);
    }
}
