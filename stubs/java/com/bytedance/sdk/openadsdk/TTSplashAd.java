// Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this app calls; no ad service.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 开屏广告：getSplashView 给出一块空白区域；设置监听后（主线程稍后）回调 onAdShow，
 * 随即 onAdTimeOver（倒计时结束）。
 */
public class TTSplashAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View splashView;

    TTSplashAd(Context context) {
        this.splashView = new FrameLayout(context);
    }

    public interface AdInteractionListener {

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(splashView, 0);
                listener.onAdTimeOver();
            }
        });
    }
}
