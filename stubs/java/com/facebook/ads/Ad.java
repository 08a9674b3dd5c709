// Stand-in for the ad network's Ad type (no registry serves it).
package com.facebook.ads;

public interface Ad {
}
