// Stand-in for the GDT (Tencent ads, com.qq.e) SDK (not served): only the members this app calls; no ad service.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

/**
 * 开屏广告：fetchAdOnly 总是成功（onADLoaded），showAd 不显示任何内容，
 * 直接回调 onADPresent、onADExposure，最后 onADDismissed。回调在主线程稍后执行。
 */
public class SplashAD {

    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * posId is ignored here, while the GDT SDK loads the ad for this placement.
     */
    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 过期时间：半小时后
                listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            }
        });
    }

    public void showAd(ViewGroup container) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADPresent();
                listener.onADExposure();
                listener.onADDismissed();
            }
        });
    }
}
