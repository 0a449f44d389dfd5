// Stand-in for Google's ads SDK (Google Mobile Ads), which no registry here serves:
// an empty view that shows no ad and reaches no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{

	public AdView(Context context)
	{
		super(context);
	}

	public void setAdSize(AdSize adSize)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	/**
	 * Loads nothing, unlike the SDK.
	 */
	public void loadAd(AdRequest adRequest)
	{
	}

	public void destroy()
	{
	}

}
