/*
 * Background task that clears one list in the news store for HistoryFragment. It shows the
 * fragment's progress dialog while running, then reloads the list; type 0 clears read history, and
 * any other type clears marked items.
 */
package com.quarivio.lebanon.ui;

import android.os.AsyncTask;

import com.quarivio.lebanon.model.NewsItem;

class ClearTask extends AsyncTask<Void, Void, Void> {
    final HistoryFragment fragment;

    final int type;

    ClearTask(HistoryFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {

        if (type == 0) {

            // Marked entries among the loaded items lose their read flag and are saved first, so
            // deleteReadUnmarked leaves them in the marked list.
            for (NewsItem item : fragment.items) {
                if (item.marked) {//marked
                    item.read = false;
                    fragment.historyStore.save(item);
                }
            }
            fragment.historyStore.deleteReadUnmarked();
        } else {
            fragment.historyStore.deleteMarked();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        fragment.progressDialog.cancel();

        // Items are reloaded before the adapter is rebuilt, so setupAdapter receives the fresh
        // list and title.
        fragment.loadItems();
        fragment.setupAdapter();
        super.onPostExecute(result);
    }
}
