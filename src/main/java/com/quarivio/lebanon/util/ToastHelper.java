/*
 * Shows short messages in a custom toast layout near the top of the screen. A single lazily
 * created instance inflates the layout once and reuses one Toast. show only swaps the text and
 * displays it again.
 */
package com.quarivio.lebanon.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.quarivio.lebanon.R;
import com.quarivio.lebanon.component.MyTextView;

public class ToastHelper {
    private static ToastHelper instance;
    private static Toast toast;
    MyTextView messageView;

    public static ToastHelper getInstance(Context context) {
        // The shared instance is built from the first caller's context and keeps using it for
        // every later message.
        if (instance == null) {
            instance = new ToastHelper(context);
        }
        return instance;
    }

    public ToastHelper(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.layout_toast, null);
        this.messageView = (MyTextView) view.findViewById(R.id.myTextViewMessage);
        toast = new Toast(context);
        // Anchored to the top with no horizontal offset and pushed 300 pixels down.
        toast.setGravity(Gravity.TOP, 0, 300);
        toast.setView(view);
    }

    public void show(String message) {
        this.messageView.setText(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
