/*
 * Handles a tap on one of a home row's three slots and opens that article.
 */
package com.quarivio.lebanon.adapter;

import android.view.View;

import com.quarivio.lebanon.model.FeedRow;

class HomeItemClickListener implements View.OnClickListener {
    private final FeedRow item;
    private final HomeAdapter adapter;
    private final int position;

    HomeItemClickListener(HomeAdapter adapter, FeedRow item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Saves the item, marked read, only when its URL is not yet stored; an item that is
        // already stored is not updated. The detail screen opens either way.
        if (adapter.database.findByUrl(item.items[position].url) == null) {
            item.items[position].read = true;
            adapter.database.save(item.items[position]);
        }

        adapter.openDetail(item.items[position].title, item.items[position].url, adapter.category);
    }
}
