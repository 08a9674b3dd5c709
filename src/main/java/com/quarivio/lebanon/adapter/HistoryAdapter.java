/*
 * Shows saved news items in a RecyclerView, one item_history row each, and opens DetailActivity
 * when a row is tapped. The constructor keeps the caller's list by reference and gets the NewsDao
 * singleton. HistoryClickListener reads that DAO and the category through package access, then
 * calls openDetail.
 */
package com.quarivio.lebanon.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarivio.lebanon.DetailActivity;
import com.quarivio.lebanon.R;
import com.quarivio.lebanon.model.NewsItem;

import java.util.List;
import java.util.Random;

public class HistoryAdapter extends RecyclerView.Adapter {
    private Context context;
    List<NewsItem> items;
    com.quarivio.lebanon.database.NewsDao database;
    String category;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((HistoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HistoryAdapter(Context context,String category, List<NewsItem> items) {
        this.context = context;
        this.items = items;
        this.category = category;
        database = com.quarivio.lebanon.database.NewsDao.getInstance(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always type 0. Other rows get a random type from 1 to 3, because
        // nextInt(3) yields 0 to 2 and one is added. The type only picks a holder pool, since
        // createHolder inflates the same layout for every type.
        if (position == 0) return 0;
        Random rand = new Random();
        int n = rand.nextInt(3) + 1;
        return n;
    }

    public HistoryViewHolder createHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new HistoryViewHolder(view, viewType);
    }

    /**
     * Shared by the click listeners: DetailActivity gets the title, URL and category as the TITLE,
     * URL and FIELD extras.
     */
    void openDetail(String title,String url, String from) {
        Intent intent = new Intent(context, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("URL", url);
        bundle.putString("FIELD", from);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void bindHolder(final HistoryViewHolder holder, int position) {
        final NewsItem item = items.get(position);

        // A null entry is skipped, so a recycled holder keeps whatever it showed last.
        if (item != null) {
            holder.newsLayout.setNewsItem(item);
            holder.newsLayout.setOnClickListener(new HistoryClickListener(this, item));
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Removes from the caller's own list, which was never copied, then redraws every row rather
     * than only the removed one.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    public List<NewsItem> getItems() {
        return items;
    }
}
