/*
 * Callback for the clear dialog's cancel button; onAction does nothing, so choosing cancel just
 * closes the dialog.
 */
package com.quarivio.lebanon.ui;

import com.quarivio.lebanon.callback.ActionCallback;

class CancelCallback implements ActionCallback {
    final HistoryFragment fragment;

    CancelCallback(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {

    }
}
