/*
 * One display row: either an ad row or up to three news items.
 */
package com.quarivio.lebanon.model;

public class FeedRow {
    public boolean isAd = false;
    public com.facebook.ads.NativeAd ad;
    /**
     * Fixed length 3; unused slots stay null when fewer items are assigned.
     */
    public NewsItem[] items = new NewsItem[3]; // row contains only 3 items
    public int kind;
}
