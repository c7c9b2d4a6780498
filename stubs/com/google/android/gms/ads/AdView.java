// Stand-in for the ad service's banner view: an empty view, since no ad server is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View; the library's AdView is a ViewGroup.
 */
public class AdView extends View
{
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/** Loads nothing: the banner stays empty. */
	public void loadAd(AdRequest request)
	{
	}
}
