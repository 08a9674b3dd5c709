/*
 * Feeds the home RecyclerView with rows of up to three news items, or with a native ad row, each
 * using a layout chosen by its view type. Tapping a news slot goes through HomeItemClickListener,
 * which records the item through the NewsDao and calls openDetail. An ad row creates and loads its
 * NativeAd once and keeps it on the FeedRow. HomeAdsListener binds that ad and refreshes the list
 * when loading ends.
 */
package com.quarivio.lebanon.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarivio.lebanon.DetailActivity;
import com.quarivio.lebanon.MainActivity;
import com.quarivio.lebanon.R;
import com.quarivio.lebanon.model.FeedRow;
import com.quarivio.lebanon.model.NewsItem;
import com.facebook.ads.NativeAd;

import hotnews.ads.manager.AdPrefs;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {
    private MainActivity activity;
    public List<NewsItem> secondaryItems;
    public List<FeedRow> items;
    com.quarivio.lebanon.database.NewsDao database;
    String category;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((HomeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HomeAdapter(MainActivity activity, String category, List<FeedRow> items, List<NewsItem> secondary) {
        this.activity = activity;
        this.items = items;
        secondaryItems = secondary;
        this.category = category;
        database = com.quarivio.lebanon.database.NewsDao.getInstance(activity);
    }

    @Override
    public int getItemViewType(int position) {
        // ad rows use their own view type
        if (items.get(position).isAd) return 100;
        // For example, a news row of kind 3 gets type 3 and the item_home_style2 layout, while an
        // ad row gets 100, which falls through to the ads layout.
        return items.get(position).kind;
    }

    public HomeViewHolder createHolder(ViewGroup parent, int viewType) {
        View view;
        // Kinds 1 and 4 share style1, and kinds 2 and 3 share style2. Every other type, including
        // the ad type 100, gets the ads layout.
        if (viewType == 0) view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_style0, parent, false);
        else if (viewType == 1) view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_style1, parent, false);
        else if (viewType == 2) view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_style2, parent, false);
        else if (viewType == 3) view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_style2, parent, false);
        else if (viewType == 4) view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_style1, parent, false);
        else view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_style0_ads, parent, false);
        return new HomeViewHolder(view, viewType);
    }

    void openDetail(String title,String url, String from) {
        Intent intent = new Intent(activity, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("URL", url);
        bundle.putString("FIELD", from);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void bindHolder(final HomeViewHolder holder, int position) {
        final FeedRow item = items.get(position);

        if (!item.isAd) {
            // All three slots start hidden with INVISIBLE, which keeps their space, so a recycled
            // holder shows no stale item in a slot that this row leaves null.
            for (int i = 0; i < 3; i++) holder.newsLayouts[i].setVisibility(View.INVISIBLE);
            if (item != null) {
                for (int i = 0; i < 3; i++) {
                    if (item.items[i] != null) {
                        holder.newsLayouts[i].setVisibility(View.VISIBLE);
                        holder.newsLayouts[i].setNewsItem(item.items[i]);

                        // The listener keeps the slot index within the row, not the adapter
                        // position.
                        holder.newsLayouts[i].setOnClickListener(new HomeItemClickListener(this, item, i));
                    }
                }
            }
        } else {
            // The ad is created only on the first bind of this row; later binds reuse the object
            // stored on the FeedRow.
            if (item.ad == null) {
                String fbId = AdPrefs.getFbIdNative(activity);
                // Loading needs a non-empty native ad id and AdPrefs.getKitidiShow equal to 1.
                // Otherwise the slot is removed from the layout with GONE.
                if (!fbId.equals("") && AdPrefs.getKitidiShow(activity) == 1) {
                    item.ad = new NativeAd(activity, fbId);
                    item.ad.setAdListener(new HomeAdsListener(this, holder, item));
                    // Loading is asynchronous. HomeAdsListener shows and binds the ad and calls
                    // notifyDataSetChanged, so this row rebinds through the branch below.
                    item.ad.loadAd();
                } else {
                    holder.adsLayout.setVisibility(View.GONE);
                }
            } else {
                try{
                    holder.adsLayout.setVisibility(View.VISIBLE);
                    holder.adsLayout.bindAd(item.ad);
                } catch (Exception ex) {
                    // Not loaded yet, or the load failed: the slot hides until the listener shows it.
                    holder.adsLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
