// Stand-in for the ad SDK's application class (no registry serves it): a plain Application.
package hotnews.ads.view;

import android.app.Application;

public class AdApplication extends Application {
}
