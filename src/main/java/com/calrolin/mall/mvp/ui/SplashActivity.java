/*
 * Runs the launch screen. On first run it hands off to a welcome screen; otherwise it asks the
 * presenter for the ad configuration and picks one splash entry from it, rotating through the
 * entries when the configuration asks for that. It then shows that entry through one of three ad
 * SDK clients, or starts a 3-second fallback timer instead. Every exit ends in goToMainActivity,
 * which chooses the main or login screen. initData depends on mFirst, which initView reads first.
 * Before each collectAction call, the activity sets action_str and ad_id, which the view getters
 * then return.
 */
package com.calrolin.mall.mvp.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.AdverBean;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.config.SharedConfig;
import com.calrolin.mall.dialog.SelectionFrameDialog;
import com.calrolin.mall.mvp.AdHelper.SplashKAd;
import com.calrolin.mall.mvp.contract.SplashContract;
import com.calrolin.mall.mvp.presenter.SplashPresenter;
import com.calrolin.mall.mvp.ui.login.LoginByCodeActivity;
import com.calrolin.mall.utils.AdConstants;
import com.calrolin.mall.utils.AdUtils;
import com.calrolin.mall.utils.CountDownView;
import com.calrolin.mall.utils.NetWorkUtil;
import com.calrolin.mall.utils.PermissionUtil;
import com.calrolin.mall.utils.ScreenUtil;
import com.calrolin.mall.utils.XUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements SplashContract.View, PermissionUtil.OnRequestPermissionsResultCallbacks, SplashADListener, View.OnClickListener {

    private static final int AD_TIME_OUT = 100000;
    private static final int REQUEST_CODE = 0;
    private boolean isOpenAppSetting = false;
    private CountDownTimer timer;
    /**
     * Set from getLoginFail; the value 2 makes goToMainActivity open the login screen even when a
     * token is stored.
     */
    private int login_code;
    private SelectionFrameDialog mTipDialog;
    /**
     * Action code returned by getAction: "1" when a media "1" or "6" ad is requested with a token
     * present, "2" when an ad or the self image is clicked.
     */
    private String action_str;
    /**
     * Ad number of the chosen splash entry, returned by getId.
     */
    private String ad_id;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.adv_self)
    RelativeLayout adv_self;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.img_self)
    ImageView img_self;
    @BindView(R.id.tv_jump)
    CountDownView tv_jump;
    @BindView(R.id.rl_tv_jump)
    RelativeLayout rl_tv_jump;
    private String jump_url;
    /**
     * Index into the rotating splash list; seeded from XUtils.getSplashId, advanced and saved
     * under "show_splash" in getAdsSuccess.
     */
    private int splash_id;
    private Gson gson;
    private String img_url;
    @BindView(R.id.feed_utils_demo_splash_show_container)
    RelativeLayout feed_utils_demo_splash_show_container;

    /**
     * 穿山甲广告
     */
    private TTAdNative mTTAdNative;
    /**
     * Host for both the TTSplashAd view and the SplashAD display.
     */
    private FrameLayout mSplashContainer;
    private String mCodeId = "YOUR_CODE_ID";
    private boolean mIsExpress = true;

    private SharedPreferences mShared;
    /**
     * True when the "First" preference is unset or true; such a launch is redirected to the
     * welcome screen.
     */
    private boolean mFirst;
    private Animation mAnimation;
    private TextView skipView;
    /**
     * Medium of the chosen splash entry, which picks the SDK branch; it stays null when no
     * matching splash entry was found.
     */
    private String splamter_id;
    private String ad_no;
    /**
     * Filled with whole seconds remaining in onADTick.
     */
    private final static String SKIP_TEXT = "点击跳过 %d";

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mSplashContainer = (FrameLayout)findViewById(R.id.splash_container);
        skipView = (TextView)findViewById(R.id.skip_view);
        // Hidden from the start; onADTick still updates its text.
        skipView.setVisibility(View.GONE);
        SharedConfig config = new SharedConfig(mContext);
        mShared = config.GetConfig();
        mFirst = mShared.getBoolean("First", true);
        // The countdown view routes onward when it finishes on its own.
        tv_jump.setAddCountDownListener(new CountDownView.OnCountDownFinishListener() {
            @Override
            public void countDownFinished() {
              goToMainActivity();
            }
        });
        img_self.setOnClickListener(this);
        rl_tv_jump.setOnClickListener(this);
        // An empty or absent stored index starts the rotation at 0; a non-numeric value makes
        // parseInt throw.
        if (TextUtils.isEmpty(XUtils.getSplashId())){
            splash_id = 0;
        }else {
            splash_id = Integer.parseInt(XUtils.getSplashId());
        }
        gson = new Gson();

        Intent intent = getIntent();
        // A launch carrying data also records jump_url before the first-run welcome redirect.
        if (intent != null&&intent.getData()!=null) {
            Uri uri = intent.getData();

        jump_url = uri.getQueryParameter("jump_url");
        into();
        } else {
            into();
        }
    }

    /**
     * On first run, replaces this screen with WelcomeOneActivity and finishes it; otherwise it
     * returns and leaves the ad flow to initData.
     */
    private void into() {
        if (mFirst) {
            startActivity(new Intent(this, WelcomeOneActivity.class));
            finish();
        }
    }

    /**
     * Loads a TTSplashAd for codeId through AdUtils. Errors and timeouts move on through
     * hasAllReady; a loaded ad is placed in mSplashContainer, and its skip or time-over also leads
     * to hasAllReady.
     */
    private void splashAd(String codeId) {
        AdUtils.showSplashAd(this, codeId, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "Callback --> code:" + code + ",message:" + message);
                hasAllReady();
            }

            @Override
            public void onTimeout() {
                Log.d(TAG, "Callback --> onTimeout:");
                hasAllReady();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "Callback --> onSplashAdLoad:");
                View view = ad.getSplashView();
                // Attaches the view only when it exists, the container is bound and the activity
                // is not finishing; otherwise it moves on at once.
                if (view != null && mSplashContainer != null && !SplashActivity.this.isFinishing()) {
                    try {
                        // Uses reflection to reach the SDK view's declared getCountDownView and
                        // pushes that view down 30dp. Any failure (class or method absent, wrong
                        // view type, missing layout params) is caught and printed, and the ad is
                        // shown anyway.
                        Class<?> decorViewClass = Class.forName("com.bytedance.sdk.openadsdk.component.splash.TsView");
                        Method getCountDownViewMethod = decorViewClass.getDeclaredMethod("getCountDownView");
                        getCountDownViewMethod.setAccessible(true);
                        View mCountDownView = (View) getCountDownViewMethod.invoke(view);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCountDownView.getLayoutParams();
                        layoutParams.topMargin = ScreenUtil.dp2px(SplashActivity.this,30f);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Clears earlier children so only this ad view is shown.
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                    Log.d(TAG, "Callback --> getHeight:"+view.getHeight());
                    Log.d(TAG, "Callback --> getWidth:"+view.getWidth());
                } else {
                hasAllReady();
                }

                // The listener is installed even on the path that has already called hasAllReady.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                        // Posted to the main-looper handler; records action "2" only when a token
                        // is stored.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(XUtils.getToken())) {
                                    action_str = "2";
                                    mPresenter.collectAction();
                                }
                            }
                        });

                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        hasAllReady();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        hasAllReady();
                    }
                });
            }
        });
    }

    /**
     * Routes onward unless the launch URI carries all three of apiKey, appSecret and url. Example:
     * a URI with only url set leads to goToMainActivity; with all three set, nothing happens and
     * the screen stays. No URI always routes.
     */
    private void hasAllReady() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            String apiKey = uri.getQueryParameter("apiKey");
            String appSecret = uri.getQueryParameter("appSecret");
            String url = uri.getQueryParameter("url");
            if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(appSecret) || TextUtils.isEmpty(url)) {
                goToMainActivity();
            }
        } else {
            goToMainActivity();
        }
    }

    /**
     * A login_code of 2 goes to login; otherwise a stored token goes to MainActivity and no token
     * goes to login. It finishes in every case, and several ad callbacks can each reach it.
     */
    private void goToMainActivity() {
        if (login_code == 2) {
            startActivity(new Intent(this, LoginByCodeActivity.class));
        } else {
            if (!TextUtils.isEmpty(XUtils.getToken())) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, LoginByCodeActivity.class));
            }
        }
        finish();
    }

    @Override
    protected void initData() {
        // Only non-first runs load ads; a first run was already redirected by into().
        if (!mFirst) {
            //检查网络
            if (NetWorkUtil.isConnected(this)) {
                    // The result arrives in getAdsSuccess or getAdsFail.
                    mPresenter.selectAllAdvertising();


            } else {
                // Offline launches go straight to MainActivity, bypassing the token and login_code
                // checks in goToMainActivity.
                startActivity(new Intent(this, MainActivity.class));
                finish();

            }
        }
    }

    //检查并请求缺失的权限
    private void checkAndRequestPermission(String codeId) {
        // Collects each of the four runtime permissions not yet granted. If none are missing it
        // fetches the SplashAD at once; otherwise it requests them under code 1024, which
        // onRequestPermissionsResult checks.
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }


        if (!(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // 权限都已经有了
        if (lackedPermission.size() == 0) {
            fetchSplashAD(this, codeId, this);
        } else {
            // 请求所缺少的权限，结果在onRequestPermissionsResult中处理
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * Returns false at the first denial; an empty result array counts as all granted.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms, boolean isAllDenied) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any denial, shows the toast, opens this app's details
        // settings and finishes. Example: code 1024 with {GRANTED, DENIED} goes to settings.
        if (requestCode != 1024 || !hasAllPermissionsGranted(grantResults)) {
                //引导用户去设置里面授权
                Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package:" scheme points the settings screen at this app.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                finish();
        }
    }

    @Override
    public void showLoading(String msg, boolean cancelable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    private final Map<String, Integer> permissionsMap = new HashMap<String, Integer>();

    private SplashAD splashAD;
    /**
     * Minimum time in milliseconds the splash stays up when SplashAD reports no ad.
     */
    private int minSplashTimeWhenNoAD = 2000;
    /**
     * Start time of the SplashAD fetch, used by onNoAD to pad the delay.
     */
    private long fetchSplashADTime = 0;
    /**
     * Bound to the main looper, so posted toasts and collectAction calls run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Records the start time and creates a SplashAD with the given listener. It only fetches here;
     * the ad is shown later when onADLoaded calls showAd.
     */
    private void fetchSplashAD(Activity activity, String posId, SplashADListener adListener) {
        fetchSplashADTime = System.currentTimeMillis();
        splashAD = new SplashAD(activity, posId, adListener);
        //仅拉取时调用
        splashAD.fetchAdOnly();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isOpenAppSetting) {
            isOpenAppSetting = false;
        }
    }

    /**
     * Fallback when no ad is shown: after 3000 ms (ticks ignored) it routes onward. It is kept in
     * timer so that onDestroy can cancel it and getAdsSuccess can tell whether one has started.
     */
    private void showTime() {
        timer = new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                goToMainActivity();
            }
        }.start();
    }

    @Override
    public void getLoginFail(String msg, int code) {
        this.login_code = code;
    }


    //广告集合
    @Override
    public void getAdsSuccess(List<AdverBean> bean) {

        // Walks every entry; a splash entry and the other stored positions can appear in the same
        // response.
        if(bean != null && bean.size() > 0){
            for (int i = 0; i < bean.size(); i++) {
                // Only the splash position for mobileSystem "2" takes part; a status other than
                // "1" falls back to the timer.
                if(bean.get(i).getPositionNo().equals("P202011030000") && bean.get(i).getMobileSystem().equals("2")) {
                    if (bean.get(i).getStatus().equals("1")) {
                        // With isRePlay "1" the index rotates: clamp it if out of range, use that
                        // entry, advance, wrap and save. Example: with 3 entries and splash_id 2,
                        // entry 2 is used and "0" is saved. With splash_id 5, entry 0 is used and
                        // "1" is saved.
                        if (bean.get(i).getIsRePlay().equals("1")){
                            if (splash_id > bean.get(i).getAdV3Dto().size() - 1) {
                                splash_id = 0;
                            }
                            sdkId = bean.get(i).getAdV3Dto().get(splash_id).getSdkId();
                            splamter_id = bean.get(i).getAdV3Dto().get(splash_id).getMedium();
                            ad_id = bean.get(i).getAdV3Dto().get(splash_id).getAdNo();
                            splash_id=splash_id+1;
                            if (splash_id > bean.get(i).getAdV3Dto().size() - 1) {
                                splash_id = 0;
                            }
                            XUtils.setSP("show_splash",splash_id+"");
                    }else {
                        // Without rotation, the first entry is always used, so the list must hold
                        // at least one.
                        sdkId = bean.get(i).getAdV3Dto().get(0).getSdkId();
                        splamter_id = bean.get(i).getAdV3Dto().get(0).getMedium();
                        ad_id = bean.get(i).getAdV3Dto().get(0).getAdNo();
                    }

                        // "1" and "6" record action "1" when a token exists; "2" records nothing.
                        // Any other value, or none, falls back to the 3 s timer.
                        switch (String.valueOf(splamter_id)){
                            case "1":
                                mSplashContainer.setVisibility(View.VISIBLE);
                                adv_self.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(XUtils.getToken())) {
                                    action_str = "1";
                                    mPresenter.collectAction();
                                }
                                splashAd(sdkId);
                                break;
                            case "2":
                                mSplashContainer.setVisibility(View.VISIBLE);
                                adv_self.setVisibility(View.GONE);
                                // Only fetches; the ad is displayed in onADLoaded, and onNoAD or
                                // onADDismissed route onward.
                                fetchSplashAD(this, sdkId, this);
                                break;
                            case "6":
                                //快手
                                requestSplashScreenAd(sdkId);
                                if (!TextUtils.isEmpty(XUtils.getToken())) {
                                    action_str = "1";
                                    mPresenter.collectAction();
                                }
                                break;
                            default:
                                showTime();
                                break;

                        }

                    }else {
                        showTime();
                    }


                }
                // Entries for other positions with mobileSystem "2" are stored whole as Gson JSON
                // under their own preference keys.
                if(bean.get(i).getPositionNo().equals("P202011130000")&&bean.get(i).getMobileSystem().equals("2")){
                    if (bean != null && bean.size()>0){
                        XUtils.setSP("startSign",gson.toJson(bean.get(i)));
                    }
                }
                if(bean.get(i).getPositionNo().equals("P202203290000")&&bean.get(i).getMobileSystem().equals("2")){
                    if (bean != null && bean.size()>0){
                        XUtils.setSP("startTiXian",gson.toJson(bean.get(i)));
                    }
                }
                if(bean.get(i).getPositionNo().equals("P202203300000")&&bean.get(i).getMobileSystem().equals("2")){
                    if (bean != null && bean.size()>0){
                        XUtils.setSP("startZhongJiang",gson.toJson(bean.get(i)));
                    }
                }
                // This position also sets AdConstants.ad_bei_open to "1" or "0" by status; its
                // JSON is stored only when the status is "1".
                if(bean.get(i).getPositionNo().equals("P202110130000")&&bean.get(i).getMobileSystem().equals("2")){
                    if (bean.get(i).getStatus().equals("1")) {
                        XUtils.setSP("startBeiYong",gson.toJson(bean.get(i)));
                        AdConstants.ad_bei_open = "1";
                    }else {
                        AdConstants.ad_bei_open = "0";

                    }
                }

            }
            // When no splash entry chose a medium and no timer has started, the timer starts here
            // so the screen still moves on.
            if (splamter_id == null && timer == null) {
                showTime();
            }
        }else {
            // A null or empty list also falls back to the timer.
            showTime();
        }

    }

    /**
     * Shows the failure message and falls back to the 3-second timer.
     */
    @Override
    public void getAdsFail(String msg) {
        showToast(msg);
        showTime();

    }

    @Override
    public void getActionSuccess(NullBean bean) {

    }

    @Override
    public void showLogoutView() {

    }

    /**
     * Returns the action_str value set just before each collectAction call.
     */
    @Override
    public String getAction() {
        return action_str;
    }

    @Override
    public String getId() {
        return ad_id;
    }

    @Override
    public String getClient() {
        return client;
    }

    private String sdkId;
    private String client = "2";

    /**
     * Tapping the self image stops the countdown, records action "2" when a token exists, and
     * opens WebActivity when img_url is set; the skip area only stops the countdown.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_self:
                tv_jump.stopCount();
                action_str = "2";
                // The handler post lets collectAction run on a later main-loop pass, after
                // action_str is set.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(XUtils.getToken())) {
                            mPresenter.collectAction();
                        }
                    }
                });
                if (!TextUtils.isEmpty(img_url)) {
                    Intent intent_web = new Intent(SplashActivity.this, WebActivity.class);
                    intent_web.putExtra("img_url", img_url);
                    startActivity(intent_web);
                }
                break;
            case R.id.rl_tv_jump:
                tv_jump.stopCount();
                break;

        }
    }


    /**
     * Called once the SplashAD closes; it routes onward.
     */
    @Override
