package com.quarivio.lebanon;

import android.view.View;

import com.facebook.ads.h;

class DetailAdListener implements com.facebook.ads.i
{
    final DetailActivity activity;

    DetailAdListener(DetailActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The overload with an error hides the ad area.
     */
    @Override
    public void a(com.facebook.ads.a_2 ad, h error)
    {
        activity.adsLayout.setVisibility(View.GONE);
    }

    @Override
    public void a(com.facebook.ads.a_2 ad)
    {
        // The one-argument a shows the layout and binds activity.nativeAd.
        activity.adsLayout.setVisibility(View.VISIBLE);
        activity.adsLayout.bindAd(activity.nativeAd);
    }

    @Override
    public void b(com.facebook.ads.a_2 ad)
    {
    }
}
