package com.quarivio.lebanon.model;

/**
 * One news article, as parsed from a feed and as stored in table_news.
 */
public class NewsItem {
    public long id;
    public String title;
    public String description;
    public String createdAt;
    public String htmlData;
    public String thumbnail;
    public String media;
    public String url;
    public boolean marked;
    public boolean read;
}
