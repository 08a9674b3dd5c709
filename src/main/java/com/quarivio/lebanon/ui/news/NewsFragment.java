/*
 * Shows one category's news in a RecyclerView, loaded with Volley from a URL given in the
 * fragment's arguments. loadPage starts a request, and the response and error listeners either
 * pass the body to LoadNewsTask or show the message view. LoadNewsTask fills the rows list that
 * the adapter reads and then notifies the adapter. The loading flag stops overlapping requests; it
 * is set here and cleared by whichever callback ends the request.
 */
package com.quarivio.lebanon.ui.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.quarivio.lebanon.MainActivity;
import com.quarivio.lebanon.R;
import com.quarivio.lebanon.adapter.HomeAdapter;
import com.quarivio.lebanon.component.LoadingLayout;
import com.quarivio.lebanon.model.FeedRow;
import com.quarivio.lebanon.model.NewsItem;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment {
    List<NewsItem> items;
    /**
     * The same list instance is given to the adapter, so LoadNewsTask's changes show up after
     * notifyDataSetChanged.
     */
    public List<FeedRow> rows;

    HomeAdapter adapter;
    /**
     * Static, so it is shared by every instance and holds whichever activity created a view last.
     */
    static MainActivity mainActivity;
    LinearLayoutManager layoutManager;
    SwipeRefreshLayout swipeRefresh;

    private String url;
    private String categoryName;
    private RecyclerView recyclerView;
    private LoadingLayout loadingLayout;
    private int position;

    private final int MODE_NEW = 0;
    private final int MODE_REFRESH = 1;

    /**
     * Written by ScrollListener on each scroll to compute how close the list is to its end.
     */
    int visibleCount, totalCount, lastFirstVisible, threshold = 1;

    /**
     * True from the start of a request until the response, error or parse path clears it.
     */
    boolean loading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_page, container, false);
        mainActivity = (MainActivity) getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryName = bundle.getString("NAME");
            position = bundle.getInt("POS");
            url = bundle.getString("URL");
        }

        initAdapter();
        setupViews(rootView);

        // Only the fragment at position 0 loads when its view is created; other pages load through
        // a refresh or a retry.
        if (position == 0)
            loadPage(MODE_NEW);
        return rootView;
    }

    private void initAdapter() {
        rows = new ArrayList<>();
        // items is still unassigned here, so the adapter receives its current value at
        // construction.
        adapter = new HomeAdapter(mainActivity, categoryName, rows, items);
    }

    protected void setupViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mainActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        swipeRefresh.setEnabled(true);

        loadingLayout = (LoadingLayout) view.findViewById(R.id.myLoadingLayout);
        loadingLayout.setOnclick(new RetryClickListener(this));
        // The loading layout starts hidden; loadPage or the listeners show it.
        hideLoading();

        recyclerView.addOnScrollListener(new ScrollListener(this));
    }

    public void loadPage(int mode) {

        // Calls made while a request is running are ignored.
        if (!loading) {
            loading = true;

            // A refresh shows only the swipe spinner; a new load hides the spinner and shows the
            // full-screen loader.
            if (mode == MODE_REFRESH) {
                setRefreshing(true);
                hideLoading();
            } else if (mode == MODE_NEW) {
                setRefreshing(false);
                showLoading();
            }

            if (url.contains("google") && !url.contains("https") ) {
                url = url.replace("http", "https");
            }

            // Method 0 is Volley's GET.
            StringRequest request = new FeedRequest(this, 0, url,
                    new ResponseListener(this), new ErrorListener(this));
            // 10-second timeout, no retries and a backoff multiplier of 1.0, so a timeout goes
            // straight to ErrorListener.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    0,
                    1.0F));

            MainActivity.requestQueue.add(request);
        }
    }

    void parseFeed(String str) {
        new LoadNewsTask(this, str).execute();
    }

    public void setRefreshing(boolean refreshing) {
        // Guards against calls made before setupViews has run.
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(refreshing);
    }

    protected void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.setLoading(true);
    }

    protected void showMessage() {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.setLoading(false);
    }

    protected void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
