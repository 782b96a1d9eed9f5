/*
 * Common contract for all three ad sources: loadAd, plus one listener setter per source; each
 * implementation stores only its own kind.
 */
package com.calrolin.mall.mvp.AdHelper;

import android.app.Activity;

public interface Advertise {
    void loadAd(Activity activity, String codeId);
    void OnAdChuanListener(AdChuan.OnAdChuanListener mAdChuanListener);
    void OnAdKuaiListener(AdKuai.OnAdKuaiListener mAdKuaiListener);
    void OnAdYouListener(AdYou.OnAdYouListener mAdYouListener);
}
