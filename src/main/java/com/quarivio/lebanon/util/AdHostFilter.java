/*
 * Blocks web requests to hosts on a bundled ad host list. loadBlockList must run first; it fills a
 * static set from an asset file, one host per line. isBlockedUrl then parses a URL and checks its
 * host and each parent domain against that set. blockedResponse supplies an empty plain-text body
 * to return in place of a blocked resource.
 */
package com.quarivio.lebanon.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.squareup.okhttp.HttpUrl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import okio.BufferedSource;
import okio.Okio;

public class AdHostFilter {
    private static final Set<String> blockedHosts = new HashSet<>();

    public static void loadBlockList(Context context) throws IOException {
        AdHostFilter.readHostList(context);
    }

    public static boolean isBlockedUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        // A URL that fails to parse maps to an empty host, which isBlockedHost reports as not
        // blocked.
        return AdHostFilter.isBlockedHost((((parsed == null) ? "" : parsed.host())));
    }

    @TargetApi(value = 11)
    public static WebResourceResponse blockedResponse() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
    }

    private static Void readHostList(Context context) throws IOException {
        InputStream stream = context.getAssets().open("pgl.yoyo.org.txt");
        BufferedSource reader = Okio.buffer(Okio.source(stream));
        while(true) {
            String line = reader.readUtf8Line();
            if(line == null) {
                break;
            }

            // Lines are stored exactly as read, with no trimming or case change, so matching
            // compares exact strings.
            AdHostFilter.blockedHosts.add(line);
        }

        reader.close();
        stream.close();
        return null;
    }

    // Checks the host and then each of its parent domains against the list.
    private static boolean isBlockedHost(String host) {
        boolean blocked = false;
        if(!TextUtils.isEmpty(host)) {
            // Example: for ads.example.com the full host is checked first, then example.com, then
            // com. com has no dot and returns false, so a dotless host such as localhost is never
            // blocked even if listed.
            int dot = host.indexOf(".");
            if(dot >= 0) {
                if(!AdHostFilter.blockedHosts.contains(host)) {
                    if(dot + 1 < host.length() && AdHostFilter.isBlockedHost(host.substring(dot + 1))) {
                        blocked = true;
                    }
                }
                else {
                    blocked = true;
                }
            }
        }

        return blocked;
    }
}
