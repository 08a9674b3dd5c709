package com.b.a;

import android.view.View;

/**
 * Stand-in for the View-property half of the ViewHelper library under its ProGuard name: the
 * plain View getters and setters of Android 3.0 and later, in the order com.b.a.a_2 calls them.
 */
final class b
{
    static float a(View view) { return view.getAlpha(); }
    static void a(View view, float value) { view.setAlpha(value); }
    static void b(View view, float value) { view.setPivotX(value); }
    static void c(View view, float value) { view.setPivotY(value); }
    static float b(View view) { return view.getRotation(); }
    static void d(View view, float value) { view.setRotation(value); }
    static float c(View view) { return view.getRotationX(); }
    static void e(View view, float value) { view.setRotationX(value); }
    static float d(View view) { return view.getRotationY(); }
    static void f(View view, float value) { view.setRotationY(value); }
    static float e(View view) { return view.getScaleX(); }
    static void g(View view, float value) { view.setScaleX(value); }
    static float f(View view) { return view.getScaleY(); }
    static void h(View view, float value) { view.setScaleY(value); }
    static float g(View view) { return view.getTranslationX(); }
    static void i(View view, float value) { view.setTranslationX(value); }
    static float h(View view) { return view.getTranslationY(); }
    static void j(View view, float value) { view.setTranslationY(value); }
}
