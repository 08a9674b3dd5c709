// Stand-in for the ad network's NativeAd (no registry serves it): it serves no ad, so a load
// always ends in the listener's error call.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private AdListener listener;

    public NativeAd(android.content.Context context, String placementId) {
    }

    public static class Image {
        public String getUrl() {
            return null;
        }
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError("No fill"));
        }
    }

    public Image getAdIcon() { return new Image(); }
    public Image getAdCoverImage() { return new Image(); }
    public String getAdTitle() { return null; }
    public String getAdSubtitle() { return null; }
    public String getAdBody() { return null; }
    public String getAdCallToAction() { return null; }
    public void unregisterView() {
    }
    public void registerViewForInteraction(View view, List<View> clickableViews) {
    }
}
