// Stand-in for the ad SDK's controller (no registry serves it): it serves no ad and reports the
// plain default mode.
package hotnews.ads.ad;

import android.app.Activity;

import hotnews.ads.network.AdStateListener;

public class AdController {
    public AdController(Activity activity) {
    }

    public void setListener(AdStateListener listener) {
        listener.onDefaultMode();
    }

    public void startPrimary() {
    }

    public void startSecondary() {
    }

    public void release() {
    }
}
