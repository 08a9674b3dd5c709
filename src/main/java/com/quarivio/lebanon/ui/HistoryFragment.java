/*
 * Shows either the read-history list or the marked-items list from the news store, chosen by the
 * TYPE argument (0 or no arguments means history). Each resume reloads the items and installs a
 * new adapter. A left swipe removes single rows through SwipeDeleteCallback. Clearing a whole list
 * goes through a confirm dialog, then ClearTask, which reloads the list when it finishes. The
 * helper classes read and write several package-level fields directly.
 */
package com.quarivio.lebanon.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarivio.lebanon.MainActivity;
import com.quarivio.lebanon.R;
import com.quarivio.lebanon.adapter.HistoryAdapter;
import com.quarivio.lebanon.database.NewsDao;
import com.quarivio.lebanon.dialog.ConfirmDialog;
import com.quarivio.lebanon.model.NewsItem;

import java.util.List;

public class HistoryFragment extends Fragment {
    /**
     * Static, so SwipeDeleteCallback can read it through the class; every instance shares it, and
     * each onCreateView overwrites it.
     */
    static MainActivity activity;
    RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private HistoryAdapter adapter;
    TextView emptyView;
    /**
     * 0 selects the read-history list and any other value the marked list; SwipeDeleteCallback
     * also reads it to decide how a swiped row is handled.
     */
    int listType = 0;
    /**
     * ClearTask shows this dialog before the background clear and cancels it afterwards.
     */
    ProgressDialog progressDialog;

    private AsyncTask<Void, Void, Void> clearTask;
    /**
     * Replaced on each loadItems call; ClearTask walks this list to keep marked entries before
     * deleting history.
     */
    List<NewsItem> items;
    NewsDao historyStore;
    String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        activity = (MainActivity) getActivity();
        progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        historyStore = NewsDao.getInstance(activity);

        // With no arguments, the fragment falls back to the history list.
        Bundle extra = getArguments();
        if (extra != null) {
            listType = extra.getInt("TYPE");
        } else {
            listType = 0;
        }

        bindViews(rootView);
        return rootView;
    }

    /**
     * Must run after bindViews, because it toggles emptyView, and before setupAdapter, which
     * passes the title and items set here to the adapter.
     */
    final void loadItems() {
        if (listType == 0) {
            items = historyStore.getRead();
            title = activity.getString(R.string.histories);
        } else {
            items = historyStore.getMarked();
            title = activity.getString(R.string.marked);
        }
        // A null result from the store is handled like an empty list and shows the empty view.
        if (items != null && items.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    protected void bindViews(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        emptyView = (TextView) rootView.findViewById(R.id.myTextViewEmpty);
        // Stays hidden until loadItems knows whether there are any rows.
        emptyView.setVisibility(View.GONE);

        setupSwipe();
    }

    private void setupSwipe() {
        // no drag directions, swipe to the left deletes
        SwipeDeleteCallback iTouchHelper = new SwipeDeleteCallback(this, 0, android.support.v7.widget.helper.ItemTouchHelper.LEFT);

        android.support.v7.widget.helper.ItemTouchHelper itemTouchHelper = new android.support.v7.widget.helper.ItemTouchHelper(iTouchHelper);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onResume() {
        // Reloading on every resume, not once at creation, keeps the list in step with the store
        // each time the fragment returns.
        loadItems();
        setupAdapter();

        super.onResume();
    }

    final void setupAdapter() {
        adapter = new HistoryAdapter(activity, title, items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * true asks to clear history (type 0); false asks to clear marked items (type 1).
     */
    public void onClearClick(boolean isSaved) {
        if (isSaved) {
            confirmClear(0);
        } else {//un_mark all
            confirmClear(1);
        }
    }

    void clearData(int type) {
        // A new task is built on each call, because an AsyncTask instance can execute only once.
        clearTask = new ClearTask(this, type);
        clearTask.execute();
    }

    /**
     * Puts the list's name in place of CLEAR_ITEM in msg_clean and picks the matching title.
     * Confirming runs clearData(type) through ConfirmCallback; cancelling runs the no-op
     * CancelCallback.
     */
    private void confirmClear(int type) {
        String msg = activity.getString(R.string.msg_clean);

        String clean = null, title = null;
        if (type == 0) {
            clean = getString(R.string.histories);
            msg = msg.replace("CLEAR_ITEM", clean);
            title = getString(R.string.clear_history);
        } else {
            clean = getString(R.string.marked);
            msg = msg.replace("CLEAR_ITEM", clean);
            title = getString(R.string.clear_bookmark);
        }
        ConfirmDialog.show(activity, msg, title, getString(R.string.yes), getString(R.string.cancel), new ConfirmCallback(this, type), new CancelCallback(this), true);
    }
}
