/*
 * A LinearLayout that shows one news item as a title, time, description and thumbnail in one of
 * four styles read from a layout attribute. The style picks the layout file, so each constructor
 * reads it first, then inflates, then finds the children by id, and every layout file must use the
 * same ids. setNewsItem fills the texts and loads the thumbnail with Picasso only when the
 * image-loading preference is 1 and a URL is present.
 */
package com.quarivio.lebanon.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarivio.lebanon.R;
import com.quarivio.lebanon.Styleables;
import com.quarivio.lebanon.util.PrefsStore;
import com.quarivio.lebanon.model.NewsItem;
import com.squareup.picasso.Picasso;

public class NewsItemLayout extends LinearLayout {

	private TextView titleView;
	private TextView descriptionView;
	private TextView timeView;
	private ImageView thumbView;
	private Context context;


	/**
	 * Style codes expected from the NewsItem attribute at index 0.
	 */
	private final int styleDefault=0;
	private final int styleRow=1;
	private final int styleBig=2;
	private final int styleBigLarge=3;

	int style=styleDefault;
	
	public NewsItemLayout(Context context) {
		super(context);
		this.context=context;
		this.style=styleDefault;

		inflateLayout(context);

		initViews();
	}

	public NewsItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;

		if(attrs!=null)
		{
			TypedArray typedArray = context.obtainStyledAttributes( attrs, Styleables.NewsItem);
			// A missing attribute keeps the default style.
			style = typedArray.getInteger(0, styleDefault);
			typedArray.recycle();
		}
		else
		{
			style=styleDefault;
		}

		inflateLayout(context);

		initViews();
	}

	public NewsItemLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
		if(attrs!=null)
		{
			TypedArray typedArray = context.obtainStyledAttributes( attrs, Styleables.NewsItem);
			style = typedArray.getInteger(0, styleDefault);
			typedArray.recycle();
		}
		else
		{
			style=styleDefault;
		}

		inflateLayout(context);
		initViews();
	}

	/**
	 * Default and row both inflate the row layout, and 2 picks the big layout. Any other value,
	 * whether 3 or out of range, falls through to big_1.
	 */
	private void inflateLayout(Context context)
	{
		if(style==styleDefault)
		{
			LayoutInflater.from(context).inflate(R.layout.news_style_row, this, true);
		}
		else if(style==styleRow)
			LayoutInflater.from(context).inflate(R.layout.news_style_row, this, true);
		else if(style==styleBig)
		{
			LayoutInflater.from(context).inflate(R.layout.news_style_big, this, true);
		}
		else
			LayoutInflater.from(context).inflate(R.layout.news_style_big_1, this, true);

	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.title);
		descriptionView = (TextView) findViewById(R.id.description);
		timeView = (TextView) findViewById(R.id.time);
		thumbView = (ImageView) findViewById(R.id.thumb1);
	}

	/**
	 * A null item leaves the views as they were.
	 */
	public void setNewsItem(NewsItem item) {
		if (item == null) {
			return;
		}
		titleView.setText(item.title);
		timeView.setText(item.createdAt);
		descriptionView.setText(item.description);
		
		
		// Without a thumbnail URL, the placeholder is shown and neither the preference nor the
		// network is consulted.
		if(item.thumbnail==null || item.thumbnail.equals(""))
		{
			thumbView.setImageResource(R.drawable.hoder_loading);
			return;
		}
		
		// Any preference value other than 1 turns image loading off and shows the placeholder.
		if(PrefsStore.getLoadImage(context)!=1 || item.thumbnail==null || item.thumbnail.equals(""))
		{
			thumbView.setImageResource(R.drawable.hoder_loading);
		}
		else
		{
			// The big styles request 512x512 and the others 260x256; resize scales the decoded
			// bitmap to that size before it reaches the view.
			if(style==styleBig ||style==styleBigLarge)
			{
				// makes sure the shared instance exists
				PicassoProvider.getPicasso(context);
				Picasso.with(context)
				.load(item.thumbnail)
				.resize(512, 512)
				.placeholder(R.drawable.hoder_loading).error(R.drawable.hoder_loading)
				.into(thumbView);
			}
			else
			{
				// makes sure the shared instance exists
				PicassoProvider.getPicasso(context);
				Picasso.with(context)
				.load(item.thumbnail)
				.resize(260, 256)
				.placeholder(R.drawable.hoder_loading).error(R.drawable.hoder_loading)
				.into(thumbView);
			}
		}

	}

}
