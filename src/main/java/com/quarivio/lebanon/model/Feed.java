/*
 * Mutable bean describing a feed: its title, link, description, logo, an item count and an integer
 * type, plus a list of categories. The setters store values as given, and the entries list is
 * created once per instance and handed out by reference, so callers add categories through
 * getEntries() rather than a setter.
 */
package com.quarivio.lebanon.model;

import java.util.ArrayList;

public class Feed {
    String title;
    String link;
    String description;
    int count;
    String logo;
    int type;
    /**
     * Starts empty and is never null; getEntries returns this same list, so changes made by
     * callers show here.
     */
    ArrayList<Category> entries = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ArrayList<Category> getEntries() {
        return entries;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
