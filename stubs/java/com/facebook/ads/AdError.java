// Stand-in for the ad network's AdError (no registry serves it).
package com.facebook.ads;

public class AdError {
    final String message;

    public AdError(String message) {
        this.message = message;
    }
}
