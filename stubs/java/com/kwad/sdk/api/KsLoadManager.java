// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members this app calls; no ad service.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求广告。加载总是成功（一条广告），回调在主线程稍后执行。
 */
public class KsLoadManager {

    KsLoadManager() {
    }

    public interface RewardVideoAdListener {

        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);
    }

    public interface SplashScreenAdListener {

        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    /** 回调顺序：onRewardVideoResult（拿到广告），onRewardVideoAdLoad（素材缓存好） */
    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        // scene is ignored and onError is never called, unlike the real SDK, which requests ads
        // over the network and can return an error or no ads.
        final List<KsRewardVideoAd> list = new ArrayList<>();
        list.add(new KsRewardVideoAd());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoResult(list);
                listener.onRewardVideoAdLoad(list);
            }
        });
    }

    /** 回调顺序：onRequestResult(1)，onSplashScreenAdLoad */
    public void loadSplashScreenAd(KsScene scene, final SplashScreenAdListener listener) {
        final KsSplashScreenAd ad = new KsSplashScreenAd();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(ad);
            }
        });
    }
}
