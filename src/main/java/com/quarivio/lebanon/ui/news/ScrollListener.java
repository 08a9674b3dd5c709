/*
 * Updates the fragment's scroll counters on each scroll event.
 */
package com.quarivio.lebanon.ui.news;

import android.support.v7.widget.RecyclerView;

class ScrollListener extends RecyclerView.OnScrollListener {

    final NewsFragment owner;

    ScrollListener(NewsFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        owner.visibleCount = recyclerView.getChildCount();
        owner.totalCount = owner.layoutManager.getItemCount();
        owner.lastFirstVisible = owner.layoutManager.findFirstVisibleItemPosition();

        // True near the end of the list, for example total 20, visible 5, first visible 14,
        // threshold 1 gives 15 <= 15, while no load is running and the adapter has items.
        if (owner.totalCount - owner.visibleCount <= owner.lastFirstVisible + owner.threshold && !owner.loading
                && owner.adapter.getItemCount() > 0) {
        }

    }
}
