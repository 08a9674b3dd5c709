package com.quarivio.lebanon;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class DetailAdListener implements AdListener
{
    final DetailActivity activity;

    DetailAdListener(DetailActivity activity)
    {
        this.activity = activity;
    }

    /**
     * A failed load hides the ad area.
     */
    @Override
    public void onError(Ad ad, AdError error)
    {
        activity.adsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        // A loaded ad shows the layout and binds activity.nativeAd.
        activity.adsLayout.setVisibility(View.VISIBLE);
        activity.adsLayout.bindAd(activity.nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad)
    {
    }
}
