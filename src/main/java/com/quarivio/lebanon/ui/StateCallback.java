/*
 * Sends a confirmed action back to the settings fragment.
 */
package com.quarivio.lebanon.ui;

import com.quarivio.lebanon.callback.ActionCallback;

class StateCallback implements ActionCallback {

    final SettingsFragment owner;
    final int              state;

    StateCallback(SettingsFragment fragment, int state) {
        this.owner = fragment;
        this.state = state;
    }

    public void onAction() {
        // State 0 clears the history; any other value clears the bookmarks.
        if(this.state == 0) {
            owner.clearHistory();
        } else {
            owner.clearBookmarks();
        }

    }
}
