/*
 * Sends a non-empty response body on to parsing.
 */
package com.quarivio.lebanon.ui.news;

import com.android.volley.Response;

class ResponseListener implements Response.Listener<String> {

    final NewsFragment owner;

    ResponseListener(NewsFragment fragment) {
        this.owner = fragment;
    }

    public void onResponse(String string) {
        // A null or empty body is handled the same way as an error, so loading is reset and the
        // message is shown.
        if (string != null && !string.equals("")) {
            owner.parseFeed(string);
        } else {
            owner.hideLoading();
            owner.setRefreshing(false);
            owner.loading = false;
            owner.showMessage();
        }

    }
}
