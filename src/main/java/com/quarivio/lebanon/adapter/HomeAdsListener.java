package com.quarivio.lebanon.adapter;

import android.view.View;

import com.quarivio.lebanon.model.FeedRow;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * onError hides the ad slot. onAdLoaded shows it and binds item.ad, the object stored on the row,
 * not the callback argument.
 */
class HomeAdsListener implements AdListener {
    private final FeedRow item;
    private final HomeAdapter adapter;
    private final HomeViewHolder holder;

    HomeAdsListener(HomeAdapter adapter, HomeViewHolder holder, FeedRow item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onError(Ad ad,AdError error) {
        holder.adsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        holder.adsLayout.setVisibility(View.VISIBLE);
        holder.adsLayout.bindAd(item.ad);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAdClicked(Ad ad){}
}
