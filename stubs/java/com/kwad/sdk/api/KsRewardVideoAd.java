// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members this app calls; no ad service.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 激励视频：showRewardVideoAd 不播放任何内容，直接按一次看完的顺序回调 onVideoPlayStart、
 * onVideoPlayEnd、onRewardVerify、onPageDismiss（主线程稍后执行，届时设置的监听收到回调）。
 */
public class KsRewardVideoAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {

        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }

    /** 加载到的广告一直可用 */
    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                // activity and config are ignored, and onAdClicked, onVideoSkipToEnd and
                // onVideoPlayError are never called.
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
                listener.onPageDismiss();
            }
        });
    }
}
