package com.quarivio.lebanon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.quarivio.lebanon.config.AppConfig;
import com.quarivio.lebanon.database.NewsDao;
import com.quarivio.lebanon.database.NewsDbHelper;
import com.quarivio.lebanon.model.NewsItem;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.AppHost;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android does, against the stub server, which all tests of a run share (the
 * app's network client keeps the first address it reads).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected static StubServer server;
    private static String sites;
    protected Context context;

    @Before
    public void startFresh() throws Exception {
        if (server == null) {
            server = StubServer.start();
            sites = server.sites;
            AppConfig.apiHost = server.url();
        }
        server.serviceStatus = 1;
        server.sites = sites;
        // The app's stores keep the first context they see; each test has a new application.
        for (Class<?> store : new Class<?>[]{NewsDao.class, NewsDbHelper.class}) {
            Field instance = store.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        context = RuntimeEnvironment.getApplication();
    }

    protected static NewsItem newsItem(String url, boolean read, boolean marked) {
        NewsItem item = new NewsItem();
        item.title = "title of " + url;
        item.url = url;
        item.read = read;
        item.marked = marked;
        return item;
    }

    protected static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            AppHost.run();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Runs the main thread a while, for what must not happen. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            AppHost.run();
        }
    }

    protected Activity startSplash() throws Exception {
        return AppHost.launchLauncher();
    }

    /** The splash, then the MainActivity it opens. */
    protected MainActivity launchMain() throws Exception {
        Activity splash = startSplash();
        waitUntil(splash::isFinishing);
        return (MainActivity) AppHost.launch(nextStarted(splash));
    }

    /** As launchMain, until the first category's news show. */
    protected MainActivity startMain() throws Exception {
        MainActivity main = launchMain();
        waitUntil(() -> shownTitles(main).length() > 0);
        return main;
    }

    protected static View shownPage(Activity activity) {
        return AppHost.shownPage((ViewGroup) activity.findViewById(R.id.myViewPage));
    }

    protected static String shownTitles(Activity activity) {
        View page = shownPage(activity);
        return page == null ? "" : AppHost.titles(page);
    }

    /** Picks a drawer menu item and lets the tab switch. */
    protected static Fragment showTab(MainActivity main, int menuId) throws InterruptedException {
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(menuId));
        settle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /** Presses a button of the confirm dialog shown last. */
    protected static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
