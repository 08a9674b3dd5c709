// The start command's host: launches the app under Robolectric as Android would (the application
// from the manifest, then the launcher activity, then each activity it starts), against StubServer,
// and prints what the user sees. Run by the README's start command; it asserts nothing.
package stubserver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarivio.lebanon.R;
import com.quarivio.lebanon.config.AppConfig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        AppConfig.apiHost = server.url();
        Activity activity = launchLauncher();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            run();
        }
        activity = launch(shadowOf(activity).getNextStartedActivity());
        View page = null;
        for (int i = 0; i < 200 && (page == null || titles(page).length() == 0); i++) {
            run();
            page = shownPage((ViewGroup) activity.findViewById(R.id.myViewPage));
        }
        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.myTextViewTitle)).getText());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.myTabs);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.append(i > 0 ? " | " : "").append(((TextView) tabs.getTabAt(i).getCustomView()).getText());
        }
        System.out.println("Tabs: " + names);
        System.out.println("News:\n" + titles(page));
        server.stop();
    }

    /** The activity the manifest names as the launcher. */
    public static Activity launchLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs what the main thread has, while the network and background threads work. */
    public static void run() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
    }

    /** The pager's page that is on screen. */
    public static View shownPage(ViewGroup pager) {
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    public static String titles(View view) {
        if (view.getId() == R.id.title && view.isShown()) {
            return "  " + ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(titles(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
