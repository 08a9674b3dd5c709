/*
 * Turns the sites array of a configuration JSON object into Feed entries on a background thread
 * and appends them to the static AppConfig.sources list. Each kept site becomes a Feed with its
 * logo, link, type and title, plus Category entries for its feeds. Once parsing ends, the result
 * step on the main thread sends the splash activity to the main screen if the list holds anything,
 * or shows its loading state otherwise.
 */
package com.quarivio.lebanon;

import android.os.AsyncTask;

import com.quarivio.lebanon.config.AppConfig;
import com.quarivio.lebanon.model.Category;
import com.quarivio.lebanon.model.Feed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SitesParseTask extends AsyncTask {
    final SplashActivity activity;
    final JSONObject sitesJson;

    SitesParseTask(SplashActivity splashActivity, JSONObject jsonobject) {
        activity = splashActivity;
        sitesJson = jsonobject;
    }

    /**
     * Raw AsyncTask entry point; it ignores the passed arguments and forwards to the typed
     * overload.
     */
    protected Object doInBackground(Object aobj[]) {
        return doInBackground(new Void[0]);
    }

    protected Void doInBackground(Void avoid[]) {
        try {
            JSONArray jsonarray = sitesJson.getJSONArray("sites");
            for (int i = 0; i < jsonarray.length(); i++) {
                Feed source = new Feed();
                JSONObject jsonobject = jsonarray.getJSONObject(i);
                // optInt yields 0 when leaf or direct is missing, so a site with neither flag
                // takes the branch that needs a non-empty feeds array.
                int j = jsonobject.optInt("leaf");
                int k = jsonobject.optInt("direct");
                String s1 = jsonobject.optString("url");
                source.setLogo(jsonobject.optString("icon"));
                source.setLink(s1);
                source.setType(k);
                source.setTitle(jsonobject.optString("name"));
                // There are three cases. A non-leaf, non-direct site is kept only if it lists at
                // least one feed. A non-leaf direct site is kept with no entries. A leaf site gets
                // one Home entry.
                if (j == 0) {
                    if (k == 0) {
                        JSONArray feeds = jsonobject.optJSONArray("feeds");
                        if (feeds != null && feeds.length() > 0) {
                            for (int l = 0; l < feeds.length(); l++) {
                                JSONObject jsonobject1 = feeds.getJSONObject(l);
                                Category feed = new Category();
                                feed.setUrl(jsonobject1.optString("url"));
                                feed.setTitle(jsonobject1.optString("name"));
                                source.getEntries().add(feed);
                            }

                            AppConfig.sources.add(source);
                        }
                    } else {
                        AppConfig.sources.add(source);
                    }
                } else {
                    // a leaf site gets a single feed pointing at its own url
                    Category feed1 = new Category();
                    feed1.setUrl(jsonobject.optString("url"));
                    feed1.setTitle("Home");
                    source.getEntries().add(feed1);
                    AppConfig.sources.add(source);
                }
            }

        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
        return null;
    }

    protected void onPostExecute(Object result) {
        handleResult((Void) result);
    }

    protected void handleResult(Void void1) {
        super.onPostExecute(void1);
        if (AppConfig.sources != null && AppConfig.sources.size() > 0) {
            activity.goToMain();
        } else {
            activity.showLoading();
        }
    }
}
