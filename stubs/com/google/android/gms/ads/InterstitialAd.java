// Stand-in for the ad service's interstitial: no ad server is reached, so no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	/**
	 * The listener is dropped, so its callbacks never run.
	 */
	public void setAdListener(AdListener listener)
	{
	}

	public void loadAd(AdRequest request)
	{
	}

	/** Always false: nothing loads, so callers go straight on without an ad. */
	public boolean isLoaded()
	{
		return false;
	}

	public void show()
	{
	}
}
