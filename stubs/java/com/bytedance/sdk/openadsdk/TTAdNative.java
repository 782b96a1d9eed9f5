// Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this app calls; no ad service.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 请求广告。加载总是成功，回调在主线程稍后执行。
 */
public class TTAdNative {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {

        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface SplashAdListener {

        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    /** 回调顺序：onRewardVideoAdLoad，然后 onRewardVideoCached() 和 onRewardVideoCached(ad) */
    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        // adSlot is ignored and onError is never called, unlike the real SDK, which requests the
        // slot's ad over the network and can fail.
        final TTRewardVideoAd ad = new TTRewardVideoAd();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }

    /** 开屏广告：onSplashAdLoad；timeout 毫秒内总能加载到 */
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
        // The timeout argument is ignored and onTimeout is never called.
        final TTSplashAd ad = new TTSplashAd(context);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdLoad(ad);
            }
        });
    }
}
