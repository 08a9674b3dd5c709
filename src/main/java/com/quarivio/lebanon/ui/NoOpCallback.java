/*
 * An ActionCallback whose onAction does nothing; it keeps a fragment reference it never reads.
 */
package com.quarivio.lebanon.ui;

import com.quarivio.lebanon.callback.ActionCallback;

class NoOpCallback implements ActionCallback {

    final SettingsFragment owner;

    NoOpCallback(SettingsFragment fragment) {
        this.owner = fragment;
    }

    public void onAction() {}
}
