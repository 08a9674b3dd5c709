/*
 * A LinearLayout that inflates a native-ad card and fills it from a Facebook NativeAd. Each
 * constructor inflates the layout into itself and then looks up the child views, so bindAd needs a
 * fully constructed instance. bindAd loads the cover and icon through Picasso, sets the four
 * texts, replaces the AdChoices view in the bottom strip and registers the layout for ad clicks.
 */
package com.quarivio.lebanon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarivio.lebanon.R;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FaceBookAdsLayout extends LinearLayout {

	LinearLayout bottomLayout;
	ImageView adImageView;
	ImageView iconView;
	TextView titleView, ownerView, descriptionView;
	Button actionButton;

	AdChoicesView adView;

	private Context context;

	public FaceBookAdsLayout(Context context) {
		super(context);

		this.context = context;

		// Attaching to this makes the inflated children reachable by initViews right after.
		LayoutInflater.from(context).inflate(R.layout.layout_facebook_ads, this, true);

		initViews();
	}

	public FaceBookAdsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;

		LayoutInflater.from(context).inflate(R.layout.layout_facebook_ads, this, true);

		initViews();
	}

	public FaceBookAdsLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.context = context;

		LayoutInflater.from(context).inflate(R.layout.layout_facebook_ads, this,
				true);

		initViews();
	}

	private void initViews() {
		adImageView = (ImageView) findViewById(R.id.myImageAds);
		titleView = (TextView) findViewById(R.id.myTextViewTitle);

		iconView = (ImageView) findViewById(R.id.myImageAppIcon);
		ownerView = (TextView) findViewById(R.id.myTextViewOwner);

		descriptionView = (TextView) findViewById(R.id.myTextViewDes);
		actionButton = (Button) findViewById(R.id.myButtonAction);

		bottomLayout=(LinearLayout)findViewById(R.id.myBottomLayout);
	}

	public void bindAd(NativeAd adFB) {

		// The placeholder and error images are the same drawable, so a failed load looks like a
		// pending one.
		Picasso.with(context).load(adFB.getAdCoverImage().getUrl())
		.error(R.drawable.ic_loading_ads)
		.placeholder(R.drawable.ic_loading_ads)
		.into(adImageView);

		Picasso.with(context).load(adFB.getAdIcon().getUrl())
		.error(R.drawable.ic_photo_camera_black_48dp)
		.placeholder(R.drawable.ic_photo_camera_black_48dp)
		.into(iconView);

		titleView.setText(adFB.getAdTitle());
		ownerView.setText(adFB.getAdSubtitle());
		descriptionView.setText(adFB.getAdBody());
		actionButton.setText(adFB.getAdCallToAction());

		// A new AdChoices view is built on every bind, tied to the ad being bound.
		adView = new AdChoicesView(context, adFB,false); 
		


		// Clearing first keeps a single AdChoices view when the same layout is bound again.
		try {
		bottomLayout.removeAllViews();
		}
		catch(Exception e){}
		bottomLayout.addView(adView);
		
		// Only the cover image, icon and action button are registered as clickable; the text views
		// are not.
		ArrayList clickableViews = new ArrayList<View>();
		clickableViews.add(adImageView);
		clickableViews.add(iconView);
		clickableViews.add(actionButton);
		
		// Drops any earlier registration of this ad before registering this layout again.
		adFB.unregisterView();

		adFB.registerViewForInteraction(FaceBookAdsLayout.this,clickableViews);

	}

}
