/*
 * Holds one shared KsSplashScreenAd in a static field, null until assigned.
 */
package com.calrolin.mall.mvp.AdHelper;

import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashKAd {
    public static KsSplashScreenAd ksSplashScreenAd =null;
}
