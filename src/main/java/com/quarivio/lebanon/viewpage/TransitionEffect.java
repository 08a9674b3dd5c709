/*
 * Gives each swipe effect a transform that sets pivot, rotation, translation, scale or alpha on
 * one page from its place pos, through the ViewHelper properties. JazzyViewPager.onPageScrolled
 * calls transform on the two pages beside the scroll. It passes -offset for the left page and 1 -
 * offset for the right. So the left page always gets pos in (-1, 0] and the right page pos in (0,
 * 1], and effects that test pos < 0 are telling the two pages apart.
 */
package com.quarivio.lebanon.viewpage;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * How JazzyViewPager moves a page while the user swipes. pos is the page's place relative to the
 * screen: 0 in view, -1 one page to the left, 1 one page to the right. At 0 every effect leaves the
 * page as it is.
 */
public enum TransitionEffect {
    Standard {
        // Sets no property, so the pager's own scrolling is the only motion.
        void transform(View page, float pos, int width, int height) {
        }
    },
    Tablet {
        void transform(View page, float pos, int width, int height) {
            ViewHelper.setPivotX(page, width / 2f);
            ViewHelper.setPivotY(page, height / 2f);
            // Turns about the page's centre on the vertical axis by 30 degrees per unit of pos:
            // pos -0.5 gives 15 degrees, pos 0.5 gives -15.
            ViewHelper.setRotationY(page, -30 * pos);
        }
    },
    CubeIn {
        void transform(View page, float pos, int width, int height) {
            // The pivot is the edge the page shares with its neighbour: the right edge (width) for
            // the left page and the left edge (0) for the right page. The two pages therefore turn
            // about their common edge.
            ViewHelper.setPivotX(page, pos < 0 ? width : 0);
            ViewHelper.setPivotY(page, height / 2f);
            // A page one full width away stands at a right angle; pos 0.5 gives -45 degrees.
            ViewHelper.setRotationY(page, -90 * pos);
        }
    },
    CubeOut {
        void transform(View page, float pos, int width, int height) {
            ViewHelper.setPivotX(page, pos < 0 ? width : 0);
            ViewHelper.setPivotY(page, height / 2f);
            // Same pivots as CubeIn, but the rotation has the opposite sign.
            ViewHelper.setRotationY(page, 90 * pos);
        }
    },
    FlipVertical {
        void transform(View page, float pos, int width, int height) {
            // A translation of -width * pos cancels the pager's scroll, so both pages stay in
            // place while they flip; pos 0.3 shifts the page by -0.3 * width.
            ViewHelper.setTranslationX(page, -width * pos);
            ViewHelper.setRotationX(page, 180 * pos);
            // Only the page within a quarter turn shows: at pos 0.4 (72 degrees) alpha is 1, at
            // 0.6 (108 degrees) it is 0.
            ViewHelper.setAlpha(page, Math.abs(pos) < 0.5f ? 1 : 0);
        }
    },
    FlipHorizontal {
        void transform(View page, float pos, int width, int height) {
            ViewHelper.setTranslationX(page, -width * pos);
            // As FlipVertical, but turning about the vertical axis with the opposite sign.
            ViewHelper.setRotationY(page, -180 * pos);
            ViewHelper.setAlpha(page, Math.abs(pos) < 0.5f ? 1 : 0);
        }
    },
    Stack {
        void transform(View page, float pos, int width, int height) {
            // The leaving page slides away; the coming one waits beneath it and grows.
            float shift = pos > 0 ? pos : 0;
            // shift is 0 for the left page, so that page only scrolls. The right page at pos 0.4
            // is moved back by 0.4 * width and scaled to 1 - 0.2 = 0.8.
            ViewHelper.setTranslationX(page, -width * shift);
            ViewHelper.setScaleX(page, 1 - shift / 2);
            ViewHelper.setScaleY(page, 1 - shift / 2);
        }
    },
    ZoomIn {
        void transform(View page, float pos, int width, int height) {
            // Half size at pos ±1; pos 0.6 gives a scale of 0.7.
            ViewHelper.setScaleX(page, 1 - Math.abs(pos) / 2);
            ViewHelper.setScaleY(page, 1 - Math.abs(pos) / 2);
        }
    },
    ZoomOut {
        void transform(View page, float pos, int width, int height) {
            // Up to 1.5 times the size at pos ±1; pos 0.6 gives 1.3.
            ViewHelper.setScaleX(page, 1 + Math.abs(pos) / 2);
            ViewHelper.setScaleY(page, 1 + Math.abs(pos) / 2);
        }
    },
    RotateUp {
        void transform(View page, float pos, int width, int height) {
            ViewHelper.setPivotX(page, width / 2f);
            // Pivot at the top centre, turning in the screen plane by 30 degrees per unit of pos;
            // pos -0.5 gives -15 degrees.
            ViewHelper.setPivotY(page, 0);
            ViewHelper.setRotation(page, 30 * pos);
        }
    },
    RotateDown {
        void transform(View page, float pos, int width, int height) {
            ViewHelper.setPivotX(page, width / 2f);
            // Pivot at the bottom centre, with the opposite sign to RotateUp.
            ViewHelper.setPivotY(page, height);
            ViewHelper.setRotation(page, -30 * pos);
        }
    },
    Accordion {
        void transform(View page, float pos, int width, int height) {
            // Each page shrinks toward the edge it shares with the other. The two scales, 1 -
            // offset and offset, always add up to one page width: offset 0.6 gives the left page
            // 0.4 and the right page 0.6.
            ViewHelper.setPivotX(page, pos < 0 ? width : 0);
            ViewHelper.setScaleX(page, 1 - Math.abs(pos));
        }
    };

    /**
     * Called on each scroll step; width is the pager's width and height is the page's own height.
     */
    abstract void transform(View page, float pos, int width, int height);
}
