/*
 * Handles a tap on a history row: it marks the stored copy as read and opens the article.
 */
package com.quarivio.lebanon.adapter;

import android.view.View;

import com.quarivio.lebanon.model.NewsItem;

class HistoryClickListener implements View.OnClickListener {
    private final NewsItem item;
    private final HistoryAdapter adapter;

    HistoryClickListener(HistoryAdapter adapter, NewsItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Only an entry already in the database is marked read. Either way, the detail screen
        // opens with the adapter's category.
        NewsItem storedItem = adapter.database.findByUrl(item.url);
        if (storedItem != null) {
            storedItem.read = true;
            adapter.database.save(storedItem);
        }

        adapter.openDetail(item.title, item.url, adapter.category);
    }
}
