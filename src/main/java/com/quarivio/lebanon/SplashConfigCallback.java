/*
 * Handles the Retrofit response for the app configuration. A successful body is re-serialized to a
 * JSON string with Gson and saved raw to preferences. Its data field is then decrypted and parsed,
 * and the items object is handed to the splash activity. A network failure, empty body, zero
 * service_status, missing items or any parse or decrypt error each end in the activity's
 * showLoading.
 */
package com.quarivio.lebanon;

import com.quarivio.lebanon.util.PrefsStore;
import com.quarivio.lebanon.util.UrlSafeDecryptor;
import com.quarivio.lebanon.config.AppConfig;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SplashConfigCallback implements Callback<Object> {
    final SplashActivity activity;

    SplashConfigCallback(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    public void failure(RetrofitError retrofiterror) {
        activity.showLoading();
    }

    public void success(Object obj, Response response) {
        String s = new Gson().toJson(obj);
        if (s == null || s.equals("")) {
            activity.showLoading();
            return;
        }
        // The raw string is stored before decrypting, so it is saved even when decrypting or
        // parsing fails afterward.
        PrefsStore.setFileConfig(activity, s);
        try {
            JSONObject jsonobject = new JSONObject(s);
            s = UrlSafeDecryptor.decrypt(jsonobject.optString("data"));
            jsonobject = new JSONObject(s);
            int i = jsonobject.optInt("service_status");
            AppConfig.imageBaseUrl = jsonobject.optString("base_url_logo");
            // imageBaseUrl is assigned before this check, so it is updated even when
            // service_status reports the service off.
            if (i == 0) {
                activity.showLoading();
                return;
            }
            obj = jsonobject.optJSONObject("items");
            if (obj != null) {
                activity.handleConfig(((JSONObject) (obj)));
                return;
            }
            activity.showLoading();
            return;
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        activity.showLoading();
    }
}
