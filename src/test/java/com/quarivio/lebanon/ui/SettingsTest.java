package com.quarivio.lebanon.ui;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Spinner;

import com.quarivio.lebanon.AppHarness;
import com.quarivio.lebanon.MainActivity;
import com.quarivio.lebanon.R;
import com.quarivio.lebanon.database.NewsDao;
import com.quarivio.lebanon.util.PrefsStore;
import com.quarivio.lebanon.viewpage.JazzyViewPager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Tests SettingsFragment. The two switches and the effect spinner write PrefsStore, and the chosen
 * effect moves the home pager's pages during a drag. The clean texts clear history and bookmarks
 * after Yes.
 */
public class SettingsTest extends AppHarness {

    @Test
    public void theSwitchesAreStoredAndTheChosenEffectMovesTheHomePages() throws Exception {
        MainActivity main = startMain();
        View settings = showTab(main, R.id.menuSetting).getView();
        SwitchCompat images = (SwitchCompat) settings.findViewById(R.id.mySwitchButtonLoadImage);
        // Image loading starts on, so one click stores 0; one click on remember-history stores 1.
        assertTrue(images.isChecked());
        images.performClick();
        assertEquals(0, PrefsStore.getLoadImage(main));
        settings.findViewById(R.id.mySwitchButtonRememberHistory).performClick();
        assertEquals(1, PrefsStore.getRememberHistory(main));

        Spinner effects = (Spinner) settings.findViewById(R.id.mySpinner);
        // The spinner starts at item 10; picking item 11, Accordion, stores 11.
        assertEquals(10, effects.getSelectedItemPosition());
        effects.setSelection(11);
        settle();
        assertEquals("Accordion", effects.getSelectedItem());
        assertEquals(11, PrefsStore.getSwipeEffect(main));

        showTab(main, R.id.menuHome);
        waitUntil(() -> shownTitles(main).length() > 0);
        JazzyViewPager pager = (JazzyViewPager) main.findViewById(R.id.myViewPage);
        View left = shownPage(main);
        // The shown page is the left one in the drag; the pager's other child is the next page.
        View right = pager.getChildAt(0) == left ? pager.getChildAt(1) : pager.getChildAt(0);
        pager.beginFakeDrag();
        // A drag of 0.6 of the width gives offset 0.6. Accordion scales the left page to 0.4 with
        // its pivot at the right edge, and the right page (pos 0.4) to 0.6 with its pivot at 0.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        assertEquals(0.4f, left.getScaleX(), 0.01f);
        assertEquals(pager.getWidth(), left.getPivotX(), 0.01f);
        assertEquals(0.6f, right.getScaleX(), 0.01f);
        assertEquals(0, right.getPivotX(), 0.01f);

        // Released past the middle, the pager settles on page 1, and the category tabs follow it.
        pager.endFakeDrag();
        settle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, ((TabLayout) main.findViewById(R.id.myTabs)).getSelectedTabPosition());
    }

    @Test
    public void theCleanButtonsClearTheStoreAfterYes() throws Exception {
        NewsDao store = NewsDao.getInstance(context);
        for (int i = 0; i < 3; i++) {
            // Saves item0 as read only, item1 as read and marked, and item2 as marked only.
            store.save(newsItem("item" + i, i < 2, i > 0));
        }
        View settings = showTab(launchMain(), R.id.menuSetting).getView();

        settings.findViewById(R.id.myTextViewCleanHistory).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // ClearHistoryTask runs deleteReadUnmarked in the background, hence the wait. Only item0
        // goes, since item1 is marked, so two marked rows remain.
        waitUntil(() -> store.findByUrl("item0") == null);
        assertEquals(2, store.getMarked().size());

        settings.findViewById(R.id.myTextViewCleanBookmark).performClick();
        // Cancel starts no task, so both marked rows remain; Yes then runs ClearBookmarksTask,
        // whose deleteMarked empties the list.
        answer(DialogInterface.BUTTON_NEGATIVE);
        settle();
        assertEquals(2, store.getMarked().size());
        settings.findViewById(R.id.myTextViewCleanBookmark).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> store.getMarked().isEmpty());
    }
}
