// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members this app calls; no ad service.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 开屏广告：getView 给出一块空白区域，并（主线程稍后）回调 onAdShowStart，随即 onAdShowEnd。
 */
public class KsSplashScreenAd {

    private final Handler handler = new Handler(Looper.getMainLooper());

    KsSplashScreenAd() {
    }

    public interface SplashScreenAdInteractionListener {

        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShowStart();
                listener.onAdShowEnd();
            }
        });
        return new FrameLayout(context);
    }
}
