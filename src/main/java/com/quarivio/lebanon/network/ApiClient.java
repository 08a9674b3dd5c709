/*
 * Builds the Retrofit service for the configured API host once and caches it in a static field for
 * the rest of the process.
 */
package com.quarivio.lebanon.network;

import com.quarivio.lebanon.config.AppConfig;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class ApiClient {

    private static RemoteServices service;
    private static final String baseUrl = AppConfig.apiHost;

    public static RemoteServices getService(boolean isLong) {
        // Once the service exists, isLong is ignored, so the timeout picked on the first call (15
        // s if true, else 10 s) holds for every later caller.
        if (service != null) {
            return service;
        }

        OkHttpClient okClient = new OkHttpClient();
        if (isLong) {
            okClient.setConnectTimeout(15 * 1000, TimeUnit.MILLISECONDS);
            okClient.setReadTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        } else {
            okClient.setConnectTimeout(10 * 1000, TimeUnit.MILLISECONDS);
            okClient.setReadTimeout(10 * 1000, TimeUnit.MILLISECONDS);
        }
        // Logging is off and every request goes through OkHttp with the timeouts set above.
        RestAdapter builder = new RestAdapter.Builder()
                .setClient(new OkClient(okClient))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setEndpoint(baseUrl)
                .build();

        service = builder.create(RemoteServices.class);
        return service;
    }
}
