// Stand-in for Google's ads SDK (Google Mobile Ads): only the banner size that Som asks for.
package com.google.android.gms.ads;

public final class AdSize
{

	/**
	 * Has no width or height, unlike the SDK's 320x50 banner.
	 */
	public static final AdSize BANNER = new AdSize();

}
