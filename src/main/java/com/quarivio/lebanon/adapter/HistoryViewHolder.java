/*
 * Holds the single NewsItemLayout of an item_history row; the view type passed in as kind is not
 * kept.
 */
package com.quarivio.lebanon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarivio.lebanon.R;
import com.quarivio.lebanon.component.NewsItemLayout;

public class HistoryViewHolder extends RecyclerView.ViewHolder {
    public NewsItemLayout newsLayout;

    public HistoryViewHolder(View layout, int kind) {
        super(layout);
        newsLayout = (NewsItemLayout)layout.findViewById(R.id.myNewsLayout);
    }
}
