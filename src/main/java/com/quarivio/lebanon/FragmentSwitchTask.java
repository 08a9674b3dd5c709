/*
 * Swaps the activity's main content area to the screen for its selected tab. It runs as a Runnable
 * posted to the activity's handler. It reads selectedTab and opens a fresh transaction from the
 * support fragment manager. It then replaces R.id.fragment with a newly built fragment, commits,
 * sets the title text, and stores the new fragment back on the activity.
 */
package com.quarivio.lebanon;

import android.os.Bundle;

import com.quarivio.lebanon.ui.HistoryFragment;
import com.quarivio.lebanon.ui.HomeFragment;
import com.quarivio.lebanon.ui.SettingsFragment;

class FragmentSwitchTask implements Runnable {
    final MainActivity activity;

    FragmentSwitchTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void run() {
        // A committed transaction cannot be reused, so each run begins a new one and keeps it in
        // the activity's fragmentManager field.
        activity.fragmentManager = activity.supportFragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        // Tabs 1 and 2 both build a HistoryFragment and differ only in the TYPE argument, 0 versus
        // 1. Any index outside 0 to 3 begins a transaction but commits nothing and leaves the
        // title unchanged.
        switch (activity.selectedTab) {
            case 0:
                activity.homeFragment = new HomeFragment();
                activity.fragmentManager.replace(R.id.fragment, activity.homeFragment);
                activity.fragmentManager.commit();
                activity.titleView.setText(R.string.home);
                break;
            case 1:
                bundle.putInt("TYPE", 0);
                activity.historyFragment = new HistoryFragment();
                activity.historyFragment.setArguments(bundle);
                activity.fragmentManager.replace(R.id.fragment, activity.historyFragment);
                activity.fragmentManager.commit();
                activity.titleView.setText(R.string.histories);
                break;
            case 2:
                bundle.putInt("TYPE", 1);
                activity.markedFragment = new HistoryFragment();
                activity.markedFragment.setArguments(bundle);
                activity.fragmentManager.replace(R.id.fragment, activity.markedFragment);
                activity.fragmentManager.commit();
                activity.titleView.setText(R.string.marked);
                break;
            case 3:
                activity.settingsFragment = new SettingsFragment();
                activity.fragmentManager.replace(R.id.fragment, activity.settingsFragment);
                activity.fragmentManager.commit();
                activity.titleView.setText(R.string.settings);
                break;
        }
        // Drops any still-queued posts of this same Runnable from the handler, so a pending
        // duplicate does not rebuild the fragment again.
        activity.handler.removeCallbacks(this);
    }
}
