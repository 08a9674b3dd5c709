// Stand-in for the ad SDK's tracking (no registry serves it): it tracks nothing.
package hotnews.ads.tracking;

import android.content.Context;

public class TrackingManager {
    public TrackingManager(Context context) {
    }
}
