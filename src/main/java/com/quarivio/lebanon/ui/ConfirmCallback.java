/*
 * Confirm-button callback of HistoryFragment's clear dialog; it starts the background clear for
 * the stored type (0 is history, otherwise marked items).
 */
package com.quarivio.lebanon.ui;

import com.quarivio.lebanon.callback.ActionCallback;

class ConfirmCallback implements ActionCallback {
    final HistoryFragment fragment;

    final int type;

    ConfirmCallback(HistoryFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onAction() {
        fragment.clearData(type);
    }
}
