/*
 * Routes a tap on the toolbar button by MainActivity.selectedTab. Home opens the newspaper
 * selection dialog, history calls onClearClick(true) and marked calls onClearClick(false);
 * settings or any other tab does nothing. A tap also does nothing while the matching fragment
 * reference is still null.
 */
package com.quarivio.lebanon;

import android.view.View;

class NewspaperClickListener implements View.OnClickListener
{
    final MainActivity activity;

    NewspaperClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if (activity.selectedTab == 0)
        {
            if (activity.homeFragment != null)
            {

                activity.homeFragment.openSelectDialog();
            }
        }
        else if (activity.selectedTab == 1)
        {
            if (activity.historyFragment != null)
            {
                activity.historyFragment.onClearClick(true);
            }
        }
        else if (activity.selectedTab == 2)
        {
            if (activity.markedFragment != null)
            {
                activity.markedFragment.onClearClick(false);
            }
        }
    }
}
