// Stand-in for the GDT (Tencent ads, com.qq.e) SDK (not served): only the members this app calls; no ad service.
package com.qq.e.comm.listeners;

/**
 * 用户投诉广告成功的回调（这里没有投诉入口，不会回调）。
 */
public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
