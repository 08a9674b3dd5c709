package com.quarivio.lebanon.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.ad;
import android.support.v4.app.ap;
import android.view.View;
import android.view.ViewGroup;

/**
 * Serves the fragments built in HomeFragment.setupPages. Count and titles come from newspapers, so
 * newspapers and pages must keep the same length.
 */
public class HomePagerAdapter extends ap {
    final HomeFragment fragment;

    public HomePagerAdapter(HomeFragment fragment, ad fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
    }

    @Override
    public Fragment a(int position) {
        return fragment.pages.get(position);
    }

    @Override
    public int b() {
        return fragment.newspapers.size();
    }

    @Override
    public boolean a(View view, Object obj) {
        return obj != null && ((Fragment) obj).z() == view;
    }

    @Override
    public Object a(ViewGroup container, int position) {
        // Every instantiated page is registered with the pager under its position.
        Object obj = super.a(container, position);
        fragment.viewPager.setPageObject(obj, position);

        return obj;
    }

    @Override
    public CharSequence b(int position) {
        return fragment.newspapers.get(position).getName();
    }

    /**
     * Does nothing; HomeItemListener still calls it before rebuilding the pages.
     */
    public void reset() {
    }
}
