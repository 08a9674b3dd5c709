// Stand-in for the ad SDK's settings (no registry serves it): read from the app's default
// preferences, "" and 0 while unset.
package hotnews.ads.manager;

import android.content.Context;
import android.preference.PreferenceManager;

public class AdPrefs {
    public static String getRegId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("reg_id", "");
    }

    public static String getFbIdNative(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("fb_id_native", "");
    }

    public static int getKitidiShow(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("kitidi_show", 0);
    }

    public static int getBatteryShow(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("battery_show", 0);
    }
}
