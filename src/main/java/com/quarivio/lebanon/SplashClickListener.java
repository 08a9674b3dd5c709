/*
 * Click handler that hides the splash loading state and requests the configuration again.
 */
package com.quarivio.lebanon;

import android.view.View;

class SplashClickListener implements View.OnClickListener {
    final SplashActivity activity;

    SplashClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    public void onClick(View view) {
        activity.hideLoading();
        activity.fetchConfig();
    }
}
