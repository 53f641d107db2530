// Stand-in for Google Mobile Ads' AdSize, which can't be had here: the five sizes.
package com.google.android.gms.ads;

public class AdSize
{
	public static final AdSize BANNER			= new AdSize();
	public static final AdSize MEDIUM_RECTANGLE	= new AdSize();
	public static final AdSize FULL_BANNER		= new AdSize();
	public static final AdSize LEADERBOARD		= new AdSize();
	public static final AdSize SMART_BANNER		= new AdSize();

	private AdSize() {}
}
