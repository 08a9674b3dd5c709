/*
 * Holds a category's title and URL as a plain mutable bean with no validation.
 */
package com.quarivio.lebanon.model;

public class Category {

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    String title;
    String url;
}
