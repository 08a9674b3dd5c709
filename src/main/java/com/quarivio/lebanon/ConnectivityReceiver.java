/*
 * Broadcast receiver that, on every broadcast it receives, asks the SyncClient singleton, built
 * from the owning MainActivity, to run its sync.
 */
package com.quarivio.lebanon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import hotnews.ads.network.SyncClient;

class ConnectivityReceiver extends BroadcastReceiver
{
    final MainActivity activity;

    ConnectivityReceiver(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        SyncClient.getInstance(activity).sync();
    }
}
