/*
 * Click handler for the clear-bookmarks control; it passes type 1 to
 * SettingsFragment.confirmClear, which picks the marked-items wording.
 */
package com.quarivio.lebanon.ui;

import android.view.View;

class CleanBookmarkListener implements View.OnClickListener {
    final SettingsFragment fragment;

    CleanBookmarkListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.confirmClear(1);
    }
}
