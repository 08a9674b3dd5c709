/*
 * Tests DetailActivity: opening an article tapped in the home list, marking it, the WebView
 * client's answer to ad hosts, and the error page shown when no link is given. Checks go through
 * the screen's fields and the Robolectric shadows of its WebView and drawables.
 */
package com.quarivio.lebanon;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quarivio.lebanon.database.NewsDao;
import com.quarivio.lebanon.model.NewsItem;

import org.junit.Test;

import stubserver.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DetailTest extends AppHarness {

    @Test
    public void aTappedArticleIsStoredAsReadAndOpensItsLinkWhereItCanBeMarked() throws Exception {
        MainActivity main = startMain();
        // No waiting follows: by the time the click returns, the item is expected to be stored and
        // the next activity queued.
        shownPage(main).findViewById(R.id.myNewsLayout2).performClick();

        String link = server.url() + "/sites/beirut.html?a=2";
        NewsItem stored = NewsDao.getInstance(context).findByUrl(link);
        assertEquals("New cabinet sworn in", stored.title);
        assertTrue(stored.read);
        assertFalse(stored.marked);
        // The intent carries the link as URL and the tab's category name as FIELD, which the
        // detail screen shows as its title.
        Intent intent = nextStarted(main);
        assertEquals(link, intent.getStringExtra("URL"));
        assertEquals("Politics", intent.getStringExtra("FIELD"));

        DetailActivity detail = (DetailActivity) AppHost.launch(intent);
        assertEquals("Politics", ((TextView) detail.findViewById(R.id.myTextViewTitle)).getText().toString());
        assertEquals(link, shadowOf(detail.webView).getLastLoadedUrl());
        // The stored row has marked false, so the mark button shows with the unmarked icon.
        assertEquals(View.GONE, detail.adsLayout.getVisibility());
        assertEquals(View.VISIBLE, detail.markButton.getVisibility());
        assertEquals(R.drawable.ic_marked_normal, shadowOf(detail.markButton.getDrawable()).getCreatedFromResId());

        // Each click flips the stored marked flag and swaps the icon, so two clicks leave the row
        // unmarked again.
        detail.markButton.performClick();
        assertTrue(NewsDao.getInstance(context).findByUrl(link).marked);
        assertEquals(R.drawable.ic_marked_active, shadowOf(detail.markButton.getDrawable()).getCreatedFromResId());
        detail.markButton.performClick();
        assertFalse(NewsDao.getInstance(context).findByUrl(link).marked);
    }

    /** As the app does, from its launcher (Robolectric inflates no ProgressBar in an AppCompat screen first). */
    private DetailActivity open(Intent intent) throws Exception {
        // The splash activity returned is not used; only starting it matters.
        startSplash();
        return (DetailActivity) AppHost.launch(intent);
    }

    @Test
    public void requestsToListedAdHostsGetAnEmptyResponse() throws Exception {
        Intent intent = new Intent(context, DetailActivity.class).putExtra("URL", server.url() + "/sites/cedar.html");
        DetailActivity detail = open(intent);
        WebViewClient client = shadowOf(detail.webView).getWebViewClient();

        // A listed host gets a non-null response whose stream is already empty (read gives -1). A
        // request to the stub server gets null, so the WebView loads it as usual.
        WebResourceResponse blocked = client.shouldInterceptRequest(detail.webView, "https://ads.doubleclick.net/ad.js");
        assertNotNull(blocked);
        assertEquals(-1, blocked.getData().read());
        assertNull(client.shouldInterceptRequest(detail.webView, server.url() + "/logos/cedar.png"));
        // Opened with no stored row and no FIELD extra, the screen hides the mark button.
        assertEquals(View.GONE, detail.markButton.getVisibility());
    }

    @Test
    public void noUrlShowsTheErrorPage() throws Exception {
        // With no URL extra the WebView loads the bundled error page from the app's assets.
        DetailActivity detail = open(new Intent(context, DetailActivity.class));
        assertEquals("file:///android_asset/error_page.html", shadowOf(detail.webView).getLastLoadedUrl());
    }
}
