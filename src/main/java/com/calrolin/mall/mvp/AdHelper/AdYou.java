/*
 * Loads a rewarded video with RewardVideoAD, acting as its own RewardVideoADListener, and passes
 * the results on to an OnAdYouListener. A cached video becomes onAdYouShow with the ad, closing
 * becomes onAdYouClose, and an error sends its message. The listener must be set before loadAd,
 * because these callbacks call it directly.
 */
package com.calrolin.mall.mvp.AdHelper;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class AdYou implements Advertise,RewardVideoADListener {
    private RewardVideoAD mRewardVideoAD;



    public AdYou.OnAdYouListener mAdYouListener;

    public interface OnAdYouListener {
        void onAdYouError(String e);

        void onAdYouShow(RewardVideoAD mAdYoulistener);

        void onAdYouClose();

        void onAdYouCache(boolean isCache);


    }
    /**
     * Each call replaces the stored ad, so later callbacks report the newest one.
     */
    @Override
    public void loadAd(Activity activity,String codeId) {
        //step1:创建拉取广告的对象
        mRewardVideoAD = new RewardVideoAD(activity, codeId, this);
        //step2:调用拉取广告的回调
        mRewardVideoAD.loadAD();
    }

    @Override
    public void OnAdYouListener(AdYou.OnAdYouListener mAdYouListener){
        this.mAdYouListener = mAdYouListener;
    }

    @Override
    public void OnAdChuanListener(AdChuan.OnAdChuanListener mAdChuanListener) {

    }

    @Override
    public void OnAdKuaiListener(AdKuai.OnAdKuaiListener mAdKuaiListener) {

    }

    @Override
    public void onADLoad() {
      //若使用广告cache能力, 仅仅是表示广告物料已缓存到本地
    }

    @Override
    public void onVideoCached() {
        //视频素材加载完毕，视频可以秒开
        mAdYouListener.onAdYouShow(mRewardVideoAD);
    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onReward(Map<String, Object> map) {
    //奖励信息回调
    }

    @Override
    public void onADClick() {
    }

    @Override
    public void onVideoComplete() {
    //视频播放完毕
    }

    @Override
    public void onADClose() {
        mAdYouListener.onAdYouClose();
    }

    @Override
    public void onError(AdError adError) {
        mAdYouListener.onAdYouError(adError.getErrorMsg());
    }
}
