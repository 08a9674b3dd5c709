/*
 * Parses a fetched feed off the main thread, then on the main thread groups the items into rows of
 * three. Rows whose position matches a fixed pattern may get an ad row after them. The new rows
 * are put at the front of the fragment's row list, which the adapter shares.
 */
package com.quarivio.lebanon.ui.news;

import android.os.AsyncTask;

import com.quarivio.lebanon.model.FeedRow;
import com.quarivio.lebanon.model.NewsItem;
import com.quarivio.lebanon.network.FeedParser;

import hotnews.ads.manager.AdPrefs;
import hotnews.ads.manager.AdTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Parses a feed response off the main thread and groups items into rows of three.
 */
class LoadNewsTask extends AsyncTask<Void, Void, ArrayList<NewsItem>> {

    final NewsFragment owner;
    final String       response;

    LoadNewsTask(NewsFragment fragment, String response) {
        super();
        this.owner = fragment;
        this.response = response;
    }

    protected ArrayList<NewsItem> doInBackground(Void ... params) {
        return fetchNews(params);
    }

    protected void onPostExecute(ArrayList<NewsItem> result) {
        onParsed(result);
    }

    protected ArrayList<NewsItem> fetchNews(Void ... params) {
        // Runs in the background; parsing never touches views.
        return FeedParser.parseItems(owner.mainActivity, this.response);
    }

    protected void onParsed(ArrayList<NewsItem> result) {
        // The loading state is reset before grouping, so a later exception still leaves loadPage
        // usable.
        owner.loading = false;
        owner.hideLoading();
        owner.setRefreshing(false);

        try {
            owner.items = result;
            List<FeedRow> rows = new ArrayList<>();
            if (owner.items != null && owner.items.size() > 0) {
                if (owner.items.size() >= 3) {
                    // Integer division drops leftovers: 7 items make 2 rows, and the 7th item is
                    // not shown.
                    for (int i = 0; i < owner.items.size() / 3; i++) {
                        FeedRow row = new FeedRow();
                        for (int position = 0; position < 3; position++) {
                            if (i * 3 + position < owner.items.size()) {
                                row.items[position] = owner.items.get(i * 3 + position);
                                row.isAd = false;
                                // The first row gets kind 0; each later row gets a random kind
                                // from 1 to 3, since nextInt(3) returns 0–2.
                                if (i == 0) {
                                    row.kind = 0;
                                } else {
                                    row.kind = new Random().nextInt(3) + 1;
                                }
                            }
                        }
                        rows.add(row);
                        // Ads are considered only when rows already exist. For example, with 3
                        // existing rows and i=0, (3+0)%8 is 3, so an ad follows the first new row.
                        if (owner.rows.size() > 0) {
                            if ((owner.rows.size() + i) % 8 == 3) {
                                // An ad row is added only if the battery preference is 1 and the
                                // Facebook app is installed; it has no news items.
                                if (AdPrefs.getBatteryShow(owner.mainActivity) == 1 && AdTracker.isAppInstalled("com.facebook.katana", owner.mainActivity)) {
                                    FeedRow adRow = new FeedRow();
                                    adRow.isAd = true;
                                    rows.add(adRow);
                                }
                            }
                        }
                    }
                } else {
                    // With 1 or 2 items, a single kind-0 row is built and its unused slots stay
                    // null.
                    FeedRow row = new FeedRow();
                    for (int i = 0; i < 3 && i < owner.items.size(); i++) {
                        row.items[i] = owner.items.get(i);
                        row.isAd = false;
                        row.kind = 0;
                    }
                    rows.add(row);
                }
                if (rows != null) {
                    // New rows are inserted at index 0, above the existing ones; existing rows are
                    // never removed.
                    owner.rows.addAll(0, rows);
                }

                owner.adapter.notifyDataSetChanged();
            } else {
                // An empty result shows the message only when the adapter's getItemCount() returns 0.
                if (owner.adapter.getItemCount() == 0) {
                    owner.showMessage();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            // On any grouping error, the message appears only if the list has nothing to show.
            if (owner.adapter.getItemCount() == 0) {
                owner.showMessage();
            }
        }
    }
}
