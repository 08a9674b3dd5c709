/*
 * The owner's progress dialog is opened before the background work starts and closed after it
 * ends, both on the UI thread.
 */
package com.quarivio.lebanon.ui;

import android.os.AsyncTask;

/**
 * Clears the read, unmarked history in the background while the owner's progress dialog is shown.
 */
class ClearHistoryTask extends AsyncTask<Void, Void, Void> {

    final SettingsFragment owner;

    ClearHistoryTask(SettingsFragment fragment) {
        super();
        this.owner = fragment;
    }

    protected Void doInBackground(Void ... params) {
        return runLoad(params);
    }

    protected void onPostExecute(Void result) {
        finishLoad(result);
    }

    protected void onPreExecute() {
        super.onPreExecute();
        owner.progressDialog.show();
    }

    /**
     * Runs off the UI thread; only the store is touched here, never views.
     */
    protected Void runLoad(Void ... params) {
        owner.historyStore.deleteReadUnmarked();
        return null;
    }

    /**
     * Cancels the dialog once the delete has returned.
     */
    protected void finishLoad(Void possition) {
        owner.progressDialog.cancel();
        super.onPostExecute(possition);
    }
}
