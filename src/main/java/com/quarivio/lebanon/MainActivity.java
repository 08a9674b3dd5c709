/*
 * Hosts the navigation drawer, toolbar and tabbed content, and starts the ad, tracking and sync
 * services. onCreate builds the views, creates the shared Volley queue, seeds a default swipe
 * setting, styles the drawer menu, sets up ads and tracking, and selects tab 0. Tab changes from
 * the drawer or the back button go through selectTab, which records selectedTab and posts the
 * switchFragment task after a short delay, so the fragment swap happens later on the main thread.
 * Helper classes in the package read and write package-visible fields such as selectedTab,
 * exitPending, adManager and the fragment references.
 */
package com.quarivio.lebanon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.quarivio.lebanon.component.CustomTypefaceSpan;
import com.quarivio.lebanon.ui.HistoryFragment;
import com.quarivio.lebanon.ui.HomeFragment;
import com.quarivio.lebanon.ui.SettingsFragment;
import com.quarivio.lebanon.util.PrefsStore;
import com.quarivio.lebanon.util.ToastHelper;
import com.quarivio.lebanon.util.UiHelper;

import hotnews.ads.ad.AdController;
import hotnews.ads.manager.AdManager;
import hotnews.ads.manager.AdPrefs;
import hotnews.ads.network.SyncClient;
import hotnews.ads.service.gcm.RegistrationIntentService;
import hotnews.ads.tracking.TrackingManager;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{
    TextView titleView;
    HomeFragment homeFragment;
    HistoryFragment historyFragment;
    HistoryFragment markedFragment;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    FragmentTransaction fragmentManager;
    /**
     * Static, so it can be reached without an activity reference; onCreate replaces it with a new
     * queue each time the activity is created.
     */
    public static RequestQueue requestQueue;
    /**
     * Registered in initTracking for the registration-complete action and unregistered in
     * onDestroy.
     */
    BroadcastReceiver registrationReceiver = new ConnectivityReceiver(this);
    FragmentManager supportFragmentManager;
    TrackingManager trackingManager;
    NavigationView navView;
    SettingsFragment settingsFragment;
    AdController adManager;
    /**
     * -1 means no tab yet; 0 is home, 1 history, 2 marked and 3 settings, matching the drawer
     * items in onNavigationItemSelected.
     */
    int selectedTab = -1;
    /**
     * Set by the first back press on the home tab and cleared by ExitFlagResetter.
     */
    boolean exitPending = false;
    Handler handler = new Handler();
    /**
     * A single shared instance, so removeCallbacks in selectTab can cancel a switch that is still
     * pending.
     */
    Runnable switchFragment = new FragmentSwitchTask(this);
    private ImageButton newspaperButton;
    private Toolbar toolbar;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        initViews();
        requestQueue = Volley.newRequestQueue(this);
        // A negative stored value is treated as unset and replaced with 10.
        if (PrefsStore.getSwipeEffect(context) < 0)
        {
            PrefsStore.setSwipeEffect(context, 10);
        }
        applyMenuFonts();
        initNewspaperButton();
        initAds();
        supportFragmentManager = getSupportFragmentManager();
        // Reset right before selectTab(0) so the equality check there cannot skip the first
        // selection.
        selectedTab = -1;
        selectTab(0);
        newspaperButton.setVisibility(View.VISIBLE);
        newspaperButton.setBackgroundResource(R.drawable.button_newspaper);
        navView.getMenu().getItem(0).setChecked(true);
    }

    private void initViews()
    {
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        titleView = (TextView) toolbar.findViewById(R.id.myTextViewTitle);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerToggle = new DrawerToggleListener(this, this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        navView = (NavigationView) findViewById(R.id.nav_view);
        navView.setNavigationItemSelectedListener(this);
        // The drawer starts closed.
        drawerLayout.closeDrawer(Gravity.START);
    }

    public void setToolbarTitle(String title)
    {
        titleView.setText(title);
    }

    /**
     * Only top-level items are styled; items inside submenus keep their default font.
     */
    private void applyMenuFonts()
    {
        if (navView != null)
        {
            Menu menu = navView.getMenu();
            if (menu != null)
            {
                int size = menu.size();
                for (int i = 0; i < size; i++)
                {
                    applyMenuFont(menu.getItem(i));
                }
            }
        }
    }

    private void applyMenuFont(MenuItem menuItem)
    {
        // The typeface is loaded from assets again for each item.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/regular.ttf");
        SpannableString mNewTitle = new SpannableString(menuItem.getTitle());
        // The span covers the whole title, from 0 to its length, and SPAN_INCLUSIVE_INCLUSIVE
        // extends it over text inserted at either end.
        mNewTitle.setSpan(new CustomTypefaceSpan("", tf), 0,
                mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        menuItem.setTitle(mNewTitle);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // Runs after the activity state is restored so the toggle icon matches whether the drawer
        // is open.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    private void initNewspaperButton()
    {
        newspaperButton = (ImageButton) findViewById(R.id.myImageButtonNewspaper);
        newspaperButton.setOnClickListener(new NewspaperClickListener(this));
    }

    /**
     * Always returns true and always calls drawerLayout.closeDrawer(Gravity.START) at the end. The
     * share item does not change the tab.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == R.id.menuHome)
        {
            newspaperButton.setVisibility(View.VISIBLE);
            newspaperButton.setBackgroundResource(R.drawable.button_newspaper);
            selectTab(0);
        }
        else if (id == R.id.menuHitory)
        {
            newspaperButton.setVisibility(View.VISIBLE);
            newspaperButton.setBackgroundResource(R.drawable.button_bin);
            selectTab(1);
        }
        else if (id == R.id.menuMarked)
        {
            newspaperButton.setVisibility(View.VISIBLE);
            newspaperButton.setBackgroundResource(R.drawable.button_bin);
            selectTab(2);
        }
        else if (id == R.id.menuSetting)
        {
            newspaperButton.setVisibility(View.GONE);
            selectTab(3);
        }
        else if (id == R.id.menuShare)
        {
            UiHelper.shareText(this, getString(R.string.share),
                    getString(R.string.application_url) + getPackageName());
        }

        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        unregisterReceiver(registrationReceiver);
        adManager.release();
    }

    private void initAds()
    {
        adManager = new AdController(this);
        adManager.setListener(new NetworkStateListener(this));
        initTracking();

    }

    final void registerDevice()
    {
        // The registration service is only started while no registration id is stored.
        if (AdPrefs.getRegId(this).equals(""))
        {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }
    }

    private void initTracking()
    {
        trackingManager = new TrackingManager(this);
        // On that broadcast, the receiver calls SyncClient sync again.
        registerReceiver(registrationReceiver, new IntentFilter("iclick.com.tracking.google.REG_COMPLETE"));
        SyncClient.getInstance(this).sync();
    }

    @Override
    public void onBackPressed()
    {
        // When isDrawerOpen(START) is true, back only calls closeDrawer(START) and goes no further.
        if (drawerLayout.isDrawerOpen(Gravity.START))
        {
            drawerLayout.closeDrawer(Gravity.START);
        }
        else
        {
            // From any other tab, back returns to home and restores the newspaper button before
            // any exit handling.
            if (selectedTab != 0)
            {
                newspaperButton.setVisibility(View.VISIBLE);
                newspaperButton.setBackgroundResource(R.drawable.button_newspaper);
                selectTab(0);
            }
            else
            {
                // A second back press within two seconds leaves the app
                if (!exitPending)
                {
                    exitPending = true;
                    ToastHelper.getInstance(this).show(getString(R.string.msg_press_back_press_again));
                    // A new main-thread Handler clears exitPending after 2000 ms, so presses
                    // further apart only show the toast again.
                    new Handler().postDelayed(new ExitFlagResetter(this), 2000);
                }
                else
                {
                    // AdManager.checkAdsTimer is called before the default back handling.
                    AdManager.checkAdsTimer(this);
                    super.onBackPressed();
                }
            }
        }
    }

    private void selectTab(int index)
    {
        // Reselecting the current tab only closes the drawer and leaves any pending switch in
        // place.
        if (selectedTab == index)
        {
            drawerLayout.closeDrawer(Gravity.START);
            return;
        }
        selectedTab = index;
        // Removing any pending callback first means rapid switches run switchFragment only once,
        // 100 ms after the last one.
        handler.removeCallbacks(switchFragment);
        handler.postDelayed(switchFragment, 100);
    }
}
