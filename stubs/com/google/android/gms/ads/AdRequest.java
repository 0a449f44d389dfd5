// Stand-in for Google's ads SDK (Google Mobile Ads): an empty ad request.
package com.google.android.gms.ads;

public final class AdRequest
{

	public static final class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}

}
