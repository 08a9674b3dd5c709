package com.b.a.a;

import android.view.View;

import com.nineoldandroids.view.animation.AnimatorProxy;

/**
 * Stand-in for the ViewHelper library's proxy for Android before 3.0, under its ProGuard name. It
 * hands on to NineOldAndroids' AnimatorProxy; a tells whether the proxy is needed.
 */
public final class a_2
{
    public static final boolean a = AnimatorProxy.NEEDS_PROXY;
    private final AnimatorProxy proxy;

    private a_2(AnimatorProxy proxy) { this.proxy = proxy; }

    public static a_2 a(View view) { return new a_2(AnimatorProxy.wrap(view)); }

    public float a() { return proxy.getAlpha(); }
    public void a(float value) { proxy.setAlpha(value); }
    public void b(float value) { proxy.setPivotX(value); }
    public void c(float value) { proxy.setPivotY(value); }
    public float b() { return proxy.getRotation(); }
    public void d(float value) { proxy.setRotation(value); }
    public float c() { return proxy.getRotationX(); }
    public void e(float value) { proxy.setRotationX(value); }
    public float d() { return proxy.getRotationY(); }
    public void f(float value) { proxy.setRotationY(value); }
    public float e() { return proxy.getScaleX(); }
    public void g(float value) { proxy.setScaleX(value); }
    public float f() { return proxy.getScaleY(); }
    public void h(float value) { proxy.setScaleY(value); }
    public float g() { return proxy.getTranslationX(); }
    public void i(float value) { proxy.setTranslationX(value); }
    public float h() { return proxy.getTranslationY(); }
    public void j(float value) { proxy.setTranslationY(value); }
}
