/*
 * Deletes the bookmarked history entries on a background thread while the owning fragment's
 * progress dialog is shown.
 */
package com.quarivio.lebanon.ui;

import android.os.AsyncTask;

/**
 * Same as ClearHistoryTask, but clears the bookmarks instead of the history.
 */
class ClearBookmarksTask extends AsyncTask<Void, Void, Void> {

    final SettingsFragment owner;

    ClearBookmarksTask(SettingsFragment fragment) {
        super();
        this.owner = fragment;
    }

    protected Void doInBackground(Void ... params) {
        return runRefresh(params);
    }

    protected void onPostExecute(Void result) {
        finishRefresh(result);
    }

    /**
     * Runs on the UI thread before the background work starts, so the dialog is visible while the
     * delete runs.
     */
    protected void onPreExecute() {
        super.onPreExecute();
        owner.progressDialog.show();
    }

    /**
     * Runs off the UI thread, so the store call must not touch views.
     */
    protected Void runRefresh(Void ... params) {
        owner.historyStore.deleteMarked();
        return null;
    }

    /**
     * Runs on the UI thread after the delete finishes and closes the dialog.
     */
    protected void finishRefresh(Void possition) {
        owner.progressDialog.cancel();
        super.onPostExecute(possition);
    }
}
