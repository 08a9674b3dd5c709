/*
 * ActionBarDrawerToggle that also keeps the MainActivity, so that opening or closing the
 * navigation drawer makes the activity rebuild its options menu. The hosting activity and the
 * MainActivity are passed separately; MainActivity passes itself for both.
 */
package com.quarivio.lebanon;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggleListener extends ActionBarDrawerToggle
{
    final MainActivity activity;

    DrawerToggleListener(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes)
    {
        super(hostActivity, drawerLayout, toolbar, openDescRes, closeDescRes);
        this.activity = activity;
    }

    /**
     * Both callbacks refresh the options menu, then call the base syncState().
     */
    @Override
    public void onDrawerClosed(View drawerView)
    {
        super.onDrawerClosed(drawerView);
        activity.invalidateOptionsMenu();
        syncState();
    }

    @Override
    public void onDrawerOpened(View drawerView)
    {
        super.onDrawerOpened(drawerView);
        activity.invalidateOptionsMenu();
        syncState();
    }
}
