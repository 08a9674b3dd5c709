/*
 * On a failed Volley request, it hides the loader, stops the swipe spinner, clears the loading
 * flag and shows the message view.
 */
package com.quarivio.lebanon.ui.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorListener implements Response.ErrorListener {

    final NewsFragment owner;

    ErrorListener(NewsFragment fragment) {
        this.owner = fragment;
    }

    public void onErrorResponse(VolleyError volleyError) {
        owner.hideLoading();
        owner.setRefreshing(false);
        // Without this reset, loadPage would ignore every later refresh or retry.
        owner.loading = false;
        owner.showMessage();
    }
}
