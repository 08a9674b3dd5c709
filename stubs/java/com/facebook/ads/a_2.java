// Stand-in for the ad network's Ad type under its ProGuard name (no registry serves it).
package com.facebook.ads;

public interface a_2 {
}
