/*
 * Builds and shows a themed alert dialog and wires each supplied callback to its button through
 * PositiveListener or NegativeListener. A button is added only when its callback is non-null.
 */
package com.quarivio.lebanon.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.quarivio.lebanon.R;
import com.quarivio.lebanon.callback.ActionCallback;

public final class ConfirmDialog {
    public static void show(Context context, String msg, String title, String yesBtn, String noBtn, ActionCallback iMan, ActionCallback iNo, boolean cancel) {

        final AlertDialog.Builder dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.DialogTheme));

        dialog.setTitle(title);
        dialog.setMessage(msg);
        // Back presses and outside touches don't close the dialog, so a button is the only way
        // out; with both callbacks null, no button is added.
        dialog.setCancelable(false);
        if (iMan != null) {
            dialog.setPositiveButton(yesBtn, new PositiveListener(cancel, iMan));
        }
        if (iNo != null) {
            dialog.setNegativeButton(noBtn, new NegativeListener(cancel, iNo));
        }

        dialog.show();
    }
}
