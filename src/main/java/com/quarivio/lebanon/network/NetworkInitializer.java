package com.quarivio.lebanon.network;

import javax.net.ssl.HttpsURLConnection;

/**
 * Sets up HTTPS for the whole process at start: the default socket factory and hostname verifier.
 */
public class NetworkInitializer {

    public static void init() {
        SslHelper.installPlatformTrust();
        HttpsURLConnection.setDefaultHostnameVerifier(new PlatformHostnameVerifier());
    }
}
