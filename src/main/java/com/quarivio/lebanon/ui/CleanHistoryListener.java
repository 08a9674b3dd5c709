/*
 * Click handler for the clear-history control; it passes type 0 to SettingsFragment.confirmClear,
 * which picks the history wording.
 */
package com.quarivio.lebanon.ui;

import android.view.View;

class CleanHistoryListener implements View.OnClickListener {
    final SettingsFragment fragment;

    CleanHistoryListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.confirmClear(0);
    }
}
