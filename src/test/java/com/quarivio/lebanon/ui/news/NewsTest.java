/*
 * Checks the news pages held by the JazzyViewPager against the stub server's feeds. The first
 * category's items are grouped into FeedRow objects of three, and loading page 1 puts the new
 * batch in front of the old row. Swiping to the second category gives one row with an empty slot.
 * A missing feed, or a feed URL that points at an HTML page, shows the connection-lost panel and
 * adds no rows.
 */
package com.quarivio.lebanon.ui.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarivio.lebanon.AppHarness;
import com.quarivio.lebanon.MainActivity;
import com.quarivio.lebanon.R;
import com.quarivio.lebanon.model.FeedRow;
import com.quarivio.lebanon.viewpage.JazzyViewPager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class NewsTest extends AppHarness {

    /**
     * Asks the pager's adapter for the fragment at a position rather than reading the visible
     * view.
     */
    private static NewsFragment page(MainActivity main, int position) {
        JazzyViewPager pager = (JazzyViewPager) main.findViewById(R.id.myViewPage);
        return (NewsFragment) pager.getAdapter().instantiateItem(pager, position);
    }

    @Test
    public void theFirstFeedBecomesRowsOfThreeAndARefreshAddsTheNewBatchInFront() throws Exception {
        MainActivity main = startMain();
        NewsFragment politics = page(main, 0);

        // Four items make one full row; the fourth is left out.
        assertEquals("  Parliament meets on the budget\n  New cabinet sworn in\n  Talks resume in the capital\n",
                shownTitles(main));
        assertEquals(1, politics.rows.size());
        FeedRow first = politics.rows.get(0);
        assertEquals(0, first.kind);
        assertEquals("Tue, 15 Dec 2026 08:00:00 GMT", first.items[1].createdAt);
        assertEquals(server.url() + "/logos/cedar.png", first.items[1].thumbnail);
        assertEquals(server.url() + "/sites/beirut.html?a=2", first.items[1].url);

        // A second batch loads in the background, so the test waits until the row count reaches 2.
        politics.loadPage(1);
        waitUntil(() -> politics.rows.size() == 2);
        // assertSame proves the earlier row object was moved back to index 1, not rebuilt.
        assertSame(first, politics.rows.get(1));
        // The RecyclerView's adapter reports both rows, so the list on screen follows rows.
        assertEquals(2, ((RecyclerView) politics.getView().findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aSwipeLoadsTheNextCategoryAsAPartialRow() throws Exception {
        MainActivity main = startMain();
        ((JazzyViewPager) main.findViewById(R.id.myViewPage)).setCurrentItem(1);
        NewsFragment economy = page(main, 1);
        waitUntil(() -> economy.rows.size() == 1);

        FeedRow row = economy.rows.get(0);
        assertEquals("Port traffic grows", row.items[0].title);
        assertEquals("Banks extend opening hours", row.items[1].title);
        // Only two items arrive, so the row keeps its last slot null instead of being dropped like
        // the first test's leftover item.
        assertNull(row.items[2]);
    }

    @Test
    public void aFailingOrEmptyFeedShowsTheRetryPanel() throws Exception {
        // The site list is replaced before launch. Its first feed names a file the server doesn't
        // have, so that request fails; the second points at an HTML page, which yields no items.
        server.sites = "[{\"name\": \"Broken\", \"url\": \"{base}/\", \"feeds\": ["
                + "{\"name\": \"Gone\", \"url\": \"{base}/feeds/gone.xml\"},"
                + "{\"name\": \"Empty\", \"url\": \"{base}/sites/cedar.html\"}]}]";
        // launchMain is used here, and the wait below covers the loading.
        MainActivity main = launchMain();
        // A page must be on screen before its panel is read, since page() would otherwise look at
        // a view that isn't laid out yet.
        waitUntil(() -> shownPage(main) != null && panel(page(main, 0)).isShown());

        ((JazzyViewPager) main.findViewById(R.id.myViewPage)).setCurrentItem(1);
        waitUntil(() -> panel(page(main, 1)).isShown());
        // After the failed or empty load, the page holds no rows.
        assertEquals(0, page(main, 1).rows.size());
    }

    private static View panel(NewsFragment page) {
        return page.getView().findViewById(R.id.ll_connection_lost);
    }
}
