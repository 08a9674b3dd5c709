/*
 * Startup screen that seeds default preferences and then requests the remote configuration.
 * onCreate stores defaults for image loading and the current newspaper while they are still -1,
 * hides the loading layout and calls fetchConfig. fetchConfig resets AppConfig.sources and sends
 * the package name and AppConfig.requestValue through ApiClient with a SplashConfigCallback.
 * handleConfig hands a JSON reply to SitesParseTask, and goToMain starts MainActivity and finishes
 * the splash so back cannot return to it.
 */
package com.quarivio.lebanon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarivio.lebanon.component.LoadingLayout;
import com.quarivio.lebanon.config.AppConfig;
import com.quarivio.lebanon.network.ApiClient;
import com.quarivio.lebanon.util.PrefsStore;

import java.util.ArrayList;

import org.json.JSONObject;

public class SplashActivity extends Activity
{
    private LoadingLayout loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        if (PrefsStore.getLoadImage(this) == -1)
        {
            PrefsStore.setLoadImage(this, 1);
        }
        if (PrefsStore.getCurNewspaper(this) == -1)
        {
            PrefsStore.setCurNewspaper(this, 0);
        }

        loadingLayout = (LoadingLayout) findViewById(R.id.myLoadingLayout);
        loadingLayout.setOnclick(new SplashClickListener(this));
        hideLoading();
        fetchConfig();
    }

    protected void showLoading()
    {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.setLoading(false);
    }

    protected void hideLoading()
    {
        loadingLayout.setVisibility(View.GONE);
    }

    final void fetchConfig()
    {
        // Reset before each request so a repeated fetch starts from an empty source list.
        AppConfig.sources = new ArrayList<>();

        ApiClient.getService(false).getData("", getPackageName(), AppConfig.requestValue
                ,new SplashConfigCallback(this));

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    final void handleConfig(JSONObject status)
    {
        new SitesParseTask(this, status).execute();
    }

    final void goToMain()
    {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
