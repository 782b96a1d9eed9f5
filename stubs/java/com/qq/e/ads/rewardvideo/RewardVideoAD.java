// Stand-in for the GDT (Tencent ads, com.qq.e) SDK (not served): only the members this app calls; no ad service.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.NegativeFeedbackListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频：loadAD 总是成功（onADLoad、onVideoCached），showAD 不播放任何内容，直接按一次
 * 看完的顺序回调 onADShow、onADExpose、onVideoComplete、onReward、onADClose。
 * 回调都在主线程稍后执行（与真实 SDK 一样是异步的）。
 */
public class RewardVideoAD {

    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean shown;
    private int bidECPM;
    private NegativeFeedbackListener negativeFeedbackListener;
    private ServerSideVerificationOptions serverSideVerificationOptions;
    private LoadAdParams loadAdParams;

    /**
     * Ignores context and posId; the GDT SDK loads that slot's ads with them.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener);
    }

    public void loadAD() {
        shown = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public void showAD() {
        shown = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADShow();
                listener.onADExpose();
                listener.onVideoComplete();
                Map<String, Object> reward = new HashMap<>();
                reward.put("transId", String.valueOf(System.currentTimeMillis()));
                listener.onReward(reward);
                listener.onADClose();
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    /** 没有竞价服务，报价为 -1（无） */
    public int getECPM() {
        return -1;
    }

    /**
     * Here this and the later setters only store values that nothing reads; the GDT SDK acts on
     * them.
     */
    public void setBidECPM(int price) {
        this.bidECPM = price;
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
        this.negativeFeedbackListener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.serverSideVerificationOptions = options;
    }

    public void setLoadAdParams(LoadAdParams params) {
        this.loadAdParams = params;
    }
}
