/*
 * Caches the three news slots and the ad slot of a home row layout for HomeAdapter to fill.
 */
package com.quarivio.lebanon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarivio.lebanon.R;
import com.quarivio.lebanon.component.FaceBookAdsLayout;
import com.quarivio.lebanon.component.NewsItemLayout;

public class HomeViewHolder extends RecyclerView.ViewHolder {
    public NewsItemLayout[] newsLayouts = new NewsItemLayout[3];
    public FaceBookAdsLayout adsLayout;

    public HomeViewHolder(View layout, int kind) {
        super(layout);
        // findViewById returns null for an id the inflated layout lacks, so a slot or the ad field
        // can be null depending on the view type.
        newsLayouts[0] = (NewsItemLayout)layout.findViewById(R.id.myNewsLayout1);
        newsLayouts[1] = (NewsItemLayout)layout.findViewById(R.id.myNewsLayout2);
        newsLayouts[2] = (NewsItemLayout)layout.findViewById(R.id.myNewsLayout3);
        adsLayout = (FaceBookAdsLayout)layout.findViewById(R.id.myLayoutAds);
    }
}
