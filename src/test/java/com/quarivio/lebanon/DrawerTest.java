/*
 * Tests MainActivity's drawer: the screen and title each menu item shows, the text that share
 * sends, and how back presses step from an open drawer to the home tab and then to leaving. Drawer
 * motion is advanced by hand with slide, one frame of main-looper time per step.
 */
package com.quarivio.lebanon;

import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import com.quarivio.lebanon.ui.HistoryFragment;
import com.quarivio.lebanon.ui.HomeFragment;
import com.quarivio.lebanon.ui.SettingsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import hotnews.ads.service.gcm.RegistrationIntentService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DrawerTest extends AppHarness {

    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.myTextViewTitle)).getText().toString();
    }

    @Test
    public void eachMenuItemShowsItsScreenAndShareSendsTheAppsAddress() throws Exception {
        MainActivity main = startMain();
        // Starting the main screen also starts the registration service and registers one receiver
        // for the registration-complete action.
        assertEquals(RegistrationIntentService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("iclick.com.tracking.google.REG_COMPLETE")).size());

        assertTrue(showTab(main, R.id.menuHitory) instanceof HistoryFragment);
        assertEquals("History", title(main));
        assertTrue(showTab(main, R.id.menuMarked) instanceof HistoryFragment);
        assertEquals("Marked", title(main));
        assertTrue(showTab(main, R.id.menuSetting) instanceof SettingsFragment);
        assertEquals("Settings", title(main));
        assertTrue(showTab(main, R.id.menuHome) instanceof HomeFragment);
        assertEquals("Beirut Daily", title(main));

        // Share starts a chooser; the intent wrapped in its EXTRA_INTENT holds the store address
        // of the app's package as text.
        showTab(main, R.id.menuShare);
        Intent shared = nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.quarivio.lebanon", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The drawer moves on each frame's computeScroll, which nothing draws here to call. */
    private static void slide(MainActivity main) {
        // 60 steps of 16 ms give about one second of frames, within which the open or close
        // animation is expected to end.
        for (int i = 0; i < 60; i++) {
            shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.drawerLayout.computeScroll();
        }
    }

    @Test
    public void backClosesTheDrawerThenGoesHomeThenAsksForASecondPress() throws Exception {
        MainActivity main = launchMain();
        // Marked is tab 2. The first back press only closes the drawer, so the tab stays 2.
        showTab(main, R.id.menuMarked);
        main.drawerLayout.openDrawer(Gravity.START);
        slide(main);
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        main.onBackPressed();
        slide(main);
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(2, main.selectedTab);

        // From a tab other than home, back switches to tab 0 and adds the home fragment again;
        // settle lets that transaction run.
        main.onBackPressed();
        settle();
        assertEquals(0, main.selectedTab);
        assertTrue(main.homeFragment.isAdded());

        // On home, the first press only shows a toast. A press 3 seconds later still does not
        // finish the activity; only the press right after it does.
        main.onBackPressed();
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
