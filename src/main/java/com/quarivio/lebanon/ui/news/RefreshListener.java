/*
 * A swipe-to-refresh gesture calls loadPage with mode 1, which is the refresh mode.
 */
package com.quarivio.lebanon.ui.news;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final NewsFragment owner;

    RefreshListener(NewsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onRefresh() {
        owner.loadPage(1);
    }
}
