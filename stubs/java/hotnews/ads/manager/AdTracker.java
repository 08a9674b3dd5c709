// Stand-in for the ad SDK's tracker (no registry serves it): only the installed-app check.
package hotnews.ads.manager;

import android.content.Context;
import android.content.pm.PackageManager;

public class AdTracker {
    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
