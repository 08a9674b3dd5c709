package com.quarivio.lebanon.ui.news;

import com.a.a.ab;
import com.a.a.v;

class ErrorListener implements v {

    final NewsFragment owner;

    ErrorListener(NewsFragment fragment) {
        this.owner = fragment;
    }

    /**
     * Any request failure resets loading so loadPage can run again, then shows the message.
     */
    public void a(ab volleyError) {
        owner.hideLoading();
        owner.setRefreshing(false);
        owner.loading = false;
        owner.showMessage();
    }
}
