// Stand-in for the ad SDK's tracking sync (no registry serves it): a sync sends nothing.
package hotnews.ads.network;

import android.content.Context;

public class SyncClient {
    private static SyncClient instance;

    public static SyncClient getInstance(Context context) {
        if (instance == null) {
            instance = new SyncClient();
        }
        return instance;
    }

    public void sync() {
    }
}
