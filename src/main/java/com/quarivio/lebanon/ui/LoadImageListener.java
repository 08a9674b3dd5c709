/*
 * Saves the load-images switch as 1 when checked and 0 when not; SettingsFragment restores the
 * switch from the same setting.
 */
package com.quarivio.lebanon.ui;

import android.widget.CompoundButton;

import com.quarivio.lebanon.util.PrefsStore;

class LoadImageListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsFragment fragment;

    LoadImageListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrefsStore.setLoadImage(fragment.activity, isChecked ? 1 : 0);
    }
}
