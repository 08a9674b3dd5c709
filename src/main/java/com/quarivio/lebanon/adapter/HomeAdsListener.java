package com.quarivio.lebanon.adapter;

import android.view.View;

import com.quarivio.lebanon.model.FeedRow;
import com.facebook.ads.a_2;
import com.facebook.ads.h;

/**
 * The two-argument a hides the ad slot. The one-argument a shows it and binds item.ad, the object
 * stored on the row, not the callback argument.
 */
class HomeAdsListener implements com.facebook.ads.i {
    private final FeedRow item;
    private final HomeAdapter adapter;
    private final HomeViewHolder holder;

    HomeAdsListener(HomeAdapter adapter, HomeViewHolder holder, FeedRow item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void a(a_2 ad,h error) {
        holder.adsLayout.setVisibility(View.GONE);
    }

    @Override
    public void a(a_2 ad) {
        holder.adsLayout.setVisibility(View.VISIBLE);
        holder.adsLayout.bindAd(item.ad);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void b(a_2 ad){}
}
