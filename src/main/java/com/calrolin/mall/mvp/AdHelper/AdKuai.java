/*
 * Loads a rewarded video through KsAdSDK and reports to an OnAdKuaiListener. loadAd clears any
 * earlier ad, builds a play config with sound on and a scene from the numeric code id, then sends
 * the request. On success it keeps the first ad in the list, passes it with the play config to the
 * listener, and attaches an interaction listener that turns page dismissal into onAdKuaiClose. The
 * listener must be set before loadAd, because the callbacks call it directly.
 */
package com.calrolin.mall.mvp.AdHelper;

import android.app.Activity;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

public class AdKuai implements Advertise {

    private KsRewardVideoAd mRewardVideoAd_ks;

    private KsVideoPlayConfig videoPlayConfig;

    public OnAdKuaiListener mAdKuaiListener;

    private boolean isFirst = true;

    @Override
    public void OnAdKuaiListener(OnAdKuaiListener mAdKuaiListener) {
        this.mAdKuaiListener = mAdKuaiListener;
    }

    @Override
    public void OnAdChuanListener(AdChuan.OnAdChuanListener mAdKuaiListener) {

    }

    @Override
    public void OnAdYouListener(AdYou.OnAdYouListener mAdYouListener) {

    }

    @Override
    public void loadAd(Activity activity,String codeId) {
        // Cleared first, so a failed or empty load leaves no earlier ad behind for
        // showRewardVideoAd to find.
        mRewardVideoAd_ks = null;
        videoPlayConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(true).build();
        // codeId must be a decimal number such as "123"; otherwise Long.parseLong throws
        // NumberFormatException before any request is sent.
        KsScene scene = new KsScene.Builder(Long.parseLong(codeId)).screenOrientation(
                1)//用于设置视频的播放方向
                .build();

        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // The listener gets only the message text; the code appears only in the log line.
                mAdKuaiListener.onAdKuaiError(s);
              Log.e("----------","激励视频广告请求失败"+i+s);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // A null or empty list reports nothing, neither show nor error, so the caller
                // keeps waiting.
                if (list != null && list.size() > 0) {
                    mRewardVideoAd_ks = list.get(0);
                    mAdKuaiListener.onAdKuaiShow(mRewardVideoAd_ks,videoPlayConfig);
                    Log.e("----------","激励视频广告请求成功 ");
                    // Runs after the listener already has the ad, and only registers interaction
                    // callbacks; playback is left to the caller.
                    showRewardVideoAd(videoPlayConfig, activity);
                }
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> list) {
            }

        });

    }


    private void showRewardVideoAd(KsVideoPlayConfig videoPlayConfig, Activity context) {
        // An ad that is no longer enabled gets no callbacks, so its dismissal will never produce
        // onAdKuaiClose.
        if (mRewardVideoAd_ks != null && mRewardVideoAd_ks.isAdEnable()) {
            mRewardVideoAd_ks.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onVideoPlayStart() {
                }

                @Override
                public void onVideoPlayEnd() {
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    Log.e("----------","激励视频广告播放出错");
                }

                @Override
                public void onPageDismiss() {
                    // Page dismissal is the only interaction event passed on; a play error is only
                    // logged.
                    mAdKuaiListener.onAdKuaiClose();
                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                }

                @Override
                public void onExtraRewardVerify(int i) {
                }

                @Override
                public void onAdClicked() {
                }
            });
        } else {
            Log.e("----------","暂无可用激励视频广告，请等待缓存加载或者重新刷新");
        }
    }

    public interface OnAdKuaiListener {
        void onAdKuaiError(String e);

        void onAdKuaiShow(KsRewardVideoAd mAdChuanlistener, KsVideoPlayConfig videoPlayConfig);

        void onAdKuaiClose();
    }
}
