/*
 * Click handler for the dialog's negative button: it cancels the dialog when told to, then runs
 * the stored callback.
 */
package com.quarivio.lebanon.dialog;

import android.content.DialogInterface;

import com.quarivio.lebanon.callback.ActionCallback;

final class NegativeListener implements DialogInterface.OnClickListener {
    final boolean cancelable;
    final ActionCallback callback;

    NegativeListener(boolean cancelable, ActionCallback callback) {
        this.cancelable = cancelable;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancel is requested before onAction runs, so the callback executes with the dialog
        // already going away.
        if (cancelable) {
            dialog.cancel();
        }
        callback.onAction();
    }
}
