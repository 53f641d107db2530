// Stand-in for the legacy AdMob SDK's MediationAdRequest, which can't be had here.
package com.google.ads.mediation;

public class MediationAdRequest
{
}
