/*
 * An OkHttp-backed Picasso downloader that opens connections exactly as its parent does.
 * PicassoProvider plugs it into the Picasso instance it builds.
 */
package com.quarivio.lebanon.component;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.OkHttpDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;

class PicassoDownloader extends OkHttpDownloader {

    public PicassoDownloader(Context context) {
        super(context);
    }

    @Override protected HttpURLConnection openConnection(Uri uri) throws IOException {
        return super.openConnection(uri);
    }
}
