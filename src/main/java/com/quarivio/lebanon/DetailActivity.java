/*
 * Shows one article URL in a WebView, with a bookmark toggle and an optional native ad. onCreate
 * reads the URL and title from the launching Intent extras and turns a missing URL into the empty
 * string. refreshContent then looks the URL up in NewsDao to decide whether the mark button shows,
 * loads the page and requests an ad. The package-visible fields are shared with the helper
 * listeners and web clients, which read and change the progress bars, mark button, newsItem and
 * adsLayout directly. WebView pause, resume and destroy follow the activity lifecycle.
 */
package com.quarivio.lebanon;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quarivio.lebanon.component.FaceBookAdsLayout;
import com.quarivio.lebanon.database.NewsDao;
import com.quarivio.lebanon.model.NewsItem;
import com.facebook.ads.NativeAd;

import hotnews.ads.manager.AdManager;
import hotnews.ads.manager.AdPrefs;
import hotnews.ads.manager.AdTracker;

import java.util.HashMap;
import java.util.Map;

public class DetailActivity extends AppCompatActivity
{
    WebView webView;
    ProgressBar progressBar;
    ProgressBar circleProgressBar;
    NewsDao newsStorage;
    private String url;
    private String title;
    private ScrollView scrollView;
    private Toolbar toolbar;
    private TextView titleView;
    /**
     * Row found by URL in refreshContent; it is null when the URL is not stored, and then the mark
     * button stays hidden and DetailMarkClickListener ignores taps.
     */
    NewsItem newsItem;
    ImageView markButton;
    FaceBookAdsLayout adsLayout;
    /**
     * Kept on the activity so DetailAdListener can bind this same instance once it reports a load.
     */
    NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        newsStorage = NewsDao.getInstance(this);
        initViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            url = extras.getString("URL");
            title = extras.getString("FIELD");
            Log.w("URL", String.valueOf(url));
            // The title is only applied when the URL extra is present; otherwise url becomes
            // empty, which later makes loadPage show the bundled error page.
            if (url != null)
            {
                titleView.setText(title);
            }
            else
            {
                url = "";
            }
        }
        else
        {
            url = "";
        }


        refreshContent();
    }

    /**
     * Must run before refreshContent, because every view field used later is looked up here; the
     * ad area starts hidden until DetailAdListener reports a loaded ad.
     */
    private void initViews()
    {
        progressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        circleProgressBar = (ProgressBar) findViewById(R.id.myProgressBarCircle);
        scrollView = (ScrollView) findViewById(R.id.myScrollView);
        webView = (WebView) findViewById(R.id.myWebview);
        markButton = (ImageView) findViewById(R.id.myImageButtonMark);
        markButton.setOnClickListener(new DetailMarkClickListener(this));
        adsLayout = (FaceBookAdsLayout) findViewById(R.id.myFaceBookAdsLayout);
        adsLayout.setVisibility(View.GONE);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        titleView = (TextView) toolbar.findViewById(R.id.myTextViewTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void refreshContent()
    {
        // Example: a URL that was never saved returns null, so the button is set to GONE and no
        // toggle is possible.
        newsItem = newsStorage.findByUrl(url);
        if (newsItem != null)
        {
            markButton.setVisibility(View.VISIBLE);
            if (newsItem.marked)
            {
                markButton.setImageResource(R.drawable.ic_marked_active);
            }
            else
            {
                markButton.setImageResource(R.drawable.ic_marked_normal);
            }
        }
        else
        {
            markButton.setVisibility(View.GONE);
        }
        loadPage();
        loadAds();
    }

    private void loadAds()
    {
        // Besides the check below, the placement id must be non-empty and AdPrefs.getKitidiShow
        // must return exactly 1; failing any condition hides the ad area.
        String fbIdNative = AdPrefs.getFbIdNative(this);
        // Facebook native ads are only requested when the Facebook app is installed
        if (!fbIdNative.equals("") && AdPrefs.getKitidiShow(this) == 1 && AdTracker.isAppInstalled("com.facebook.katana", this))
        {
            nativeAd = new NativeAd(this, fbIdNative);
            nativeAd.setAdListener(new DetailAdListener(this));
            nativeAd.loadAd();
        }
        else
        {
            adsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed()
    {
        // AdManager.checkAdsTimer is called before the default back handling finishes the
        // activity.
        AdManager.checkAdsTimer(this);
        super.onBackPressed();
    }

    private void loadPage()
    {
        // Null and empty URLs both fall through to the local error page.
        if (url != null && !url.equals(""))
        {
            scrollView.smoothScrollTo(0, 0);
            // These headers are passed with this loadUrl call only.
            Map<String, String> extraHeadersMap = new HashMap<>();
            extraHeadersMap.put("Content-Type", "application/json; charset=utf-8");
            extraHeadersMap.put("Accept-Encoding", "identity");
            extraHeadersMap.put("User-Agent", "Mozilla/5.0 (Windows NT 6.1; rv:14.0) Gecko/20100101 Firefox/14.0.1");
            webView.loadUrl(url, extraHeadersMap);
            webView.getSettings().setTextZoom(120);
            progressBar.setVisibility(View.VISIBLE);
            circleProgressBar.setVisibility(View.VISIBLE);
            // The clients are attached right after loadUrl; ProgressWebChromeClient and
            // DetailWebViewClient hide the two progress bars as the page advances, finishes or
            // fails.
            webView.setWebChromeClient(new ProgressWebChromeClient(this));
            webView.setWebViewClient(new DetailWebViewClient(this));
        }
        else
        {
            webView.loadUrl("file:///android_asset/error_page.html");
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onDestroy()
    {
        // Child views are removed and the WebView destroyed before super.onDestroy runs.
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        webView.onResume();
    }
}
