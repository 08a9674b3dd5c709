// Stand-in for the ad SDK's status (no registry serves it): ads are never enabled.
package hotnews.ads.manager;

import android.content.Context;

public class AdStatus {
    private static final AdStatus instance = new AdStatus();

    public static AdStatus getInstance(Context context) {
        return instance;
    }

    public boolean isEnabled() {
        return false;
    }
}
