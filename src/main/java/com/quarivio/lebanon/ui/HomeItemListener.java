/*
 * Handles a tap in the newspaper picker: it saves the chosen index, then either rebuilds the home
 * pages from that source's categories or opens the source's link in the detail screen, and finally
 * closes the picker.
 */
package com.quarivio.lebanon.ui;

import android.view.View;

import com.quarivio.lebanon.config.AppConfig;
import com.quarivio.lebanon.util.PrefsStore;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

class HomeItemListener implements OnItemClickListener {
    final HomeFragment fragment;

    HomeItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(DialogPlus dialog, Object item, View view, int pos) {

        // The index is saved before branching, so the choice persists even when the source opens
        // directly.
        PrefsStore.setCurNewspaper(fragment.activity, pos);
        // type 0 shows the newspaper's categories as tabs, any other type opens it directly
        if (AppConfig.sources.get(pos).getType() == 0) {
            fragment.newspapers = AppConfig.sources.get(pos).getEntries();
            fragment.activity.setToolbarTitle(AppConfig.sources.get(pos).getTitle());
            // pagerAdapter is still null if setupPages has never got as far as creating it.
            if (fragment.pagerAdapter != null) {
                fragment.pagerAdapter.reset();
            }
            // The old page views are removed and the adapter cleared before setupPages installs a
            // new adapter for the new entries.
            fragment.viewPager.removeAllViews();
            fragment.viewPager.setAdapter(null);
            fragment.setupPages();

        } else {
            fragment.openDetail(AppConfig.sources.get(pos).getTitle(), AppConfig.sources.get(pos).getLink(), AppConfig.sources.get(pos).getTitle());
        }
        fragment.bottomDialog.dismiss();
    }
}
