/*
 * Forwards taps from the loading view's tap area to the listener set on LoadingLayout, but only
 * when a listener exists and loading is off.
 */
package com.quarivio.lebanon.component;

import android.view.View;

class LoadingClickListener implements View.OnClickListener
{

	final LoadingLayout view;
	LoadingClickListener(LoadingLayout view)
	{
		this.view=view;
	}

	@Override
	public void onClick(View v) {
		if(view.onClickListener!=null && !view.isLoading)
			view.onClickListener.onClick(v);
		
	}

}
