package com.beldavan.ad;

/**
 * Icon ad: placed, shown and closed as a banner is.
 */
public abstract class AdIconBase extends AdBannerBase
{
}
