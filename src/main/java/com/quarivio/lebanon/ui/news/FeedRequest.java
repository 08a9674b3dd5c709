package com.quarivio.lebanon.ui.news;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * The feed request of one category page; NewsFragment queues it and its listeners take the body.
 */
class FeedRequest extends StringRequest {

    FeedRequest(NewsFragment fragment, int method, String url, Response.Listener<String> listener,
                Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
