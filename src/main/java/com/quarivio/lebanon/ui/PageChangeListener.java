/*
 * Loads the first page of a category's rows when its page is selected and it holds no rows yet.
 */
package com.quarivio.lebanon.ui;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    PageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // A null pages list or null rows list is skipped; only a non-null empty rows list triggers
        // loadPage(0), so pages that already hold rows are not reloaded.
        if (fragment.pages != null && fragment.pages.size() > 0) {
            if (fragment.pages.get(position).rows != null && fragment.pages.get(position).rows.size() == 0) {

                fragment.pages.get(position).loadPage(0);
            }
        }
    }
}
