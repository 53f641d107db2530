// Stand-in for the legacy AdMob SDK's AdSize, which can't be had here.
package com.google.ads;

public class AdSize
{
}
