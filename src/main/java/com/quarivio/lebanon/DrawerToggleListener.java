package com.quarivio.lebanon;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.a.e;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggleListener extends e
{
    final MainActivity activity;

    DrawerToggleListener(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes)
    {
        super(hostActivity, drawerLayout, toolbar, openDescRes, closeDescRes);
        this.activity = activity;
    }

    /**
     * Both callbacks refresh the options menu, then call the base a().
     */
    @Override
    public void b(View drawerView)
    {
        super.b(drawerView);
        activity.invalidateOptionsMenu();
        a();
    }

    @Override
    public void a(View drawerView)
    {
        super.a(drawerView);
        activity.invalidateOptionsMenu();
        a();
    }
}
