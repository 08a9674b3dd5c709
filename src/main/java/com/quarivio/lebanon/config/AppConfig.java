/*
 * Holds app-wide settings as mutable static fields. apiHost, siteId and basePath have defaults,
 * while imageBaseUrl and the three value strings stay null until assigned.
 */
package com.quarivio.lebanon.config;

import com.quarivio.lebanon.model.Feed;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {
    public static String apiHost = "http://api.samplesite.example";
    public static String siteId = "samplesite";
    public static String basePath = "/lebanon/abc";
    public static String imageBaseUrl;
    public static List<Feed> sources = new ArrayList<>();
    public static String contextValue;
    public static String requestValue;
    public static String extraValue;
}
