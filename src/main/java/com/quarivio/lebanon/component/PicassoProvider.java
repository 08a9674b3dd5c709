/*
 * Lazily builds and caches one Picasso instance that downloads through PicassoDownloader. Later
 * calls return that same object whatever context they pass.
 */
package com.quarivio.lebanon.component;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class PicassoProvider {

	private static Picasso picasso;
	public static Picasso getPicasso(Context context)
	{
		if(picasso==null)
		{
			 Picasso.Builder builder = new Picasso.Builder(context);
			    builder.downloader(new PicassoDownloader(context));
			    picasso=builder.build();
		}

		return picasso;
	}
}
