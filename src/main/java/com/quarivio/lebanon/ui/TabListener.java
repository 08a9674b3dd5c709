package com.quarivio.lebanon.ui;

import android.support.design.widget.bx;
import android.support.design.widget.cc;

/**
 * Only one callback acts: it moves the pager to the page given by the tab. The others stay empty.
 */
class TabListener implements bx {
    final HomeFragment fragment;

    TabListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(cc tab) {
        fragment.viewPager.setCurrentItem(tab.c());
    }

    @Override
    public void b(cc tab) {

    }

    @Override
    public void c(cc tab) {

    }
}
