// Stand-in for the ad network's AdListener under its ProGuard name (no registry serves it):
// a(ad, error) on failure, a(ad) on load, b(ad) on click.
package com.facebook.ads;

public interface i {
    void a(a_2 ad, h error);

    void a(a_2 ad);

    void b(a_2 ad);
}
