/*
 * A TextView whose typeface can come from a layout attribute naming a file under the assets fonts
 * folder. Created without attributes, or with no font named, it keeps the default typeface.
 */
package com.quarivio.lebanon.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quarivio.lebanon.Styleables;

public class MyTextView extends TextView {


	public MyTextView(Context context) {
		super(context);
		applyCustomFont(null);
	}

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		applyCustomFont(attrs);
	}

	public MyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		applyCustomFont(attrs);
	}

	private void applyCustomFont(AttributeSet attrs) {
		String fontName=null;
		if(attrs!=null)
		{
			TypedArray typedArray = getContext().obtainStyledAttributes( attrs, Styleables.MyTextView);
			// Only index 0 is read; for example, a value of x.ttf loads assets/fonts/x.ttf.
			fontName= typedArray.getString(0);

			if (fontName != null) {
				Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/"+fontName);
				setTypeface(customFont);	
			}

			// Recycled whether or not a font was named.
			typedArray.recycle();
		}
	}
}
