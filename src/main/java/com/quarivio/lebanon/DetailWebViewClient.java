/*
 * WebView client for DetailActivity that hides the progress bars when a page finishes or fails and
 * replaces legacy-reported failures with a bundled error page. It answers requests whose URL
 * AdHostFilter blocks with that filter's blocked response. Block decisions are memoized per exact
 * URL string in a map owned by this client instance.
 */
package com.quarivio.lebanon;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarivio.lebanon.util.AdHostFilter;

import java.util.HashMap;
import java.util.Map;

class DetailWebViewClient extends WebViewClient
{
    /**
     * Keyed by the full URL, so the same host with a different query string is checked again;
     * loadPage creates a new client, so each load starts with an empty map.
     */
    private Map<String, Boolean> loadedUrlCache = new HashMap<>();
    final DetailActivity activity;
    DetailWebViewClient(DetailActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
    {
        super.onReceivedError(view, request, error);
    }

    /**
     * Only this legacy overload shows the error page; the request-based overload above just defers
     * to the base class.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.progressBar.setVisibility(View.GONE);
        activity.circleProgressBar.setVisibility(View.GONE);
        activity.webView.loadUrl("file:///android_asset/error_page.html");
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE);
        activity.circleProgressBar.setVisibility(View.GONE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url)
    {
        // The block decision is cached per URL
        boolean isBlockedUrl = false;
        // containsKey is used rather than testing get for null, so a stored false also counts as a
        // hit.
        if (!loadedUrlCache.containsKey(url))
        {
            isBlockedUrl = AdHostFilter.isBlockedUrl(url);
            loadedUrlCache.put(url, isBlockedUrl);
        }
        else
        {
            isBlockedUrl = loadedUrlCache.get(url);
        }
        return isBlockedUrl ? AdHostFilter.blockedResponse() :
                super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
