package com.quarivio.lebanon.viewpage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager that moves the two pages beside the scroll by its TransitionEffect. The adapter
 * records each instantiated page object, from which the page's view is found.
 */
public class JazzyViewPager extends ViewPager {
    private TransitionEffect effect = TransitionEffect.Standard;
    private final Map<Integer, Object> pageObjects = new HashMap<>();

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect;
    }

    public void setPageObject(Object obj, int position) {
        pageObjects.put(position, obj);
    }

    private View findViewFromObject(int position) {
        Object obj = pageObjects.get(position);
        if (obj == null || getAdapter() == null) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getAdapter().isViewFromObject(child, obj)) {
                return child;
            }
        }
        return null;
    }

    /**
     * The left page goes from 0 to -1 as the offset grows, the right page from 1 to 0.
     */
    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        View left = findViewFromObject(position);
        View right = findViewFromObject(position + 1);
        if (left != null) {
            effect.transform(left, -offset, getWidth(), left.getHeight());
        }
        if (right != null) {
            effect.transform(right, 1 - offset, getWidth(), right.getHeight());
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }
}