//广告消失
    public void onADDismissed() {
        goToMainActivity();
    }

    /**
     * Toasts the error on the main thread, then routes once the splash has been up for
     * minSplashTimeWhenNoAD. Example: a fetch started 500 ms ago waits 1500 ms more; after 2500 ms
     * it routes at once.
     */
    @Override
    public void onNoAD(AdError error) {
        String str = String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(), error.getErrorMsg());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
            }
        });
        long alreadyDelayMills = System.currentTimeMillis() - fetchSplashADTime;//从拉广告开始到onNoAD已经消耗了多少时间
        long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD - alreadyDelayMills;//开屏至少停留minSplashTimeWhenNoAD毫秒
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goToMainActivity();
            }
        }, shouldDelayMills);
    }

    @Override
//曝光回调
    public void onADExposure() {

    }

    @Override
//广告展示回调
    public void onADPresent() {

    }

    @Override
    public void onADClicked() {

    }

    /**
     * Rounds the remaining time to seconds: 2600 ms shows 3 and 2400 ms shows 2.
     */
    @Override
//时间回调
    public void onADTick(long millisUntilFinished) {
        if (skipView != null) {
            skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
        }


    }

    /**
     * Displays the ad fetched by fetchAdOnly in mSplashContainer.
     */
    @Override
    public void onADLoaded(long l) {
        if (splashAD != null) {
            splashAD.showAd(mSplashContainer);
        }
    }

    /**
     * Cancelling the timer keeps its onFinish from routing after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer!=null){
            timer.cancel();
        }
    }


    //快手
    public void requestSplashScreenAd(String sdkId) {
        // sdkId must be a numeric slot id; parseLong throws otherwise. On error the container is
        // hidden and the screen routes onward. On load the container is shown, the view is added
        // and the ad is kept in the static SplashKAd.ksSplashScreenAd.
        KsScene scene = new KsScene.Builder(Long.parseLong(sdkId)).build(); // 快手联盟后台的广告位id
        //请求开屏广告
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {

            @Override
            public void onError(int code, String msg) {
                if (feed_utils_demo_splash_show_container != null) {
                    feed_utils_demo_splash_show_container.setVisibility(View.GONE);
                }
                Log.e("-------------","快手失败");
                goToMainActivity();
            }

            @Override
            public void onRequestResult(int adNumber) {
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                if (feed_utils_demo_splash_show_container != null) {
                    feed_utils_demo_splash_show_container.setVisibility(View.VISIBLE);
                }
                addView(ksSplashScreenAd);
                SplashKAd.ksSplashScreenAd = ksSplashScreenAd;
            }
        });
    }

    /**
     * Builds the interaction listener: a show error, the end of display or a skip each route
     * onward, and a click or show error clears the static SplashKAd reference.
     */
    private void addView(final KsSplashScreenAd ksSplashScreenAd) {
        /**
         * 仅需调用一次ksSplashScreenAd.getView，多次调用会出现重复问题。
         */
        KsSplashScreenAd.SplashScreenAdInteractionListener interactionListener = new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                SplashKAd.ksSplashScreenAd = null;
            }

            @Override
            public void onAdShowError(int code, String extra) {
                goToMainActivity();
                SplashKAd.ksSplashScreenAd = null;
            }

            @Override
            public void onAdShowStart() {

            }

            @Override
            public void onAdShowEnd() {
                goToMainActivity();
            }

            @Override
            public void onSkippedAd() {
                goToMainActivity();
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }
        };
        // The view is taken before the finishing check, so a finishing activity still consumes the
        // single getView call.
        View view = ksSplashScreenAd.getView(this, interactionListener);
        if (isFinishing()) {
            return;
        }
        // This container is looked up directly and is separate from mSplashContainer and the bound
        // show container.
        ViewGroup container = findViewById(R.id.splash_ad_container);
        container.removeAllViews();
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(view);
    }

}
