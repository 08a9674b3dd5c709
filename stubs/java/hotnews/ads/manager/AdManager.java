// Stand-in for the ad SDK's interstitial timer (no registry serves it): it shows nothing.
package hotnews.ads.manager;

import android.content.Context;

public class AdManager {
    public static void checkAdsTimer(Context context) {
    }
}
