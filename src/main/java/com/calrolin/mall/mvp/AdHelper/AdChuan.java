/*
 * Loads a rewarded video through TTAdNative and reports to an OnAdChuanListener when loading
 * fails, when the video is cached and ready, and when the ad closes. loadAd gets the shared
 * TTAdManager, asks for permissions, creates the loader and sends the request. onRewardVideoAdLoad
 * stores the ad and attaches interaction and download listeners, and onRewardVideoCached then
 * hands that stored ad to the listener. Showing the ad is left to the caller, for example
 * AdShow.showChuan. The listener must be registered before loadAd, because the callbacks call it
 * directly.
 */
package com.calrolin.mall.mvp.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calrolin.mall.config.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class AdChuan implements Advertise {
    private TTAdNative mTTAdNative;

    /**
     * Set in onRewardVideoAdLoad and handed out in onRewardVideoCached, so it holds the ad from
     * the most recent load.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Cleared when the download goes idle and set on the first active-download event, so the empty
     * branch below runs once per download.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Filled from the launching Intent by getExtraInfo; it stays null if the extra is absent.
     */
    private String mVerticalCodeId;
    private boolean mIsExpress = false; //是否请求模板广告




    /**
     * Every load callback calls this directly, so it must be set before loadAd runs.
     */
    public AdChuan.OnAdChuanListener mAdChuanListener;

    private boolean isCache = false;


    public interface OnAdChuanListener {
        void onAdChuanError(String e);

        void onAdChuanShow(TTRewardVideoAd mAdChuanlistener);

        void onAdChuanClose();
    }

    @Override
    public void OnAdChuanListener(AdChuan.OnAdChuanListener mAdChuanListener) {
        this.mAdChuanListener = mAdChuanListener;
    }

    /**
     * Does nothing, because this class reports only to an OnAdChuanListener.
     */
    @Override
    public void OnAdKuaiListener(AdKuai.OnAdKuaiListener mAdKuaiListener) {

    }

    @Override
    public void OnAdYouListener(AdYou.OnAdYouListener mAdYouListener){

    }
    /**
     * Each call creates a new loader and replaces the stored ad once the new one arrives.
     */
    @Override
    public void loadAd(Activity activity,String codeId) {
        //step1:初始化sdk
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //step2:(可选，强烈建议在合适的时机调用):申请部分权限，如read_phone_state,防止获取不了imei时候，下载类广告没有填充的问题。
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity);
        //step3:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(activity);
        // Reads the Intent extras before the slot is built; a null Intent leaves earlier values in
        // place.
        getExtraInfo(activity);
        // The slot carries the caller's code id and a 500 by 500 accepted size for express views.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500, 500)
                .build();

        // The request is asynchronous, so the callbacks below arrive after loadAd has already
        // returned.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Only the message reaches the listener; the numeric error code is dropped.
                mAdChuanListener.onAdChuanError(message);
            }

            // The ad is stored here but not reported yet; the caller is told only when caching
            // finishes.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                //获取广告实体类
                mttRewardVideoAd = ad;
                //广告状态监听
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // A close is the only interaction event passed on; the other interaction
                        // callbacks do nothing.
                        mAdChuanListener.onAdChuanClose();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {

                    }
                });
                //广告下载监听
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;

                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                // Passes the ad stored by onRewardVideoAdLoad, so the caller gets an ad whose
                // video is already cached.
                mAdChuanListener.onAdChuanShow(mttRewardVideoAd);
            }

            // This overload ignores its ad argument and notifies no one; the caller is told only
            // through the no-argument version.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }
        });

    }

    /**
     * Missing extras give null for the code id and false for the express flag.
     */
    private void getExtraInfo(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        mVerticalCodeId = intent.getStringExtra("vertical_rit");
        mIsExpress = intent.getBooleanExtra("is_express", false);
    }


}
