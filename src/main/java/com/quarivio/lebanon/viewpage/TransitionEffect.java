package com.quarivio.lebanon.viewpage;

import android.view.View;

import com.b.a.a_2;

/**
 * How JazzyViewPager moves a page while the user swipes. pos is the page's place relative to the
 * screen: 0 in view, -1 one page to the left, 1 one page to the right. At 0 every effect leaves the
 * page as it is.
 */
public enum TransitionEffect {
    Standard {
        void transform(View page, float pos, int width, int height) {
        }
    },
    Tablet {
        void transform(View page, float pos, int width, int height) {
            a_2.b(page, width / 2f);
            a_2.c(page, height / 2f);
            a_2.f(page, -30 * pos);
        }
    },
    CubeIn {
        void transform(View page, float pos, int width, int height) {
            a_2.b(page, pos < 0 ? width : 0);
            a_2.c(page, height / 2f);
            a_2.f(page, -90 * pos);
        }
    },
    CubeOut {
        void transform(View page, float pos, int width, int height) {
            a_2.b(page, pos < 0 ? width : 0);
            a_2.c(page, height / 2f);
            a_2.f(page, 90 * pos);
        }
    },
    FlipVertical {
        void transform(View page, float pos, int width, int height) {
            a_2.i(page, -width * pos);
            a_2.e(page, 180 * pos);
            a_2.a(page, Math.abs(pos) < 0.5f ? 1 : 0);
        }
    },
    FlipHorizontal {
        void transform(View page, float pos, int width, int height) {
            a_2.i(page, -width * pos);
            a_2.f(page, -180 * pos);
            a_2.a(page, Math.abs(pos) < 0.5f ? 1 : 0);
        }
    },
    Stack {
        void transform(View page, float pos, int width, int height) {
            // The leaving page slides away; the coming one waits beneath it and grows.
            float shift = pos > 0 ? pos : 0;
            a_2.i(page, -width * shift);
            a_2.g(page, 1 - shift / 2);
            a_2.h(page, 1 - shift / 2);
        }
    },
    ZoomIn {
        void transform(View page, float pos, int width, int height) {
            a_2.g(page, 1 - Math.abs(pos) / 2);
            a_2.h(page, 1 - Math.abs(pos) / 2);
        }
    },
    ZoomOut {
        void transform(View page, float pos, int width, int height) {
            a_2.g(page, 1 + Math.abs(pos) / 2);
            a_2.h(page, 1 + Math.abs(pos) / 2);
        }
    },
    RotateUp {
        void transform(View page, float pos, int width, int height) {
            a_2.b(page, width / 2f);
            a_2.c(page, 0);
            a_2.d(page, 30 * pos);
        }
    },
    RotateDown {
        void transform(View page, float pos, int width, int height) {
            a_2.b(page, width / 2f);
            a_2.c(page, height);
            a_2.d(page, -30 * pos);
        }
    },
    Accordion {
        void transform(View page, float pos, int width, int height) {
            a_2.b(page, pos < 0 ? width : 0);
            a_2.g(page, 1 - Math.abs(pos));
        }
    };

    abstract void transform(View page, float pos, int width, int height);
}
