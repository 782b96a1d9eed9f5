// Stand-in for the GDT (Tencent ads, com.qq.e) SDK (not served): only the members this app calls; no ad service.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/**
 * 开屏广告回调。
 */
public interface SplashADListener {

    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADExposure();

    void onADLoaded(long expireTimestamp);
}
