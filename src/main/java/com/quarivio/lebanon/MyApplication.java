/*
 * Application setup that installs multidex before anything else. It then fills the AppConfig
 * values from encoded sources, turns off the ad library's test mode, loads the ad host block list
 * that DetailWebViewClient consults, and initializes networking.
 */
package com.quarivio.lebanon;

import com.quarivio.lebanon.config.AppConfig;
import com.quarivio.lebanon.network.NetworkInitializer;
import com.quarivio.lebanon.util.AdHostFilter;
import com.quarivio.lebanon.util.XorCodec;

import hotnews.ads.view.AdApplication;

import java.io.IOException;

public class MyApplication extends AdApplication
{
    @Override
    public void onCreate() {
        // MultiDex.install runs before super.onCreate so classes in secondary dex files can be
        // loaded during the rest of setup.
        android.support.multidex.MultiDex.install(getApplicationContext());
        super.onCreate();

        // Decode the stored configuration values
        AppConfig.contextValue = XorCodec.decodeText(XorCodec.loadSound(this));
        AppConfig.requestValue = XorCodec.decodeText("XFIJVgpQWwEBXANCDgUNWAsGCwsNUV0EClFUXwdBAAVcC1FSWlBbAV0FCQQMWFVHDwYLUlVVDQQKUQgGDQcCWA==".getBytes());
        AppConfig.extraValue = XorCodec.decodeText("LxBARBYaUkVYXjRaDQwbUlIPKBEKD11cAw9cAV0GWVUNAQJYWUxUAVteC1ZcA19WUAENClRMCBtTUkFXARFJUgxWIF0PVk1XUztSQEpFQ1ZLUgZsAFdUQ1QNBDxTCgEOBQcBVlkFXAMNVQddU00OVA8IBw9YVlsHDApZVQwLRxxZU1wSDgUfQwpUDHoFV1ASXEc=".getBytes());
        hotnews.ads.config.AdEnvironment.testMode = false;
        // A failed block-list load is only logged and startup continues.
        try
        {
            AdHostFilter.loadBlockList(this);

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        new NetworkInitializer();
        NetworkInitializer.init();
    }
}
