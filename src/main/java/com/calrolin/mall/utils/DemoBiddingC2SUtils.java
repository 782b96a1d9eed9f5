package com.calrolin.mall.utils;

import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * 优量汇客户端竞价结果上报. No bidding is run by this app, so the report only logs the eCPM the
 * loaded ad carries.
 */
public class DemoBiddingC2SUtils {

    private static final String TAG = "DemoBiddingC2SUtils";

    public static void reportBiddingWinLoss(RewardVideoAD ad) {
        // Logged at debug level only; nothing is sent to the ad network from here.
        Log.d(TAG, "reportBiddingWinLoss: ecpm=" + ad.getECPM());
    }
}
