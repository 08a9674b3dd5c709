/*
 * Tests FeedParser.parseItems on one RSS string of seven items. Each item is built to reach one
 * source of the thumbnail, and the test checks the title, link, date and description text kept for
 * the first item.
 */
package com.quarivio.lebanon.network;

import com.quarivio.lebanon.model.NewsItem;

import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FeedParserTest {

    /**
     * Builds an item with the fixed title T around a link and any extra elements.
     */
    private static String item(String link, String inner) {
        return "<item><title>T</title><link>" + link + "</link>" + inner + "</item>";
    }

    @Test
    public void theImageFallsBackInOrderAndTheTitleAndLinkAreKept() {
        String rss = "<rss xmlns:media=\"http://search.yahoo.com/mrss/\"><channel>"
                + "<item><title><![CDATA[Budget <b>passed</b>]]></title><link>http://n/1 </link>"
                + "<pubDate>Mon, 14 Dec 2026</pubDate>"
                + "<description>&lt;img src=\"http://i/d.jpg\"&gt;Text &lt;a href=\"x\"&gt;more&lt;/a&gt;</description>"
                + "<enclosure url=\"http://i/e.png\"/><media:content url=\"http://i/m.png\"/></item>"
                + item("http://n/2", "<media:content url=\"http://i/m.png\"/><media:thumbnail url=\"http://i/t.png\"/>")
                + item("http://n/3", "<media:thumbnail url=\"http://i/t.png\"/>")
                + item("http://n/4", "<description>&lt;img src=\"http://i/d.png\"&gt;</description>")
                + item("http://n/5", "<description>&lt;img src=\"http://i/d.gif\"&gt;</description>")
                + item("http://n/6", "<description>&lt;img src=\"http://i/d.gif\"&gt;</description><images><pic src=\"http://i/p.jpg\"/></images>")
                + item("http://n/7", "<enclosure url=\"http://i/photo.ashx?w=100&amp;h=80\"/>")
                + "</channel></rss>";
        List<NewsItem> items = FeedParser.parseItems(null, rss);

        assertEquals(7, items.size());
        NewsItem first = items.get(0);
        // The CDATA markup stays in the title as text, and the link's trailing space is trimmed.
        // The description keeps "Text" and drops both the image tag and the link with its text.
        assertEquals("Budget <b>passed</b>", first.title);
        assertEquals("http://n/1", first.url);
        assertEquals("Mon, 14 Dec 2026", first.createdAt);
        assertEquals("Text", first.description);
        // Expected thumbnail order: enclosure, then media:content, then media:thumbnail, then a
        // description image. A .gif from the description gives an empty string (item 5), item 6
        // falls through to its pic, and item 7 loses its query string.
        String[] images = {"http://i/e.png", "http://i/m.png", "http://i/t.png", "http://i/d.png", "",
                "http://i/p.jpg", "http://i/photo.ashx"};
        for (int i = 0; i < images.length; i++) {
            assertEquals("item " + (i + 1), images[i], items.get(i).thumbnail);
            assertEquals("http://n/" + (i + 1), items.get(i).url);
        }
    }
}
