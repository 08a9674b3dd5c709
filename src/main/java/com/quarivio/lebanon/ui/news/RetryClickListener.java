/*
 * Tapping the loading layout retries with mode 0, which shows the full-screen loader.
 */
package com.quarivio.lebanon.ui.news;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final NewsFragment owner;

    RetryClickListener(NewsFragment fragment) {
        this.owner = fragment;
    }

    public void onClick(View view) {
        owner.loadPage(0);
    }
}
