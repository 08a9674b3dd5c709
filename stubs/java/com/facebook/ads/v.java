// Stand-in for the ad network's NativeAd under its ProGuard name (no registry serves it): it serves
// no ad, so a load always ends in the listener's error call.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public class v implements a_2 {
    private i listener;

    public v(android.content.Context context, String placementId) {
    }

    /** An ad image; a() gives its URL. */
    public static class a {
        public String a() {
            return null;
        }
    }

    public void a(i listener) {
        this.listener = listener;
    }

    public void a() {
        if (listener != null) {
            listener.a(this, new h("No fill"));
        }
    }

    public a d() { return new a(); }
    public a e() { return new a(); }
    public String f() { return null; }
    public String g() { return null; }
    public String h() { return null; }
    public String i() { return null; }
    public void o() {
    }
    public void a(View view, List<View> clickableViews) {
    }
}
