/*
 * Tests the splash screen. It checks the normal start into MainActivity, with the site's
 * categories as tabs and the default preferences. It also checks the retry panel after a failed
 * config request. The shared stub server is driven by stopping it and by changing serviceStatus
 * and sites between taps.
 */
package com.quarivio.lebanon;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.quarivio.lebanon.util.PrefsStore;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class StartTest extends AppHarness {

    @Test
    public void splashOpensTheCurrentSiteWithItsCategoriesAsTabs() throws Exception {
        MainActivity main = startMain();

        assertEquals("Beirut Daily", ((TextView) main.findViewById(R.id.myTextViewTitle)).getText().toString());
        TabLayout tabs = (TabLayout) main.findViewById(R.id.myTabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Politics", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("Economy", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        // After a first start, newspaper 0 is chosen and image loading is on (1); the verifier is
        // the one NetworkInitializer installs.
        assertEquals(0, PrefsStore.getCurNewspaper(main));
        assertEquals(1, PrefsStore.getLoadImage(main));
        assertEquals("PlatformHostnameVerifier", HttpsURLConnection.getDefaultHostnameVerifier().getClass().getSimpleName());
    }

    @Test
    public void aFailedConfigShowsTheRetryPanelAndATapAsksAgain() throws Exception {
        // With the server down, the config request fails and the connection-lost panel appears;
        // the server then accepts requests again.
        server.stop();
        Activity splash = startSplash();
        waitUntil(() -> splash.findViewById(R.id.ll_connection_lost).isShown());
        server.listen();

        // Neither a serviceStatus of 0 nor an empty site list moves on: each answer brings the
        // panel back and the splash stays open.
        server.serviceStatus = 0;
        retry(splash);
        server.serviceStatus = 1;
        server.sites = "[]";
        retry(splash);
        assertFalse(splash.isFinishing());

        // One site entry, with its url in the form the server's own list uses, lets the splash
        // finish and start MainActivity.
        server.sites = "[{\"name\": \"Only\", \"url\": \"{base}/feeds/harbour.xml\", \"leaf\": 1}]";
        splash.findViewById(R.id.myViewTap).performClick();
        waitUntil(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /** A tap hides the panel and asks again; the answer shows it again. */
    private static void retry(Activity splash) throws InterruptedException {
        View panel = splash.findViewById(R.id.myLoadingLayout);
        splash.findViewById(R.id.myViewTap).performClick();
        // The panel is GONE right after the tap, before any answer, so the later isShown proves
        // that a new answer arrived.
        assertEquals(View.GONE, panel.getVisibility());
        waitUntil(panel::isShown);
    }
}
