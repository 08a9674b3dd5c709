// Stand-in for the ad network's AdError under its ProGuard name (no registry serves it).
package com.facebook.ads;

public class h {
    final String message;

    public h(String message) {
        this.message = message;
    }
}
