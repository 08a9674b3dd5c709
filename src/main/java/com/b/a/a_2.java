package com.b.a;

import android.view.View;

/**
 * Every method here checks the same static flag, com.b.a.a.a_2.a. When it is true, the call goes
 * through the object returned by com.b.a.a.a_2.a(view). Otherwise it goes to the matching static
 * method of b.
 */
public final class a_2
{

    /**
     * Getters take only the view and return a float. Setters take the view and a float, and return
     * nothing.
     */
    public static float a(View view)
    {
        if (com.b.a.a.a_2.a)
            return com.b.a.a.a_2.a(view).a();
        else
            return b.a(view);
    }

    /**
     * Setters use the same branch as the getters, so a value set here is read back through the
     * same path.
     */
    public static void a(View view, float value)
    {
        if (com.b.a.a.a_2.a)
            com.b.a.a.a_2.a(view).a(value);
        else
            b.a(view, value);
    }

    public static void b(View view, float value)
    {
        if (com.b.a.a.a_2.a)
            com.b.a.a.a_2.a(view).b(value);
        else
            b.b(view, value);
    }

    public static void c(View view, float value)
    {
        if (com.b.a.a.a_2.a)
            com.b.a.a.a_2.a(view).c(value);
        else
            b.c(view, value);
    }

    public static float b(View view)
    {
        if (com.b.a.a.a_2.a)
            return com.b.a.a.a_2.a(view).b();
        else
            return b.b(view);
    }

    public static void d(View view, float value)
    {
        if (com.b.a.a.a_2.a)
            com.b.a.a.a_2.a(view).d(value);
        else
            b.d(view, value);
    }

    public static float c(View view)
    {
        if (com.b.a.a.a_2.a)
            return com.b.a.a.a_2.a(view).c();
        else
            return b.c(view);
    }

    public static void e(View view, float value)
    {
        if (com.b.a.a.a_2.a)
            com.b.a.a.a_2.a(view).e(value);
        else
            b.e(view, value);
    }

    public static float d(View view)
    {
        if (com.b.a.a.a_2.a)
            return com.b.a.a.a_2.a(view).d();
        else
            return b.d(view);
    }

    public static void f(View view, float value)
    {
        if (com.b.a.a.a_2.a)
            com.b.a.a.a_2.a(view).f(value);
        else
            b.f(view, value);
    }

    public static float e(View view)
    {
        if (com.b.a.a.a_2.a)
            return com.b.a.a.a_2.a(view).e();
        else
            return b.e(view);
    }

    public static void g(View view, float value)
    {
        if (com.b.a.a.a_2.a)
            com.b.a.a.a_2.a(view).g(value);
        else
            b.g(view, value);
    }

    public static float f(View view)
    {
        if (com.b.a.a.a_2.a)
            return com.b.a.a.a_2.a(view).f();
        else
            return b.f(view);
    }

    public static void h(View view, float value)
    {
        if (com.b.a.a.a_2.a)
            com.b.a.a.a_2.a(view).h(value);
        else
            b.h(view, value);
    }

    public static float g(View view)
    {
        if (com.b.a.a.a_2.a)
            return com.b.a.a.a_2.a(view).g();
        else
            return b.g(view);
    }

    public static void i(View view, float value)
    {
        if (com.b.a.a.a_2.a)
            com.b.a.a.a_2.a(view).i(value);
        else
            b.i(view, value);
    }

    public static float h(View view)
    {
        if (com.b.a.a.a_2.a)
            return com.b.a.a.a_2.a(view).h();
        else
            return b.h(view);
    }

    public static void j(View view, float value)
    {
        if (com.b.a.a.a_2.a)
            com.b.a.a.a_2.a(view).j(value);
        else
            b.j(view, value);
    }
}
