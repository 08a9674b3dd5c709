/*
 * Reacts to mode callbacks from MainActivity's AdController. Every mode registers the device if no
 * id is stored yet, and the primary and secondary modes also start the matching ad path. The check
 * mode registers only while AdStatus reports enabled.
 */
package com.quarivio.lebanon;

import hotnews.ads.manager.AdStatus;
import hotnews.ads.network.AdStateListener;

class NetworkStateListener implements AdStateListener
{
    final MainActivity activity;

    NetworkStateListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDefaultMode()
    {
        activity.registerDevice();
    }

    @Override
    public void onPrimaryMode()
    {
        activity.registerDevice();
        activity.adManager.startPrimary();
    }

    @Override
    public void onSecondaryMode()
    {
        activity.registerDevice();
        activity.adManager.startSecondary();
    }

    @Override
    public void onCheckMode()
    {
        if (AdStatus.getInstance(activity).isEnabled())
        {
            activity.registerDevice();
        }
    }
}
