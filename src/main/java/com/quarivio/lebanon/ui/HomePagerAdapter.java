/*
 * Pager adapter that serves HomeFragment's prebuilt NewsFragment list by position and labels tabs
 * with the category titles.
 */
package com.quarivio.lebanon.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class HomePagerAdapter extends FragmentStatePagerAdapter {
    final HomeFragment fragment;

    public HomePagerAdapter(HomeFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return fragment.pages.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from newspapers while the items come from pages; setupPages builds both
        // at the same size, so positions line up.
        return fragment.newspapers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // A page matches a view when that fragment's root view is the given view; a null object
        // never matches.
        return obj != null && ((Fragment) obj).getView() == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object obj = super.instantiateItem(container, position);
        // Records the created page object for this position on the JazzyViewPager before returning
        // it.
        fragment.viewPager.setPageObject(obj, position);

        return obj;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.newspapers.get(position).getTitle();
    }

    public void reset() {
    }
}
