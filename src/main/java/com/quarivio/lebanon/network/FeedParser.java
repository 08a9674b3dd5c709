/*
 * Turns an RSS-style XML string into NewsItem objects with jsoup, one per item element. For each
 * item it reads the title, pubDate and description, tries several sources in turn for a thumbnail
 * URL, strips markup from the description, and takes the item's own text as the article URL.
 */
package com.quarivio.lebanon.network;

import android.content.Context;

import com.quarivio.lebanon.model.NewsItem;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * This class is a controller class to read rss feeds
 *
 */
public class FeedParser {

    public static int PAGE_SIZE = 200;

    public static ArrayList<NewsItem> parseItems(Context context, String xml) {
        Document document = Jsoup.parse(xml);
        Elements elements = document.getElementsByTag("item");
        ArrayList<NewsItem> items = new ArrayList<>();
        for (Element element : elements) {
            // CDATA markers are removed by hand in case they come through as literal text in the
            // title.
            String title = element.getElementsByTag("title").text().replace("<![CDATA[", "").replace("]]>", "");
            String date = element.getElementsByTag("pubDate").text();
            // The description text is parsed again as HTML so its images and links can be queried
            // and removed.
            Document description = Jsoup.parse(element.getElementsByTag("description").text());
            String imageUrl = element.getElementsByTag("enclosure").attr("url");

            // Fallback order for the image: enclosure, then media:content, then media:thumbnail,
            // then an img inside the description, then images/pic.
            if (imageUrl == null || imageUrl.equals(""))
                imageUrl = element.getElementsByTag("media:content").attr("url");
            if (imageUrl == null || imageUrl.equals(""))
                imageUrl = element.getElementsByTag("media:thumbnail").attr("url");
            if ((imageUrl == null || imageUrl == "") && description.select("img") != null) {

                imageUrl = description.select("img").attr("src");

                // An image taken from the description is kept only if it ends in .jpg or .png;
                // otherwise it becomes null and the next fallback runs.
                if (imageUrl.endsWith(".jpg") || imageUrl.endsWith(".png")) {
                } else {
                    imageUrl = null;
                }

            }
            if (imageUrl == null || imageUrl == "") {
                imageUrl = "";
                // get(0) throws when there is no images element; the exception is swallowed and
                // the image stays empty.
                try {
                    imageUrl = element.getElementsByTag("images").get(0).getElementsByTag("pic").attr("src");
                } catch (Exception e)
                {}
            }

            // Images, links and line breaks are removed before text() so the summary holds only
            // readable text.
            description.select("img").remove();
            description.select("a").remove();
            description.select("br").remove();

            String des = description.body().text();

            if (imageUrl != null && !imageUrl.equals("")) {
                imageUrl = trimAshx(imageUrl);
            }

            // Must run after all other fields are read, since extractText detaches the item's
            // elements. The item's own text is its link (jsoup's HTML parser leaves <link>
            // empty), and its first space-separated word is kept as the url.
            String category = extractText(element);
            String[] arr_category = category.split(" ");
            if (arr_category.length > 0)
                category = arr_category[0];

            NewsItem newsItem = new NewsItem();
            newsItem.thumbnail = imageUrl;
            newsItem.title = title;
            newsItem.description = des;
            newsItem.url = category;
            newsItem.createdAt = date;
            items.add(newsItem);
        }
        return items;
    }

    /**
     * Removes every descendant element so only the item's direct text nodes remain, then reads
     * them through a tag lookup that also matches the item itself.
     */
    private static String extractText(Element element) {
        for (Element el : element.getAllElements()) {
            el.remove();
        }

        return element.getElementsByTag("item").text();
    }

    /**
     * Cuts everything after the first "ashx", for example "a/img.ashx?w=300" becomes "a/img.ashx".
     */
    private static String trimAshx(String string) {
        if (string.contains("ashx"))
            string = string.substring(0, string.indexOf("ashx") + 4);

        return string;
    }

}
