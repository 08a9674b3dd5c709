/*
 * Hosts the home screen: the current newspaper's categories become ViewPager pages with matching
 * tabs, and a top dialog lets the user switch newspapers. The stored newspaper index selects an
 * entry in AppConfig.sources; that entry's categories fill newspapers, and setupPages builds one
 * NewsFragment per category with URL, NAME and POS arguments. HomePagerAdapter, TabListener,
 * PageChangeListener and HomeItemListener work on the package-level fields directly.
 * HomeItemListener reruns setupPages when a type-0 source is picked, and opens any other source in
 * DetailActivity.
 */
package com.quarivio.lebanon.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarivio.lebanon.DetailActivity;
import com.quarivio.lebanon.MainActivity;
import com.quarivio.lebanon.R;
import com.quarivio.lebanon.adapter.SiteAdapter;
import com.quarivio.lebanon.config.AppConfig;
import com.quarivio.lebanon.model.Category;
import com.quarivio.lebanon.model.Feed;
import com.quarivio.lebanon.util.PrefsStore;
import com.quarivio.lebanon.ui.news.NewsFragment;
import com.quarivio.lebanon.viewpage.JazzyViewPager;
import com.quarivio.lebanon.viewpage.TransitionEffect;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    JazzyViewPager viewPager;
    SiteAdapter newspaperAdapter;
    private TabLayout tabLayout;
    /**
     * Static and overwritten on each onCreateView; the listener classes reach it through their
     * fragment reference.
     */
    static MainActivity activity;
    List<Category> newspapers;
    /**
     * One fragment per entry of newspapers, in the same order; HomePagerAdapter serves pages from
     * this list by position.
     */
    List<NewsFragment> pages;
    HomePagerAdapter pagerAdapter;
    com.orhanobut.dialogplus.DialogPlus bottomDialog;
    private com.orhanobut.dialogplus.Holder dialogLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        activity = (MainActivity) getActivity();

        bindViews(rootView);
        // A failure here is only logged; if it happens before newspapers is assigned, the list
        // stays null and setupPages finishes the activity.
        try {
            initNewspapers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupPages();
        // Must run before buildSelectDialog, which passes dialogLayout as the content holder.
        initDialogLayout();
        return rootView;
    }

    private void initDialogLayout() {
        // Lays the newspaper choices out in a four-column grid.
        dialogLayout = new com.orhanobut.dialogplus.GridHolder(4);
    }

    /**
     * Builds a new dialog on every call, backed by newspaperAdapter; HomeItemListener handles item
     * taps and dismisses the dialog through bottomDialog.
     */
    public void buildSelectDialog() {

        bottomDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(activity)
                .setContentHolder(dialogLayout)
                .setHeader(R.layout.header_bottom_dlg)
                .setCancelable(true)
                .setGravity(Gravity.TOP)
                .setAdapter(newspaperAdapter)
                .setOnItemClickListener(new HomeItemListener(this))
                .setExpanded(false)
                .setContentHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.bg_overlay).create();

        // The header's title view is looked up on the created dialog and given a fixed title.
        View headerView = bottomDialog.findViewById(R.id.myTiexViewTitle);
        ((TextView) headerView).setText("Select Newspaper");
        bottomDialog.show();
    }

    /**
     * Opens DetailActivity with TITLE, URL and FIELD extras; HomeItemListener passes the source
     * title as both TITLE and FIELD.
     */
    void openDetail(String title, String url, String field) {

        Intent intent = new Intent(activity, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("URL", url);
        bundle.putString("FIELD", field);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void initNewspapers() {
        newspaperAdapter = new SiteAdapter(activity);
        // The cast needs AppConfig.sources to be an ArrayList at runtime; otherwise it throws, and
        // onCreateView only logs the exception.
        newspaperAdapter.setSites((ArrayList<Feed>) AppConfig.sources);
        newspaperAdapter.notifyDataSetChanged();
        // The stored index must lie within AppConfig.sources; an out-of-range value throws here
        // and is logged by onCreateView.
        newspapers = AppConfig.sources.get(PrefsStore.getCurNewspaper(activity)).getEntries();
        activity.setToolbarTitle(AppConfig.sources.get(PrefsStore.getCurNewspaper(activity)).getTitle());
    }

    public void openSelectDialog() {
        buildSelectDialog();
    }

    /**
     * Rebuilds tabs and pages from newspapers; with no entries, it finishes the host activity and
     * builds nothing.
     */
    final void setupPages() {
        tabLayout.removeAllTabs();

        if (newspapers == null || newspapers.size() == 0) {
            activity.finish();
            return;
        }
        pages = new ArrayList<>(newspapers.size());

        // Keeps every other page alive, so all category fragments stay in memory once created; for
        // example, 3 entries give a limit of 2, and with one entry the 0 passed is raised to
        // ViewPager's minimum of 1.
        viewPager.setOffscreenPageLimit(newspapers.size() - 1);

        for (int i = 0; i < newspapers.size(); i++) {
            NewsFragment rowsFragment = new NewsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("URL", newspapers.get(i).getUrl());
            bundle.putString("NAME", newspapers.get(i).getTitle());
            bundle.putInt("POS", i);
            rowsFragment.setArguments(bundle);
            pages.add(rowsFragment);
        }
        pagerAdapter = new HomePagerAdapter(this, activity.getSupportFragmentManager());
        // The transition effect is set before the adapter is attached.
        applyTransitionEffect();
        viewPager.setAdapter(pagerAdapter);

        // setupWithViewPager creates one tab per page, titled from getPageTitle, so setupTabs can
        // fetch tabs 0 through n-1 by index.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.bg_tab_indicator));

        setupTabs();
        tabLayout.setOnTabSelectedListener(new TabListener(this));

        // Selecting a page whose rows list is empty makes PageChangeListener load it.
        viewPager.setOnPageChangeListener(new PageChangeListener(this));

        viewPager.setCurrentItem(0);
    }

    protected void bindViews(View v) {
        tabLayout = (TabLayout) v.findViewById(R.id.myTabs);
        viewPager = (JazzyViewPager) v.findViewById(R.id.myViewPage);
    }

    private void applyTransitionEffect() {
        // The stored index picks a name from jazzy_effects, which TransitionEffect.valueOf
        // converts; the index must lie within the array, and each entry must exactly match an enum
        // constant, or valueOf throws.
        int effectPos = PrefsStore.getSwipeEffect(activity);

        String[] effects = getResources().getStringArray(R.array.jazzy_effects);
        viewPager.setTransitionEffect(TransitionEffect.valueOf(effects[effectPos]));
    }

    private void setupTabs() {
        // The font is loaded once and shared by every tab label.
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/regular.ttf");

        for (int i = 0; i < newspapers.size(); i++) {
            TextView textView = new TextView(activity);

            textView.setText(newspapers.get(i).getTitle());
            textView.setTypeface(font, Typeface.NORMAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setGravity(Gravity.CENTER);
            textView.setCompoundDrawablePadding(5);
            textView.setTextColor(getResources().getColor(R.color.text_white));
            textView.setPadding(15, 0, 15, 0);

            // The custom label replaces the default tab text; getTabAt(i) relies on there being
            // one tab per entry of newspapers.
            tabLayout.getTabAt(i).setCustomView(textView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
