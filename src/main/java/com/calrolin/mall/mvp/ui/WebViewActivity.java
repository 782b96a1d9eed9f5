/*
 * Hosts an H5 page in an X5WebView and exposes a JavaScript bridge, PCNWebInteration, whose one
 * method dispatches on a numeric command code. The commands cover order payment, rewarded-video
 * loading, image sharing to the WeChat client, native page navigation, and pushing intent data or
 * the app version back into the page. Presenter order and ad calls take no arguments; this
 * activity supplies the values through its ImageContract.View getters, so each bridge branch
 * stores its fields before calling. Ad SDK results arrive through the AdChuan, AdYou and AdKuai
 * listeners. For the 中奖记录 title, a ZhongjiangDialog opens and a rewarded video is preloaded, with
 * a second ad config tried when a load fails.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.calrolin.mall.R;
import com.calrolin.mall.base.App;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.AdverBean;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.bean.VersionCode;
import com.calrolin.mall.bean.WxPayBean;
import com.calrolin.mall.bean.ZfbBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.dialog.ZhongjiangDialog;
import com.calrolin.mall.mvp.AdHelper.AdChuan;
import com.calrolin.mall.mvp.AdHelper.AdFactory;
import com.calrolin.mall.mvp.AdHelper.AdKuai;
import com.calrolin.mall.mvp.AdHelper.AdShow;
import com.calrolin.mall.mvp.AdHelper.AdYou;
import com.calrolin.mall.mvp.AdHelper.Advertise;
import com.calrolin.mall.mvp.AdHelper.AdvertiseFactory;
import com.calrolin.mall.mvp.contract.ImageContract;
import com.calrolin.mall.mvp.presenter.ImagePresenter;
import com.calrolin.mall.mvp.ui.action.SignInActivity;
import com.calrolin.mall.mvp.ui.action.TaskCenterActivity;
import com.calrolin.mall.utils.AdConstants;
import com.calrolin.mall.utils.DemoBiddingC2SUtils;
import com.calrolin.mall.utils.DemoUtil;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.ImageUtil;
import com.calrolin.mall.utils.X5WebView;
import com.calrolin.mall.utils.XUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WebViewActivity extends BaseMvpActivity<ImagePresenter> implements ImageContract.View, ZhongjiangDialog.OnClickBottomListener, AdChuan.OnAdChuanListener, AdYou.OnAdYouListener, AdKuai.OnAdKuaiListener {

    /**
     * Hosts the page. The bridge object is attached here at start-up and later added or removed
     * per navigation in shouldOverrideUrlLoading.
     */
    private X5WebView webviews;
    /**
     * Starting URL from the intent. It is read again later: its OAuth prefix is tested on each
     * navigation, and "tarot" is searched for when a medium 6 ad loads.
     */
    private String img_url;
    private TextView textView;
    private LinearLayout ll_back;
    private String show_type;
    /**
     * pdd_type and open_type together decide whether a followed link stays in this view or goes to
     * another app; both must be "1" to keep it in the view.
     */
    private String pdd_type;
    private String open_type;
    /**
     * Intent extra passed as-is into the page's nativeProductDetail or nativePageParams function
     * by commands 1039 and 1041.
     */
    private String share_json;
    private String share_type;
    /**
     * Order fields filled by bridge command 1001 and handed to the presenter through getSkuId,
     * getAmount and getAddrId.
     */
    private String productSku;
    private String goodsQuantity;
    private String addrId;
    /**
     * Only replaced when a 1001 payload contains couponsId, so an older value survives a payload
     * without it. It is also forwarded to MemberActivity by command 1038.
     */
    private String userCouponsId;
    /**
     * Poster bitmap built by command 1016 and wrapped in a WXImageObject for sharing.
     */
    private Bitmap bmp;
    /**
     * Seconds since the epoch at which the last WeChat pay request was built in
     * getCreateOrderSuccess.
     */
    private long timecurrentTimeMillis;
    /**
     * Medium code ("1", "2" or "6") of the ad chosen by loadAdAll. showAd uses it to pick which
     * loaded ad to play, and LoadBeiAd uses it to avoid the same medium.
     */
    private String plamter_id;
    /**
     * Rotation index into the reward config's ad list for bridge videoType 3. It is seeded from
     * XUtils.getRewardId and stored back under "show_reward" after each pick.
     */
    private int ti_id;
    /**
     * Overlay shown together with the prize dialog. Every path that closes the dialog also sets it
     * to GONE.
     */
    private RelativeLayout rl_one;
    /**
     * adNo is set by LoadBeiAd from the chosen entry; jump_url is set by bridge command 1028.
     */
    private String title_name, adNo, open_bei, jump_url;
    private ZhongjiangDialog zhongjiangDialog;

    /**
     * Parsed ad configs: reward and bei come from XUtils in initView, and sign is parsed on demand
     * by command 1035.
     */
    private AdverBean adverBean_reward, adverBean_sign, adverBean_bei;
    /**
     * Status string of the config used most recently. Empty or "0" makes the dialog's open button
     * just close instead of playing a video.
     */
    private String open_video;

    /**
     * bei_type and bei_sdkid hold the medium and SDK id picked by LoadBeiAd; showBaiAd reads
     * bei_type to decide which stored ad to play.
     */
    private String videoType, bei_type, bei_sdkid;
    /**
     * When true, showAd and showBaiAd toast show_msg_open, reload via loadAdAll and close the
     * prize UI instead of playing an ad.
     */
    private boolean show_bei_msg = false;
    /**
     * Set by LoadBeiAd once a bei ad is requested. While true, error callbacks do not request
     * another, and showAd routes to showBaiAd. It is cleared only when showBaiAd actually plays an
     * ad.
     */
    private boolean show_bei = false;
    /**
     * Per-medium flags read by showBaiAd. A true flag gives one show_msg_open toast and is then
     * reset to false.
     */
    private boolean load_bei_chuan_fail = false;
    private boolean load_bei_you_fail = false;
    private boolean load_bei_kuai_fail = false;
    /**
     * One Advertise per medium code: chuan for "1", you for "2", kuai for "6". All three report
     * back to this activity.
     */
    private AdvertiseFactory advertiseFactory;
    private Advertise advertise_chuan;
    private Advertise advertise_you;
    private Advertise advertise_kuai;
    /**
     * Medium picked by bridge command 1035. The chuan and you show callbacks only hand the ad to
     * AdShow.showPlamter when this is non-empty.
     */
    private String plamter_type;
    /**
     * action_str is returned by getAction. sdkid is the SDK placement id of the most recently
     * chosen rotation entry.
     */
    private String action_str, sdkid;
    /**
     * ad_id is the chosen entry's AdNo, returned to the presenter by getId. goldId comes from a
     * 1001 payload.
     */
    private String ad_id, goldId;
    /**
     * Last ads delivered by the chuan and you show callbacks. mttRewardVideoAd is nulled after it
     * is played, so it cannot be played twice.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private RewardVideoAD mRewardVideoAD;
    private String image_str, image_url, image_s;
    /**
     * Rotation indices for the sign-in and withdrawal configs. They are seeded from XUtils, and
     * loadAdAll also uses ti_id_with to index the reward list.
     */
    private int ti_id_sign, ti_id_with;
    /**
     * Toggled by the dialog's continue button. While true, the open button tries to play a video;
     * while false, it only closes the dialog.
     */
    private boolean isClick = true;
    /**
     * App versionName, sent to the page by command 1042. It stays null if the package lookup
     * fails, and then 1042 sends nothing.
     */
    private String clientVersion;
    PackageInfo pi;
    /**
     * Captured once when the instance is created. The bridge compares it with JELLY_BEAN_MR2 to
     * choose between loadUrl("javascript:...") and evaluateJavascript.
     */
    final int version = Build.VERSION.SDK_INT;
    /**
     * Set to false after the OAuth code is posted and the activity is finishing.
     */
    private boolean isFirstBindTb = true;
    /**
     * Order number of the last order passed to the payment SDK, returned by getOrderNo.
     */
    private String order_no;

    @Override
    protected ImagePresenter createPresenter() {
        return new ImagePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        webviews = findViewById(R.id.webview);
        textView = findViewById(R.id.tv_title);
        ll_back = findViewById(R.id.ll_back);
        rl_one = findViewById(R.id.rl_one);
        // Looks up this app's own package info to get the version name; a NameNotFoundException
        // only prints the stack trace.
        PackageManager mPackageManager = getPackageManager();
        try {
            pi = mPackageManager.getPackageInfo(getPackageName(), 0);
            clientVersion = pi.versionName + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // All page and behaviour settings come from intent extras. Missing extras stay null, and
        // the TextUtils.isEmpty checks treat null like empty.
        img_url = getIntent().getStringExtra("img_url");
        title_name = getIntent().getStringExtra("title_name");
        pdd_type = getIntent().getStringExtra("pdd_type");
        open_type = getIntent().getStringExtra("open_type");
        show_type = getIntent().getStringExtra("show_type");
        share_json = getIntent().getStringExtra("share_json");
        share_type = getIntent().getStringExtra("share_type");
        webviews.setLayerType(X5WebView.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = webviews.getSettings();
        // The bridge is registered before the first loadUrl so the starting page can call it at
        // once.
        webviews.addJavascriptInterface(new webAppInterface(), "PCNWebInteration");
        webSettings.setJavaScriptEnabled(true);
        // With an empty img_url nothing is loaded, and the view stays blank.
        if (!TextUtils.isEmpty(img_url)) {
            webviews.loadUrl(img_url);
        }
        textView.setText(title_name);

        webviews.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                // A null URL returns false, leaving the navigation to the view.
                if (s == null) return false;
                // Non-http(s) schemes are offered to other apps through ACTION_VIEW, and true
                // stops the view from loading them. If no app resolves the intent, startActivity
                // throws and the catch ignores it.
                if (!s.startsWith("http:") && !s.startsWith("https:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(s));
                        startActivity(intent);
                    } catch (Exception e) {
                        // 没有可处理该链接的应用
                    }
                    return true;
                }
                // The native bridge serves the app's own H5 pages only: a link to another site loads without it.
                if (Uri.parse(AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW).getHost().equals(Uri.parse(s).getHost())) {
                    webviews.addJavascriptInterface(new webAppInterface(), "PCNWebInteration");
                } else {
                    webviews.removeJavascriptInterface("PCNWebInteration");
                }
                // Detects the OAuth redirect to the callback address. For example,
                // "…/?code=abc&state=x" splits on "=" into index 1 "abc&state", and removing
                // "&state" leaves "abc". That value is posted as EventUpdateTb before the activity
                // finishes.
                if (img_url.contains("https://oauth.taobao.com") && s.contains(AppConfig.tb_call_back + "/?code=")) {
                    String code = s.split("=")[1].replace("&state", "");
                    EventBus.getDefault().post(new EventMessageObj.EventUpdateTb(code));
                    finish();
                    isFirstBindTb = false;
                }
                // With pdd_type "1", open_type "1" keeps the link in this view. Any other
                // open_type hides the progress dialog and opens the link in an external app. When
                // pdd_type is not "1", the link always loads here.
                if (!TextUtils.isEmpty(pdd_type) && pdd_type.equals("1")) {
                    if (!TextUtils.isEmpty(open_type) && open_type.equals("1")) {
                        view.loadUrl(s);
                    } else {
                        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(s));
                        startActivity(intent);
                    }
                } else {
                    view.loadUrl(s);
                }
                return false;
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //获取渠道信息
        if (!TextUtils.isEmpty(XUtils.getZhongJiangNew())) {
            adverBean_reward = new Gson().fromJson(XUtils.getZhongJiangNew(), new TypeToken<AdverBean>() {
            }.getType());
        }
        if (!TextUtils.isEmpty(XUtils.getBeiYongNew())) {
            adverBean_bei = new Gson().fromJson(XUtils.getBeiYongNew(), new TypeToken<AdverBean>() {
            }.getType());
        }
        // Rotation indices are restored from XUtils with 0 as the default for empty values. A
        // non-numeric stored value makes Integer.parseInt throw NumberFormatException here.
        if (TextUtils.isEmpty(XUtils.getWithdrawal())) {
            ti_id_with = 0;
        } else {
            ti_id_with = Integer.parseInt(XUtils.getWithdrawal());
        }
        if (TextUtils.isEmpty(XUtils.getRewardId())) {
            ti_id = 0;
        } else {
            ti_id = Integer.parseInt(XUtils.getRewardId());
        }
        if (TextUtils.isEmpty(XUtils.getSignId())) {
            ti_id_sign = 0;
        } else {
            ti_id_sign = Integer.parseInt(XUtils.getSignId());
        }

        // The three Advertise objects are created once and all share this activity as their
        // listener. Their callbacks therefore write into the same fields regardless of which path
        // started the load.
        advertiseFactory = new AdFactory();
        advertise_chuan = advertiseFactory.getAdvertiseChuan();
        advertise_chuan.OnAdChuanListener(this);
        advertise_you = advertiseFactory.getAdvertiseYou();
        advertise_you.OnAdYouListener(this);
        advertise_kuai = advertiseFactory.getAdvertiseKuai();
        advertise_kuai.OnAdKuaiListener(this);
        if (!TextUtils.isEmpty(title_name)) {
            // Only the prize-record page shows the overlay and dialog and preloads a reward video,
            // so the open button can play it without waiting.
            if (title_name.equals("中奖记录")) {
                rl_one.setVisibility(View.VISIBLE);
                zhongjiangDialog = new ZhongjiangDialog(this, "");
                zhongjiangDialog.show();
                zhongjiangDialog.setOnClickBottomListener(WebViewActivity.this);
                //加载视频广告
                loadAdAll();
            }
        }
    }

    @Override
    public void onContinueClick(ImageView view) {
        if (isClick) {
            view.setBackground(getResources().getDrawable(R.mipmap.icon_look_video_no));
            isClick = false;
        } else {
            view.setBackground(getResources().getDrawable(R.mipmap.icon_look_video));
            isClick = true;
        }
    }

    @Override
    public void onOpenClick() {
        if (isClick) {
            if (TextUtils.isEmpty(open_video) || open_video.equals("0")) {
                if (zhongjiangDialog != null && zhongjiangDialog.isShowing()) {
                    zhongjiangDialog.dismiss();
                }
                rl_one.setVisibility(View.GONE);
            } else {
                if (adverBean_reward != null && !TextUtils.isEmpty(adverBean_reward.getBidStatus()) && adverBean_reward.getBidStatus().equals("1")) {
                    if (loadRewSuccess) {
                        if (zhongjiangDialog != null && zhongjiangDialog.isShowing()) {
                            zhongjiangDialog.dismiss();
                        }
                        rl_one.setVisibility(View.GONE);
                        mRewardVideoADBid.showAD();
                    }
                } else {
                    //加载视频广告
                    if (!TextUtils.isEmpty(open_video) && !open_video.equals("0")) {
                        showAd();
                    } else {
                        if (zhongjiangDialog != null && zhongjiangDialog.isShowing()) {
                            zhongjiangDialog.dismiss();
                        }
                        rl_one.setVisibility(View.GONE);
                    }
                }

            }
        } else {
            if (zhongjiangDialog != null && zhongjiangDialog.isShowing()) {
                zhongjiangDialog.dismiss();
            }
            rl_one.setVisibility(View.GONE);
        }
    }

    /**
     * Walks the full installed-package list looking for an exact package-name match; a null list
     * counts as not installed. On Android 11 and later the list only holds packages visible to
     * this app.
     */
    public boolean isInstallApp(Context context, String packageName) {
        boolean installed = false;
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (packageName.equals(installedPackages.get(i).packageName)) {
                    installed = true;
                    break;
                }
            }
        }
        return installed;
    }

    /**
     * Makes a WeChat request transaction id from the prefix plus the current millisecond time, for
     * example "img" followed by the millis. A null prefix gives the bare millis.
     */
    private String buildTransaction(String prefix) {
        return (prefix == null) ? String.valueOf(System.currentTimeMillis()) : prefix + System.currentTimeMillis();
    }

    /**
     * Created on the thread that builds the activity, so handleMessage runs there and can call the
     * presenter. The pay thread posts its result through it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The payV2 result map in msg.obj is not inspected; the presenter is asked to
                // check the payment for every result.
                case SDK_PAY_FLAG: {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    ((ImagePresenter) mPresenter).getPayZfbSuccess();
                    break;
                }
                default:
                    break;
            }
        }
    };

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(share_type)) {
            if (share_type.equals("task")) {
                mPresenter.getIntegralTask();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * app与h5交互
     */
    public class webAppInterface {

        /**
         * Single entry point for page calls: type is parsed as an integer command, and unknown
         * codes do nothing. Bridge calls arrive off the UI thread, which is why the branches that
         * touch the WebView post through runOnUiThread. Exceptions, including
         * NumberFormatException from a non-numeric type and JSONException from a missing key,
         * propagate out of the bridge call.
         */
        @JavascriptInterface
        public void jsTunedupNativeWithTypeParamSign(String type, String param, String sign) throws Exception {
            switch (Integer.parseInt(type)) {
                case 1001:
                    // The payload is Base64-encoded JSON. getString throws if payType,
                    // payPlatform, addrId, amount, id or goldId is missing, while couponsId is
                    // optional and found by substring search.
                    byte[] mdecode = Base64.decode(param, Base64.DEFAULT);
                    String mresponseCode = new String(mdecode);
                    JSONObject object = new JSONObject(mresponseCode);
                    String payType = object.getString("payType");
                    String payPlatform = object.getString("payPlatform");
                    addrId = object.getString("addrId");
                    goodsQuantity = object.getString("amount");
                    productSku = object.getString("id");
                    goldId = object.getString("goldId");
                    if (mresponseCode.contains("couponsId")) {
                        userCouponsId = object.getString("couponsId");
                    }
                    // A payPlatform other than "1" only acts on "2", which creates the second kind
                    // of order. With payPlatform empty or "1", payType "2" creates the order that
                    // getCreateOrderSuccess sends to WeChat pay. For example,
                    // {"payPlatform":"1","payType":"2"} leads to CreateOrderSelf.
                    if (!TextUtils.isEmpty(payPlatform) && !payPlatform.equals("1")) {
                        if (payPlatform.equals("2")) {
                            mPresenter.CreateOrderSelfZfb();
                        }
                    } else if (!TextUtils.isEmpty(payType) && payType.equals("2")) {
                        mPresenter.CreateOrderSelf();
                    }

                    break;
                case 1035:
                    // An empty param returns before decoding. The payload is Base64 JSON with a
                    // videoType that selects which stored config drives the rotation.
                    if (TextUtils.isEmpty(param)) {
                        return;
                    }
                    byte[] decode = Base64.decode(param, Base64.DEFAULT);
                    String responseCode = new String(decode);
                    JSONObject object_1 = new JSONObject(responseCode);
                    videoType = object_1.getString("videoType");//1签到 2提现 3中奖
                    if (!TextUtils.isEmpty(videoType)) {
                        if (videoType.equals("1")) {
                            adverBean_sign = new Gson().fromJson(XUtils.getSignInNew(), new TypeToken<AdverBean>() {
                            }.getType());
                            if (adverBean_sign != null) {
                                open_video = adverBean_sign.getStatus();
                                // Only statuses "1" and "3" load an ad. With isRePlay "1", the
                                // saved index walks the list and wraps; otherwise entry 0 is
                                // always used.
                                if (open_video.equals("1") || open_video.equals("3")) {
                                    if (adverBean_sign.getIsRePlay().equals("1")) {
                                        // Clamps a stale saved index before use. For example, with
                                        // 3 entries and ti_id_sign 2, entry 2 is used, the index
                                        // rises to 3 and wraps to 0, and "0" is saved under
                                        // "show_sign".
                                        if (ti_id_sign > adverBean_sign.getAdV3Dto().size() - 1) {
                                            ti_id_sign = 0;
                                        }
                                        plamter_type = adverBean_sign.getAdV3Dto().get(ti_id_sign).getMedium();
                                        sdkid = adverBean_sign.getAdV3Dto().get(ti_id_sign).getSdkId();
                                        ad_id = adverBean_sign.getAdV3Dto().get(ti_id_sign).getAdNo();
                                        ti_id_sign++;
                                        if (ti_id_sign > adverBean_sign.getAdV3Dto().size() - 1) {
                                            ti_id_sign = 0;
                                        }
                                        XUtils.setSP("show_sign", ti_id_sign + "");
                                    } else {
                                        plamter_type = adverBean_sign.getAdV3Dto().get(0).getMedium();
                                        sdkid = adverBean_sign.getAdV3Dto().get(0).getSdkId();
                                        ad_id = adverBean_sign.getAdV3Dto().get(0).getAdNo();
                                    }
                                    // Medium "1", "2" and "6" map to the chuan, you and kuai
                                    // loaders; any other medium loads nothing, yet ad_id and
                                    // plamter_type are already set.
                                    if (!TextUtils.isEmpty(plamter_type)) {
                                        if (plamter_type.equals("1")) {
                                            advertise_chuan.loadAd(WebViewActivity.this, sdkid);
                                        } else if (plamter_type.equals("2")) {
                                            advertise_you.loadAd(WebViewActivity.this, sdkid);
                                        } else if (plamter_type.equals("6")) {
                                            advertise_kuai.loadAd(WebViewActivity.this, sdkid);
                                        }
                                    }
                                }
                            }
                        } else if (videoType.equals("2")) {
                            // Same rotation as the sign-in branch, using the withdrawal config,
                            // ti_id_with and the "show_ti" key. The config is parsed fresh for
                            // each call.
                            AdverBean adverBean_with = new Gson().fromJson(XUtils.getTiXianNew(), new TypeToken<AdverBean>() {
                            }.getType());
                            if (adverBean_with != null) {
                                open_video = adverBean_with.getStatus();
                                if (open_video.equals("1") || open_video.equals("3")) {
                                    if (adverBean_with.getIsRePlay().equals("1")) {
                                        if (ti_id_with > adverBean_with.getAdV3Dto().size() - 1) {
                                            ti_id_with = 0;
                                        }
                                        plamter_type = adverBean_with.getAdV3Dto().get(ti_id_with).getMedium();
                                        sdkid = adverBean_with.getAdV3Dto().get(ti_id_with).getSdkId();
                                        ad_id = adverBean_with.getAdV3Dto().get(ti_id_with).getAdNo();
                                        ti_id_with++;
                                        if (ti_id_with > adverBean_with.getAdV3Dto().size() - 1) {
                                            ti_id_with = 0;
                                        }
                                        XUtils.setSP("show_ti", ti_id_with + "");
                                    } else {
                                        plamter_type = adverBean_with.getAdV3Dto().get(0).getMedium();
                                        sdkid = adverBean_with.getAdV3Dto().get(0).getSdkId();
                                        ad_id = adverBean_with.getAdV3Dto().get(0).getAdNo();
                                    }
                                    if (!TextUtils.isEmpty(plamter_type)) {
                                        if (plamter_type.equals("1")) {
                                            advertise_chuan.loadAd(WebViewActivity.this, sdkid);
                                        } else if (plamter_type.equals("2")) {
                                            advertise_you.loadAd(WebViewActivity.this, sdkid);
                                        } else if (plamter_type.equals("6")) {
                                            advertise_kuai.loadAd(WebViewActivity.this, sdkid);
                                        }
                                    }
                                }
                            }
                        } else if (videoType.equals("3")) {
                            // Same rotation again, using the reward config parsed in initView,
                            // ti_id and the "show_reward" key. Nothing happens when no reward
                            // config was stored.
                            if (adverBean_reward != null) {
                                open_video = adverBean_reward.getStatus();
                                if (open_video.equals("1") || open_video.equals("3")) {
                                    if (adverBean_reward.getIsRePlay().equals("1")) {
                                        if (ti_id > adverBean_reward.getAdV3Dto().size() - 1) {
                                            ti_id = 0;
                                        }
                                        plamter_type = adverBean_reward.getAdV3Dto().get(ti_id).getMedium();
                                        sdkid = adverBean_reward.getAdV3Dto().get(ti_id).getSdkId();
                                        ad_id = adverBean_reward.getAdV3Dto().get(ti_id).getAdNo();
                                        ti_id++;
                                        if (ti_id > adverBean_reward.getAdV3Dto().size() - 1) {
                                            ti_id = 0;
                                        }
                                        XUtils.setSP("show_reward", ti_id + "");
                                    } else {
                                        plamter_type = adverBean_reward.getAdV3Dto().get(0).getMedium();
                                        sdkid = adverBean_reward.getAdV3Dto().get(0).getSdkId();
                                        ad_id = adverBean_reward.getAdV3Dto().get(0).getAdNo();
                                    }
                                    if (!TextUtils.isEmpty(plamter_type)) {
                                        if (plamter_type.equals("1")) {
                                            advertise_chuan.loadAd(WebViewActivity.this, sdkid);
                                        } else if (plamter_type.equals("2")) {
                                            advertise_you.loadAd(WebViewActivity.this, sdkid);
                                        } else if (plamter_type.equals("6")) {
                                            advertise_kuai.loadAd(WebViewActivity.this, sdkid);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 1016:
                    // Sharing needs the WeChat client, detected by its package name. Unlike the
                    // other commands, this payload is plain JSON, not Base64.
                    if (isInstallApp(WebViewActivity.this, "com.tencent.mm")) {
                        JSONObject shareObject = new JSONObject(param);
                        String shareUrl = shareObject.getString("shareUrl");
                        String shareChannel = shareObject.getString("shareChannel");
                        // The value is discarded, but getString still throws if shareSource is
                        // missing, so the key is required.
                        shareObject.getString("shareSource");
                        // An empty shareUrl or the literal string "null" means the poster has not
                        // loaded yet.
                        if (!TextUtils.isEmpty(shareUrl) && !shareUrl.equals("null")) {
                            DialogUtil.showDefaulteMessageProgressDialog(WebViewActivity.this);
                            // A URL containing "base64" is decoded locally as image data. Any
                            // other URL is downloaded with a blocking stream on the bridge thread,
                            // then compressed before sharing.
                            if(shareUrl.contains("base64")){
                                bmp = ImageUtil.compressImage(ImageUtil.stringToBitmap(shareUrl));
                            }else{
                                bmp = ImageUtil.compressImage(BitmapFactory.decodeStream(new URL(shareUrl).openStream()));
                            }
                            WXImageObject imgObj = new WXImageObject(bmp);
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imgObj;

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("img");
                            req.message = msg;
                            // Channel "2" targets a chat session and "3" the timeline. Any other
                            // value leaves scene at the request's default.
                            if (shareChannel.equals("2")) {
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                            } else if (shareChannel.equals("3")) {
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            }
                            DialogUtil.dismissProgressDialog(getSupportFragmentManager());
                            App.api.sendReq(req);
                        } else {
                            showToast("网络异常,请在加载出海报后重试");
                        }
                    } else {
                        showToast("您需要安装微信客户端");
                    }
                    break;
                case 1038:
                    // Base64 JSON whose page code selects a native screen. Code "4" does nothing,
                    // and "8" posts EventUpdateMainChange and finishes this activity instead of
                    // opening a screen.
                    byte[] pageDecode = Base64.decode(param, Base64.DEFAULT);
                    String pageResponse = new String(pageDecode);
                    JSONObject pageObject = new JSONObject(pageResponse);
                    String page = pageObject.getString("page");
                    if (!TextUtils.isEmpty(page)) {
                        if (page.equals("1")) {
                            //签到
                            Intent intent = new Intent(WebViewActivity.this, SignInActivity.class);
                            startActivity(intent);
                        } else if (page.equals("2")) {
                            //任务
                            Intent intent = new Intent(WebViewActivity.this, TaskCenterActivity.class);
                            startActivity(intent);
                        } else if (page.equals("3")) {
                            //我的
                            Intent intent = new Intent(WebViewActivity.this, AboutMeActivity.class);
                            startActivity(intent);
                        } else if (page.equals("4")) {
                            //首页

                        } else if (page.equals("6")) {
                            //联系我们
                            Intent intent = new Intent(WebViewActivity.this, ContactUsActivity.class);
                            startActivity(intent);
                        } else if (page.equals("7")) {
                            //会员
                            Intent intent = new Intent(WebViewActivity.this, MemberActivity.class);
                            intent.putExtra("userCouponsId", userCouponsId);
                            startActivity(intent);
                        } else if (page.equals("8")) {
                            //分类
                            EventBus.getDefault().post(new EventMessageObj.EventUpdateMainChange(true));
                            finish();
                        } else if (page.equals("13")) {
                            //提现
                            Intent intent = new Intent(WebViewActivity.this, WithdrawalActivity.class);
                            startActivity(intent);
                        } else if (page.equals("15")) {
                            //订单
                            Intent intent = new Intent(WebViewActivity.this, OrderActivity.class);
                            startActivity(intent);
                        } else if (page.equals("16")) {
                            //账户管理
                            Intent intent = new Intent(WebViewActivity.this, SetActivity.class);
                            startActivity(intent);
                        } else if (page.equals("16")) {
                            //账户管理
                            Intent intent = new Intent(WebViewActivity.this, SetActivity.class);
                            startActivity(intent);
                        }
                    }
                    break;
                case 1039:
                    // Without a share_json extra, the page's function is not called at all.
                    if (!TextUtils.isEmpty(share_json)) {
                        WebViewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //在UI线程中执行
                                if (version < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                    webviews.loadUrl("javascript:nativeProductDetail('" + share_json + "')");
                                } else {
                                    webviews.evaluateJavascript("javascript:nativeProductDetail('" + share_json + "')", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {
                                        }
                                    });
                                }
                            }
                        });
                    }
                    break;
                case 1041:
                    // Same delivery as command 1039, but it calls the page's nativePageParams
                    // function with the same share_json string.
                    if (!TextUtils.isEmpty(share_json)) {
                        WebViewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //在UI线程中执行
                                if (version < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                    webviews.loadUrl("javascript:nativePageParams('" + share_json + "')");
                                } else {
                                    webviews.evaluateJavascript("javascript:nativePageParams('" + share_json + "')", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {
                                        }
                                    });
                                }
                            }
                        });
                    }
                    break;
                case 1028:
                    // Base64 JSON. jumpUrl is stored for every type, but only type "2" opens it
                    // through ACTION_VIEW. If no app can handle it, startActivity throws out of
                    // the bridge.
                    byte[] decode_1 = Base64.decode(param, Base64.DEFAULT);
                    String responseCode_1 = new String(decode_1);
                    JSONObject object_2 = new JSONObject(responseCode_1);
                    String type_url = object_2.getString("type");//1是应用商店 2是浏览器
                    jump_url = object_2.getString("jumpUrl");
                    if (type_url.equals("2")) {
                        Intent intent34 = new Intent();
                        intent34.setAction("android.intent.action.VIEW");
                        Uri content_url34 = Uri.parse(jump_url);
                        intent34.setData(content_url34);
                        startActivity(intent34);
                    }
                    break;
                case 1042:
                    // Gson serialises a VersionCode bean holding clientVersion, and the JSON text
                    // is passed to the page's nativeVersion function on the UI thread.
                    if (!TextUtils.isEmpty(clientVersion)) {
                        VersionCode versionCode = new VersionCode();
                        versionCode.setVersionCode(clientVersion);
                        final String Version_name = new Gson().toJson(versionCode);
                        WebViewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //在UI线程中执行
                                if (version < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                    webviews.loadUrl("javascript:nativeVersion('" + Version_name + "')");
                                } else {
                                    webviews.evaluateJavascript("javascript:nativeVersion('" + Version_name + "')", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {
                                            //此处为 js 返回的结果
                                        }
                                    });
                                }
                            }
                        });
                    }
                    break;
            }

        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String title, boolean cancel) {

    }

    @Override
    public void showLogoutView() {

    }

    @Override
    public void getCreateOrderSuccess(WxPayBean orderBean) {
        timecurrentTimeMillis = System.currentTimeMillis() / 1000;
        PayReq request = new PayReq();
        request.appId = orderBean.getAppId();
        request.partnerId = orderBean.getPartnerId();
        request.prepayId = orderBean.getPrepayId();
        request.packageValue = orderBean.getPackageValue();
        request.nonceStr = orderBean.getNonceStr();
        request.timeStamp = orderBean.getTimeStamp();
        request.sign = orderBean.getSign();
        App.api.sendReq(request);
    }

    @Override
    public void getCreateOrderFail(String message) {
        showToast(message);
    }

    @Override
    public void getActionSuccess(NullBean mNullBean) {
    }

    @Override
    public void getCreateOrderZfbSuccess(ZfbBean alipayBean) {
        // 订单信息
        final String orderInfo = alipayBean.getBody();
        order_no = alipayBean.getOrderNo();
        // 新开启一个线程去调用支付接口

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(WebViewActivity.this);
                // 调用支付接口，并获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void getCreateOrderZfbFail(String message) {

    }

    @Override
    public void getPayZfbResultSuccess(String alipayBean) {
        showToast(alipayBean);
        Intent intent = new Intent(WebViewActivity.this, OrderActivity.class);
        intent.putExtra("type", "self");
        startActivity(intent);
        finish();
    }

    @Override
    public void getPayZfbResultFail(String message) {
        showToast(message);
    }

    @Override
    public void getListFail(String message) {

    }

    @Override
    public void getLookVideoSuccess(String message) {

    }

    @Override
    public void getLookVideoFail(String message) {

    }

    @Override
    public void getIntegralSuccess(String intLike) {
        EventBus.getDefault().post(new EventMessageObj.EventUpdateTaskAll(true));
    }

    @Override
    public void getIntegralFail(String message, int code) {

    }

    @Override
    public String getAction() {
        return action_str;
    }

    @Override
    public String getId() {
        return ad_id;
    }

    @Override
    public String getSkuId() {
        return productSku;
    }

    @Override
    public String getAmount() {
        return goodsQuantity;
    }

    @Override
    public String getAddrId() {
        return addrId;
    }

    @Override
    public String getUserCouponsId() {
        return userCouponsId;
    }

    @Override
    public String getGoldId() {
        return goldId;
    }

    @Override
    public String getOrderNo() {
        return order_no;
    }

    /**
     * Preloads the reward video for the prize dialog and only acts when the reward config's status
     * is "1". With bidStatus "1", it loads the single bid ad; otherwise it picks a rotation entry
     * and loads it through the medium's loader. plamter_id, not plamter_type, records the medium,
     * and showAd later reads it.
     */
    private void loadAdAll() {
        if(adverBean_reward!=null){
            open_video = adverBean_reward.getStatus();
            if (adverBean_reward.getStatus().equals("1")) {
                if(!TextUtils.isEmpty(adverBean_reward.getBidStatus())&&adverBean_reward.getBidStatus().equals("1")){
                    mRewardVideoADBid = getRewardVideoAD(adverBean_reward.getBidSdkId(), adverBean_reward.getBidPrice());
                    mRewardVideoADBid.loadAD();
                } else {
                    if (adverBean_reward.getStatus().equals("1")) {
                        if (adverBean_reward.getIsRePlay().equals("1")) {
                            // This rotation indexes the reward list with ti_id_with and saves it
                            // under "show_reward". For example, with 2 entries and ti_id_with 1,
                            // entry 1 loads, the index rises to 2 and wraps to 0.
                            if (ti_id_with > adverBean_reward.getAdV3Dto().size() - 1) {
                                ti_id_with = 0;
                            }
                            plamter_id = adverBean_reward.getAdV3Dto().get(ti_id_with).getMedium();
                            sdkid = adverBean_reward.getAdV3Dto().get(ti_id_with).getSdkId();
                            ad_id = adverBean_reward.getAdV3Dto().get(ti_id_with).getAdNo();
                            if (!open_video.equals("0") && !TextUtils.isEmpty(plamter_id)) {
                                if (plamter_id.equals("1")) {
                                    advertise_chuan.loadAd(WebViewActivity.this, sdkid);
                                } else if (plamter_id.equals("2")) {
                                    advertise_you.loadAd(WebViewActivity.this, sdkid);
                                } else if (plamter_id.equals("6")) {
                                    advertise_kuai.loadAd(WebViewActivity.this, sdkid);
                                }
                            }
                            ti_id_with++;
                            if (ti_id_with > adverBean_reward.getAdV3Dto().size() - 1) {
                                ti_id_with = 0;
                            }
                            XUtils.setSP("show_reward", ti_id_with + "");
                        } else {
                            // Without replay, entry 0 is loaded on every call and no index is
                            // saved.
                            plamter_id = adverBean_reward.getAdV3Dto().get(0).getMedium();
                            sdkid = adverBean_reward.getAdV3Dto().get(0).getSdkId();
                            ad_id = adverBean_reward.getAdV3Dto().get(0).getAdNo();
                            if (!open_video.equals("0") && !TextUtils.isEmpty(plamter_id)) {
                                if (plamter_id.equals("1")) {
                                    advertise_chuan.loadAd(WebViewActivity.this, sdkid);
                                } else if (plamter_id.equals("2")) {
                                    advertise_you.loadAd(WebViewActivity.this, sdkid);
                                } else if (plamter_id.equals("6")) {
                                    advertise_kuai.loadAd(WebViewActivity.this, sdkid);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Set by onVideoCached. onOpenClick waits for it before playing the bid ad.
     */
    private boolean loadRewSuccess = false;
    private RewardVideoAD mRewardVideoADBid;

    /**
     * Creates the bid reward ad on the first call and returns the same instance afterwards. Later
     * calls ignore their arguments, and the listener keeps the price captured at creation.
     */
    protected RewardVideoAD getRewardVideoAD(String bid_sdkid, int price) {
        if (mRewardVideoADBid == null) {
            mRewardVideoADBid = new RewardVideoAD(this, bid_sdkid, new RewardVideoADListener() {
                @Override
                public void onADLoad() {
                    // Bidding results are reported as soon as the ad loads, before its video is
                    // cached.
                    reportBiddingResult(mRewardVideoADBid, price);
                }

                @Override
                public void onVideoCached() {
                    loadRewSuccess = true;
                }

                @Override
                public void onADShow() {
                }

                @Override
                public void onADExpose() {
                }

                @Override
                public void onReward(Map<String, Object> map) {
                }

                @Override
                public void onADClick() {
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onADClose() {
                    // Both closing and failing dismiss the prize dialog and overlay, so the user
                    // is not left on the dialog.
                    closeDialog();
                }

                @Override
                public void onError(AdError adError) {
                    Log.e("----------------1", "onError, adError=" + String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                            adError.getErrorCode(), adError.getErrorMsg()));
                    closeDialog();

                }
            }, true);
            mRewardVideoADBid.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                @Override
                public void onComplainSuccess() {
                    Log.i(TAG, "onComplainSuccess");
                }
            });
            mRewardVideoADBid.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                    .setCustomData("APP's custom data")
                    .setUserId("APP's user id for server verify")
                    .build());
            mRewardVideoADBid.setLoadAdParams(DemoUtil.getLoadAdParams("reward_video"));
        }
        return mRewardVideoADBid;
    }

    /**
     * 参与竞价渠道调用,上报胜败接口
     */
    private void reportBiddingResult(RewardVideoAD rewardVideoAD, int price) {
        // Reports this ad's win or loss, then sets its eCPM to price only when DemoUtil says an
        // explicit bid value is needed.
        DemoBiddingC2SUtils.reportBiddingWinLoss(rewardVideoAD);
        if (DemoUtil.isNeedSetBidECPM()) {
            rewardVideoAD.setBidECPM(price);
        }
    }


    /**
     * Plays the stored ad for a medium code. Medium "1" is nulled after playing so it cannot play
     * twice, "2" checks hasShown, and "6" checks isAdEnable. A missing or spent ad gives the
     * box_msg toast, and an unknown code does nothing.
     */
    private void showAll(String id) {
        if (id.equals("1")) {
            if (mttRewardVideoAd != null) {
                mttRewardVideoAd.showRewardVideoAd(WebViewActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                mttRewardVideoAd = null;
            } else {
                showToast(getResources().getString(R.string.box_msg));
            }
        } else if (id.equals("2")) {
            if (mRewardVideoAD != null && !mRewardVideoAD.hasShown()) {
                mRewardVideoAD.showAD();
            } else {
                showToast(getResources().getString(R.string.box_msg));
            }
        } else if (id.equals("6")) {
            if (mRewardVideoAd_ks != null && mRewardVideoAd_ks.isAdEnable()) {
                mRewardVideoAd_ks.showRewardVideoAd(WebViewActivity.this, videoPlayConfig_video);
            } else {
                showToast(getResources().getString(R.string.box_msg));
            }
        }
    }

    /**
     * Priority: a pending show_bei_msg reloads and closes, a requested bei ad goes to showBaiAd,
     * and otherwise the ad for plamter_id plays. With no plamter_id, nothing happens.
     */
    private void showAd() {
        if (show_bei_msg) {
            show_bei_msg = false;
            showToast(getResources().getString(R.string.show_msg_open));
            //加载视频广告
            loadAdAll();
            if (title_name.equals("中奖记录")) {
                if (zhongjiangDialog != null && zhongjiangDialog.isShowing()) {
                    zhongjiangDialog.dismiss();
                }
                rl_one.setVisibility(View.GONE);
            }
        } else if (show_bei) {
            //使用备用
            showBaiAd();
        } else {
            //使用普通模式
            if (!TextUtils.isEmpty(plamter_id)) {
                showAll(plamter_id);
            }
        }
    }

    /**
     * Runs at most once per activity when the bei config is enabled. show_bei is set before the
     * search, so later load errors skip this method.
     */
    private void LoadBeiAd() {
        open_bei = AdConstants.ad_bei_open;
        Log.e("-------------", "使用普通模式LoadBeiAd" + open_bei);
        if (TextUtils.isEmpty(open_bei) || !open_bei.equals("1") || adverBean_bei == null) {
            return;
        }
        show_bei = true;
        // Takes the first entry whose medium differs from the failed one. For example, with
        // plamter_id "1" and entry mediums "1","6","2", medium "6" is chosen. If every entry
        // matches, bei_type keeps its earlier value.
        for (int i = 0; i < adverBean_bei.getAdV3Dto().size(); i++) {
            if (!adverBean_bei.getAdV3Dto().get(i).getMedium().equals(plamter_id)) {
                bei_type = adverBean_bei.getAdV3Dto().get(i).getMedium();
                bei_sdkid = adverBean_bei.getAdV3Dto().get(i).getSdkId();
                adNo = adverBean_bei.getAdV3Dto().get(i).getAdNo();
                break;
            }
        }
        if (!TextUtils.isEmpty(bei_type)) {
            Log.e("-------------", "LoadBeiAd" + bei_type);
            if (bei_type.equals("1")) {
                advertise_chuan.loadAd(WebViewActivity.this, bei_sdkid);
            } else if (bei_type.equals("2")) {
                advertise_you.loadAd(WebViewActivity.this, bei_sdkid);
            } else if (bei_type.equals("6")) {
                advertise_kuai.loadAd(WebViewActivity.this, bei_sdkid);
            }
        }
    }

    /**
     * Plays the stored ad for bei_type and clears show_bei only when an ad is actually shown. When
     * none is ready, a recorded load failure gives a single show_msg_open toast, and otherwise
     * box_msg is shown.
     */
    private void showBaiAd() {
        if (show_bei) {
            if (show_bei_msg) {
                show_bei_msg = false;
                showToast(getResources().getString(R.string.show_msg_open));
                //加载视频广告
                loadAdAll();
                if (title_name.equals("中奖记录")) {
                    if (zhongjiangDialog != null && zhongjiangDialog.isShowing()) {
                        zhongjiangDialog.dismiss();
                    }
                    rl_one.setVisibility(View.GONE);
                }
                return;
            }
            if (TextUtils.isEmpty(bei_type)) {
                return;
            }
            if (bei_type.equals("1")) {
                if (show_bei) {
                    if (mttRewardVideoAd != null) {
                        show_bei = false;
                        mttRewardVideoAd.showRewardVideoAd(WebViewActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                        mttRewardVideoAd = null;
                        return;
                    }
                }
                if (load_bei_chuan_fail) {
                    load_bei_chuan_fail = false;
                    showToast(getResources().getString(R.string.show_msg_open));
                } else {
                    showToast(getResources().getString(R.string.box_msg));
                }
            } else if (bei_type.equals("2")) {
                if (show_bei) {
                    if (mRewardVideoAD != null) {
                        show_bei = false;
                        mRewardVideoAD.showAD();
                        return;
                    }
                }
                if (load_bei_you_fail) {
                    load_bei_you_fail = false;
                    showToast(getResources().getString(R.string.show_msg_open));
                } else {
                    showToast(getResources().getString(R.string.box_msg));
                }
            } else if (bei_type.equals("6")) {
                if (show_bei) {
                    if (mRewardVideoAd_ks != null && mRewardVideoAd_ks.isAdEnable()) {
                        show_bei = false;
                        mRewardVideoAd_ks.showRewardVideoAd(WebViewActivity.this, videoPlayConfig_video);
                        return;
                    }
                }
                if (load_bei_kuai_fail) {
                    load_bei_kuai_fail = false;
                    showToast(getResources().getString(R.string.show_msg_open));
                } else {
                    showToast(getResources().getString(R.string.box_msg));
                }
            }
        }
    }


    /**
     * Shared by every ad close and error path. The null check matters because the dialog only
     * exists on the prize-record page.
     */
    private void closeDialog() {
        if (zhongjiangDialog != null && zhongjiangDialog.isShowing()) {
            zhongjiangDialog.dismiss();
        }
        rl_one.setVisibility(View.GONE);
    }

    @Override
    public void onAdChuanShow(TTRewardVideoAd ttRewardVideoAd) {
        // A null ad keeps the earlier one. Ads loaded from loadAdAll leave plamter_type empty, so
        // they wait for showAll rather than being shown here.
        if (ttRewardVideoAd != null) {
            mttRewardVideoAd = ttRewardVideoAd;
        }
        if (!TextUtils.isEmpty(plamter_type)) {
            AdShow.showPlamter(plamter_type, this, mttRewardVideoAd, mRewardVideoAD);
        }
    }

    @Override
    public void onAdChuanClose() {
        closeDialog();
    }

    @Override
    public void onAdChuanError(String message) {
        Log.e("-------------onAdKuaiError", message);
        // The first load error from any medium triggers one attempt with the bei config.
        if (!show_bei) {
            LoadBeiAd();
        }
    }

    private KsRewardVideoAd mRewardVideoAd_ks;
    private KsVideoPlayConfig videoPlayConfig_video;

    @Override
    public void onAdKuaiShow(KsRewardVideoAd mRewardVideoAd, KsVideoPlayConfig mVideoPlayConfig) {
        // The ad is stored only when it is already playable. It plays at once only on pages whose
        // URL contains "tarot"; elsewhere it waits for showAll or showBaiAd.
        if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
            mRewardVideoAd_ks = mRewardVideoAd;
            videoPlayConfig_video = mVideoPlayConfig;
            if (!TextUtils.isEmpty(img_url)) {
                if (img_url.contains("tarot")) {
                    mRewardVideoAd_ks.showRewardVideoAd(WebViewActivity.this, videoPlayConfig_video);
                }
            }
        }
    }

    @Override
    public void onAdKuaiClose() {
        closeDialog();
    }

    @Override
    public void onAdKuaiError(String message) {
        Log.e("-------------onAdKuaiError", message);
        if (!show_bei) {
            LoadBeiAd();
        }
    }

    @Override
    public void onAdYouShow(RewardVideoAD rewardVideoAD) {
        // Same handling as onAdChuanShow, for medium "2": the ad is stored and passed to
        // AdShow.showPlamter only when bridge command 1035 set plamter_type.
        if (rewardVideoAD != null) {
            mRewardVideoAD = rewardVideoAD;
        }
        if (!TextUtils.isEmpty(plamter_type)) {
            AdShow.showPlamter(plamter_type, this, mttRewardVideoAd, mRewardVideoAD);
        }
    }

    @Override
    public void onAdYouClose() {
        closeDialog();
    }

    @Override
    public void onAdYouError(String message) {
        Log.e("-------------onAdKuaiError", message);
        if (!show_bei) {
            LoadBeiAd();
        }
    }

    @Override
    public void onAdYouCache(boolean isVideoValid) {

    }
}
