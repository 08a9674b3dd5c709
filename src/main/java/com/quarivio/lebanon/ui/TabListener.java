/*
 * Keeps the pager in step with the tabs: selecting a tab moves HomeFragment's pager to that tab's
 * position, while unselecting and reselecting do nothing.
 */
package com.quarivio.lebanon.ui;

import android.support.design.widget.TabLayout;

class TabListener implements TabLayout.OnTabSelectedListener {
    final HomeFragment fragment;

    TabListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
