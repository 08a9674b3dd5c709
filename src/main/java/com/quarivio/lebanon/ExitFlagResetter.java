/*
 * Clears MainActivity.exitPending when run; MainActivity posts it 2000 ms after the first back
 * press on the home tab.
 */
package com.quarivio.lebanon;

class ExitFlagResetter implements Runnable
{
    final MainActivity activity;

    ExitFlagResetter(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.exitPending = false;
    }
}
