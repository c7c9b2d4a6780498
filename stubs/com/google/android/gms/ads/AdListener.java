// Stand-in for the ad service's AdListener: no ad ever loads here, so no callback is made.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdClosed()
	{
	}
}
