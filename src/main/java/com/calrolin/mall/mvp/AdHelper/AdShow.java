/*
 * Shows an already loaded rewarded video picked by a type code: "1" shows the TTRewardVideoAd, "2"
 * the RewardVideoAD, and any other value does nothing. If the chosen ad is null, or the
 * RewardVideoAD has already been shown, a short toast with the box_msg text appears instead.
 */
package com.calrolin.mall.mvp.AdHelper;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.calrolin.mall.R;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class AdShow {
    public static void showPlamter(String type, Activity activity, TTRewardVideoAd chuanAd, RewardVideoAD youAd){
        // A null or empty type skips everything, including the toast.
        if(!TextUtils.isEmpty(type)){
            switch (type){
                case "1":
                    showChuan(activity,chuanAd);
                    break;
                case "2":
                    showYou(activity,youAd);
                    break;
            }
        }

    }
    public static void showChuan(Activity activity,TTRewardVideoAd chuanAd){
        //step5:在获取到广告后展示,强烈建议在onRewardVideoCached回调后，展示广告，提升播放体验
        //该方法直接展示广告
        if (chuanAd != null){
            chuanAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.box_msg), Toast.LENGTH_SHORT).show();
        }
    }
    public static void showYou(Activity activity,RewardVideoAD youAd){

        // hasShown stops the same ad object from playing twice; another load is needed for a
        // second showing.
        if (youAd != null && !youAd.hasShown()) {
           youAd.showAD();
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.box_msg), Toast.LENGTH_SHORT).show();
        }
    }
}
