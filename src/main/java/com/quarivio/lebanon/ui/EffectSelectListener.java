/*
 * Saves the spinner position chosen in settings as the swipe-effect index; HomeFragment later uses
 * that index to look up a name in jazzy_effects.
 */
package com.quarivio.lebanon.ui;

import android.view.View;
import android.widget.AdapterView;

import com.quarivio.lebanon.util.PrefsStore;

class EffectSelectListener implements AdapterView.OnItemSelectedListener {
    final SettingsFragment fragment;

    EffectSelectListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // pos indexes the same jazzy_effects array that fills the spinner, so it stays valid for
        // that lookup.
        PrefsStore.setSwipeEffect(fragment.activity, pos);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
