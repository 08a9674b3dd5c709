/*
 * A LinearLayout that shows either a progress spinner or a connection-lost panel with an error
 * text. Taps on the tap area reach the listener given to setOnclick through LoadingClickListener.
 * That listener reads this view's listener and isLoading fields directly, so taps are ignored
 * while loading.
 */
package com.quarivio.lebanon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarivio.lebanon.R;

public class LoadingLayout extends LinearLayout {

	private ProgressBar progressBar;
	private RelativeLayout connectionLostLayout;
	private TextView errorMessageView;
	private View tapView;
	/**
	 * Starts true, so taps are ignored until setLoading(false) is first called.
	 */
	boolean isLoading=true;

	public LoadingLayout(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.loading_data_layout, this, true);
		onClickListener=null;
		initViews();
	}

	public LoadingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.loading_data_layout, this, true);
		onClickListener=null;
		initViews();
	}

	private void initViews() {
		progressBar = (ProgressBar) findViewById(R.id.pb_loading);
		connectionLostLayout = (RelativeLayout) findViewById(R.id.ll_connection_lost);

		errorMessageView = (TextView) findViewById(R.id.tv_error_message);
		tapView=findViewById(R.id.myViewTap);
		
		tapView.setOnClickListener(new LoadingClickListener(this));
	}

	/**
	 * Shows exactly one of the spinner and the connection-lost panel, and records the state that
	 * decides whether taps are forwarded.
	 */
	public void setLoading(boolean isLoading) {
		if (isLoading) {
			progressBar.setVisibility(View.VISIBLE);
			connectionLostLayout.setVisibility(View.GONE);
		} else {
			progressBar.setVisibility(View.GONE);
			connectionLostLayout.setVisibility(View.VISIBLE);
		}

		this.isLoading=isLoading;

	}

	/**
	 * Package-private so LoadingClickListener can read it; while null, taps do nothing.
	 */
	OnClickListener onClickListener;
	public void setOnclick(OnClickListener onClickListener) {
		this.onClickListener=onClickListener;
	}
}
