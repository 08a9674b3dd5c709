/*
 * Drives the newspaper picker from the main screen: it opens the bottom dialog, checks the grid of
 * sites, and picks two of them in turn. A pick at position 2 stays in the app: it stores the
 * choice, retitles the screen, leaves a single "Home" tab and loads that site's news. A pick at
 * position 1 starts DetailActivity with the site's page and name, and the dialog then closes.
 */
package com.quarivio.lebanon.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.quarivio.lebanon.AppHarness;
import com.quarivio.lebanon.DetailActivity;
import com.quarivio.lebanon.MainActivity;
import com.quarivio.lebanon.R;
import com.quarivio.lebanon.model.Feed;
import com.quarivio.lebanon.util.PrefsStore;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class SwitchNewspaperTest extends AppHarness {

    /**
     * Clicking the button comes first, so the dialog exists before its holder view is read from
     * the HomeFragment in R.id.fragment.
     */
    private static GridView openDialog(MainActivity main) {
        main.findViewById(R.id.myImageButtonNewspaper).performClick();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        return (GridView) home.bottomDialog.getHolderView();
    }

    @Test
    public void theDialogListsTheSitesAndAPickEitherRebuildsTheTabsOrOpensTheSite() throws Exception {
        MainActivity main = startMain();
        GridView sites = openDialog(main);
        assertEquals(3, sites.getAdapter().getCount());
        assertEquals("Harbour Post", ((Feed) sites.getAdapter().getItem(2)).getTitle());

        // No row view is passed; position and id are both 2, the third site in the grid.
        sites.performItemClick(null, 2, 2);
        assertEquals(2, PrefsStore.getCurNewspaper(main));
        assertEquals("Harbour Post", ((TextView) main.findViewById(R.id.myTextViewTitle)).getText().toString());
        TabLayout tabs = (TabLayout) main.findViewById(R.id.myTabs);
        assertEquals(1, tabs.getTabCount());
        assertEquals("Home", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        // The headline comes from the new site's feed, which loads in the background, so the test
        // polls instead of asserting at once.
        waitUntil(() -> shownTitles(main).contains("Fishing season opens"));

        openDialog(main).performItemClick(null, 1, 1);
        Intent opened = nextStarted(main);
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        // The URL starts with the stub server's address because StubServer puts it in place of
        // {base} in the site list.
        assertEquals(server.url() + "/sites/cedar.html", opened.getStringExtra("URL"));
        assertEquals("Cedar Times", opened.getStringExtra("FIELD"));
        // Opening a site still records its position as the current newspaper.
        assertEquals(1, PrefsStore.getCurNewspaper(main));
        // Pending main-thread work runs first, so the dialog's dismissal is seen.
        settle();
        assertFalse(((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment)).bottomDialog.isShowing());
    }
}
