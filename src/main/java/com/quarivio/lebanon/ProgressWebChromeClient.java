/*
 * Passes WebView load progress to DetailActivity's progress bars.
 */
package com.quarivio.lebanon;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressWebChromeClient extends WebChromeClient
{
    final DetailActivity activity;

    ProgressWebChromeClient(DetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress)
    {
        super.onProgressChanged(view, newProgress);
        activity.progressBar.setProgress(newProgress);
        // The two bars hide at different thresholds: the circle at 20 and the horizontal bar at
        // 99. At 50, for example, only the horizontal bar is still showing.
        if (newProgress >= 99)
        {
            activity.progressBar.setVisibility(View.GONE);
        }
        if (newProgress >= 20)
        {
            activity.circleProgressBar.setVisibility(View.GONE);
        }
    }
}
