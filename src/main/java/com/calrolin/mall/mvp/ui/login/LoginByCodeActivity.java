/*
 * Runs a sign-in screen where the user logs in with a phone number and an SMS code, or with WeChat
 * authorization, once they have agreed to the terms. initView wires click streams (throttled to
 * one per 2 seconds) for requesting a code and for submitting, plus text watchers that toggle the
 * clear icon and the submit button background, then shows a LoginDialog. Agreeing in that dialog
 * calls onContinueClick, which sets isChoose. On the first agreement recorded on the device, it
 * also initializes the ad, WeChat, game and X5 web SDKs. The presenter reads input through
 * getPhone, getLoginCode and getCode and reports back through the success and fail callbacks; a
 * WeChat result arrives as an EventBus event, and a received token is saved before MainActivity
 * opens.
 */
package com.calrolin.mall.mvp.ui.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.App;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.LoginBean;
import com.calrolin.mall.bean.WxLoginBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.config.TTAdManagerHolder;
import com.calrolin.mall.dialog.LoginDialog;
import com.calrolin.mall.mvp.contract.LoginByCodeContract;
import com.calrolin.mall.mvp.presenter.LoginByCodePresenter;
import com.calrolin.mall.mvp.ui.MainActivity;
import com.calrolin.mall.mvp.ui.WeboldActivity;
import com.calrolin.mall.utils.AutoGetCode;
import com.calrolin.mall.utils.CmGameImageLoader;
import com.calrolin.mall.utils.CommonStatusUtils;
import com.calrolin.mall.utils.ValidationUtils;
import com.calrolin.mall.utils.XUtils;
import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.gamedata.CmGameAppInfo;
import com.jakewharton.rxbinding2.view.RxView;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import crossoverone.statuslib.StatusUtil;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginByCodeActivity extends BaseMvpActivity<LoginByCodePresenter> implements LoginByCodeContract.View, View.OnClickListener, LoginDialog.OnClickBottomListener {
    /**
     * Static handle to the most recently created instance, assigned in initView so that
     * finishActivity can close it from other screens.
     */
    public static Activity activity;
    @BindView(R.id.phone_num_sms_login)
    EditText phone_num_sms_login;
    @BindView(R.id.phone_num_sms_code)
    EditText phone_num_sms_code;
    @BindView(R.id.btn_send_sms)
    Button btn_send_sms;
    @BindView(R.id.iv_clear_text)
    ImageView iv_clear_text;
    @BindView(R.id.tv_privacy_agreement)
    TextView tv_privacy_agreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tv_privacy_policy;
    @BindView(R.id.get_code)
    TextView get_code;
    @BindView(R.id.tv_login_by_psd)
    TextView tv_login_by_psd;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.login_by_wx)
    ImageView login_by_wx;

    @BindView(R.id.ll_choose)
    LinearLayout ll_choose;
    @BindView(R.id.img_choose)
    ImageView img_choose;


    /**
     * Countdown for the get-code link; a new timer is built on each accepted code request and
     * cancelled in onDestroy.
     */
    private CountDownTimer timer;///计时器

    private AutoGetCode autoGetCode;
    /**
     * Both are read from intent extras; updateMy equal to "1" makes goToMainActivity post
     * EventUpdateMyAll and is forwarded to the password login screen.
     */
    private String phoneNum, updateMy;
    /**
     * Only forwarded to LoginActivity when non-empty; not otherwise used here.
     */
    private String routing;
    /**
     * Time of the last back press; starting at 0 makes the first press always show the exit toast.
     */
    private long mExitTime = 0;
    /**
     * Consent flag: only onContinueClick sets it and only tapping ll_choose clears it; it gates
     * SMS submit and WeChat login but not the code request, and starts false on every new
     * instance.
     */
    private boolean isChoose = false;
    private LoginDialog loginDialog;


    @Override
    protected LoginByCodePresenter createPresenter() {
        return new LoginByCodePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_by_code;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs before the extras are read, so the field is still empty here; the later setText
        // prefill fires the watchers it adds and brings the icon and button up to date.
        chinaNumInput();
        activity = this;
        if (CommonStatusUtils.isNotch()) {
            StatusUtil.setSystemStatus(this, true, true);
        }
        routing = getIntent().getStringExtra("routing");
        // throttleFirst passes the first tap and drops the rest for 2 seconds; the empty error
        // handler ends the stream silently if it errors. An empty or invalid number shows a toast
        // and turns the text red instead of sending.
        RxView.clicks(get_code).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit ->
               {
                   if (TextUtils.isEmpty(phone_num_sms_login.getText().toString()) || !ValidationUtils.isMobile(phone_num_sms_login.getText().toString())) {
                       showToast(getString(R.string.check_phone));
                       phone_num_sms_login.setTextColor(getResources().getColor(R.color.color_FF2929));
                   } else {
                       // The countdown starts before the request is made and keeps running even if
                       // sendCodeFail is reported.
                       showTime();
                       mPresenter.sendCodeLogin();
                   }}
            , e -> {});

        // Consent is checked before the phone number; the code field is not validated here, and
        // the presenter reads it through getLoginCode.
        RxView.clicks(btn_send_sms).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit ->
               {

                   if (!isChoose) {
                       showToast("您需要先同意《用户服务协议》《隐私政策》");
                       return;
                   }

                   if (TextUtils.isEmpty(phone_num_sms_login.getText().toString()) || !ValidationUtils.isMobile(phone_num_sms_login.getText().toString())) {
                       showToast(getString(R.string.check_phone));
                       phone_num_sms_login.setTextColor(getResources().getColor(R.color.color_FF2929));
                   } else {
                       mPresenter.loginByCode();
                   }
               }
            , e -> {});

        // Restores the normal text color on any edit, undoing the red set by a failed phone
        // validation.
        phone_num_sms_login.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                phone_num_sms_login.setTextColor(getResources().getColor(R.color.color_222222));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        phone_num_sms_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                phone_num_sms_code.setTextColor(getResources().getColor(R.color.color_222222));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Read after the watchers are attached, so the prefill below updates the clear icon and
        // button background.
        phoneNum = getIntent().getStringExtra("phoneNum");
        updateMy = getIntent().getStringExtra("updateMy");


        if (!TextUtils.isEmpty(phoneNum)) {
            phone_num_sms_login.setText(phoneNum);
        }

        tv_privacy_policy.setOnClickListener(this);
        tv_privacy_agreement.setOnClickListener(this);
        tv_login_by_psd.setOnClickListener(this);
        iv_clear_text.setOnClickListener(this);
        login_by_wx.setOnClickListener(this);
        ll_choose.setOnClickListener(this);

        // Shown on every creation; its continue action reaches onContinueClick through the
        // listener set here.
        loginDialog = new LoginDialog(this, "");
        loginDialog.setOnClickBottomListener(this);
        loginDialog.show();

        // Needed to receive the WeChat authorization event; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    private void showTime() {
        // 60000 ms total with 1000 ms ticks; onTick gets the remaining milliseconds shown as whole
        // seconds, e.g. 59400 becomes "59秒". The null checks skip updates once the views have been
        // unbound.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                if (get_code != null) {
                    get_code.setClickable(false);
                    get_code.setText(l / 1000 + "秒");
                }
            }

            @Override
            public void onFinish() {
                if (get_code != null) {
                    get_code.setText(getResources().getString(R.string.register_send_code));
                    get_code.setEnabled(true);
                    get_code.setClickable(true);
                }
            }
        };
        timer.start();
    }

    /**
     * Keeps the rule that the submit button gets login_btn only while both fields are non-empty,
     * and login_btn_icon otherwise.
     */
    private void chinaNumInput() {
        if (TextUtils.isEmpty(phone_num_sms_login.getText().toString())) {
            iv_clear_text.setVisibility(View.INVISIBLE);
            btn_send_sms.setBackgroundResource(R.drawable.login_btn_icon);
        } else {
            iv_clear_text.setVisibility(View.VISIBLE);
            btn_send_sms.setBackgroundResource(R.drawable.login_btn);
        }
        //注册监听
        phone_num_sms_login.setOnFocusChangeListener((view, b) -> {
            // 当输入框获取焦点时，且输入框的内容不为空时，才显示清空按钮
            if (b && !TextUtils.isEmpty(phone_num_sms_login.getText())) {
                iv_clear_text.setVisibility(View.VISIBLE);
            } else {
                iv_clear_text.setVisibility(View.GONE);
            }
        });

        phone_num_sms_login.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable arg0) {
            }

            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            //内容发生了变化，动态显示隐藏按钮
            public void onTextChanged(CharSequence ss, int start, int before,
                                      int count) {
                // Example: clearing the phone hides the icon; typing "1" with an empty code shows
                // the icon but keeps login_btn_icon; with a code present it switches to login_btn.
                if (ss == null || ss.length() == 0) {//清空
                    iv_clear_text.setVisibility(View.INVISIBLE);
                    btn_send_sms.setBackgroundResource(R.drawable.login_btn_icon);
                } else {
                    if (TextUtils.isEmpty(phone_num_sms_code.getText().toString())) {
                        iv_clear_text.setVisibility(View.VISIBLE);
                        btn_send_sms.setBackgroundResource(R.drawable.login_btn_icon);
                    } else {
                        iv_clear_text.setVisibility(View.VISIBLE);
                        btn_send_sms.setBackgroundResource(R.drawable.login_btn);
                    }
                }
            }
        });
        phone_num_sms_code.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable arg0) {
            }

            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            //内容发生了变化，切换登录按钮背景
            public void onTextChanged(CharSequence ss, int start, int before,
                                      int count) {
                // Mirrors the phone watcher from the code field's side, so the background stays
                // correct whichever field is edited last.
                if (ss != null && ss.length() != 0 && !TextUtils.isEmpty(phone_num_sms_login.getText().toString())) {
                    btn_send_sms.setBackgroundResource(R.drawable.login_btn);
                } else {
                    btn_send_sms.setBackgroundResource(R.drawable.login_btn_icon);
                }
            }
        });
    }

    @Override
    public String getPhone() {
        // Called by the presenter when it sends a code or logs in.
        return getXString(phone_num_sms_login);
    }

    @Override
    public String getLoginCode() {
        return getXString(phone_num_sms_code);
    }

    @Override
    public void sendCodeSuccess(String result) {
        showToast(getResources().getString(R.string.get_code_success));
    }

    @Override
    public void sendCodeFail(String message) {
        showToast(message);
        btn_send_sms.setText(getResources().getString(R.string.login_login));
        btn_send_sms.setEnabled(true);
        btn_send_sms.setClickable(true);
    }

    @Override
    public void loginCodeSuccess(LoginBean result) {
        // The token is stored under "token" before navigating.
        XUtils.setSP("token", result.getToken());
        goToMainActivity();
    }

    private void goToMainActivity() {
        if (!TextUtils.isEmpty(updateMy) && updateMy.equals("1")) {
            EventBus.getDefault().post(new EventMessageObj.EventUpdateMyAll(true));
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void loginCodeFail(String message) {
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel stops further ticks; calling onFinish directly then restores the link text and
        // re-enables it.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Double-press exit: a press more than 2000 ms after the last one only shows a toast
            // and records the time. Pressing again within 2000 ms finishes the screen, e.g.
            // presses at t and t+1500. Returning true consumes the key either way.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();

            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private String img_url;
    private Intent intent;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_text:
                phone_num_sms_login.setText("");
                break;
            // Carries the typed phone, routing and updateMy over only when they are present, and
            // leaves this screen open beneath.
            case R.id.tv_login_by_psd: {
                Intent intent = new Intent(this, LoginActivity.class);
                if (!TextUtils.isEmpty(phone_num_sms_login.getText().toString())) {
                    intent.putExtra("user_name", phone_num_sms_login.getText().toString());
                }
                if (!TextUtils.isEmpty(routing)) {
                    intent.putExtra("routing", routing);
                }
                if (!TextUtils.isEmpty(updateMy) && updateMy.equals("1")) {
                    intent.putExtra("updateMy", updateMy);
                }
                startActivity(intent);
                break;
            }
            case R.id.tv_privacy_policy:
                this.intent = new Intent(this, WeboldActivity.class);
                // The page address is the configured web base plus a hash route, passed as the
                // "img_url" extra with a title.
                img_url = AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/privacy";
                this.intent.putExtra("img_url", img_url);
                this.intent.putExtra("title_name", "隐私政策");
                startActivity(this.intent);
                break;
            case R.id.tv_privacy_agreement:
                img_url = AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/userPact";
                this.intent = new Intent(this, WeboldActivity.class);
                this.intent.putExtra("img_url", img_url);
                this.intent.putExtra("title_name", "用户服务协议");
                this.startActivity(this.intent);

                break;
            // App.api is set by regToWx on the first consent or at App start with a token;
            // otherwise it is registered here first.
            case R.id.login_by_wx:

                // Consent is checked first, then whether the WeChat package is installed; the
                // result of the SendAuth request comes back as an EventUpdateLoginWx event.
                if (!isChoose) {
                    showToast("您需要先同意《用户服务协议》《隐私政策》");
                    return;
                }
                if (!isInstallApp(mContext, "com.tencent.mm")) {
                    showToast("您需要安装微信客户端");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                if (App.api == null) {
                    regToWx();
                }
                App.api.sendReq(req);
                break;

            case R.id.ll_choose:
                // Tapping while agreed revokes consent; tapping while not agreed only reopens the
                // dialog, so consent is granted through onContinueClick.
                if (isChoose) {

                    isChoose = false;
                    img_choose.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
                }else{

                    if(loginDialog!=null){
                        if(!loginDialog.isShowing()){
                            loginDialog.show();
                        }
                    }}

                break;

        }
    }

    /**
     * Does nothing if no instance has been created yet.
     */
    public static void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Delivered on the main thread. A code made only of digits is ignored; otherwise it is stored
     * in the field before loginWx runs, because the presenter reads it through getCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdateSignGame(EventMessageObj.EventUpdateLoginWx eventUpdate) {

        if (!TextUtils.isDigitsOnly(eventUpdate.getCode())) {
            code = eventUpdate.getCode();
            mPresenter.loginWx();
        }
    }

    private String code;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void loginWxSuccess(WxLoginBean result) {
        // An empty token sends the user to BindPhoneActivity with the access token and openid,
        // leaving this screen open. Otherwise the token is saved and EventUpdateMyAll is posted
        // unconditionally, and goToMainActivity posts it again when updateMy is "1".
        if (TextUtils.isEmpty(result.getToken())) {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("acc_token", result.getAccessToken());
            intent.putExtra("open_id", result.getOpenid());
            startActivity(intent);
        } else {
            XUtils.setSP("token", result.getToken());
            EventBus.getDefault().post(new EventMessageObj.EventUpdateMyAll(true));
            goToMainActivity();
        }

    }

    @Override
    public void loginWxFail(String message) {
        showToast(message);
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
    public boolean isInstallApp(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        // Lists installed packages and compares each name with equals; a null list or no match
        // yields false.
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;

                if (packageName.equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The three view callbacks below are left empty.
     */
    @Override
    public void showLoading(String title, boolean isReport) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLogoutView() {

    }

    /**
     * Marks consent, shows the checked icon and closes the dialog if it is open.
     */
    @Override
    public void onContinueClick() {
        isChoose = true;
        img_choose.setBackground(getResources().getDrawable(R.mipmap.icon_choose_wx));
        if(loginDialog!=null){
            if(loginDialog.isShowing()){
                loginDialog.dismiss();
            }
        }





        // When XUtils.getLogin() is empty, stores "1" under "sp_login" and runs the SDK setup
        // once; otherwise only the consent state changes.
        if (TextUtils.isEmpty(XUtils.getLogin())) {

            XUtils.setSP("sp_login", "1");

            TTAdManagerHolder.init(getApplicationContext());
            GDTAdSdk.init(LoginByCodeActivity.this, "YOUR_GDT_APP_ID");
            regToWx();
            initCmGameSdk();
            // The TBS settings map is applied before initX5WebView starts the X5 environment.
            HashMap<String, Object> map = new HashMap<>();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
            initX5WebView();

            App.initKSSDK(LoginByCodeActivity.this);


            return;

        }


    }

    /**
     * 向微信注册
     */
    private void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        App.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        //将应用的appid注册到微信
        App.api.registerApp("YOUR_WECHAT_APP_ID");

        //动态监听微信启动广播进行注册到微信
        registerReceiver(new BroadcastReceiver() {

            // Re-registers the app id whenever this broadcast action is received.
            @Override
            public void onReceive(Context context, Intent intent) {

                // 将该app注册到微信
                App.api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    private void initX5WebView() {

        // Allows the X5 core to download on non-WiFi networks; the listener only logs download and
        // install progress.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setTbsListener(new TbsListener() {

            @Override
            public void onDownloadFinish(int i) {
                Log.e("QbSdk", "onDownloadFinish -->下载X5内核完成：" + i);

            }

            @Override
            public void onInstallFinish(int i) {
                Log.e("QbSdk", "onInstallFinish -->安装X5内核进度：" + i);
            }

            @Override
            public void onDownloadProgress(int i) {
                Log.e("QbSdk", "onDownloadProgress -->下载X5内核进度：" + i);

            }
        });
        //x5内核初始化接口
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            /**
             * @param b 是否使用X5内核
             * 作用：X5WebView初始化状态
             */
            @Override
            public void onViewInitFinished(boolean b) {
                // b tells whether the X5 core is used or the system WebView is the fallback; both
                // cases are only logged.
                if (b) {
                    Log.e("腾讯X5", " onViewInitFinished 加载 成功 " + b);
                } else {
                    Log.e("腾讯X5", " onViewInitFinished 加载 失败！！！使用原生安卓webview " + b);

                }
            }

            /**
             * 作用：X5内核初始化
             */
            @Override
            public void onCoreInitFinished() {
                Log.i("腾讯X5", " onViewInitFinished 加载完成");
            }
        };

        // Uses the application context so that initialization is not tied to this activity.
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void initCmGameSdk() {

        // Builds the game SDK configuration, also stores two game ids in preferences under
        // "openVideoGameId" and "openVideoInfoId", and initializes the SDK with the App instance
        // and CmGameImageLoader.
        CmGameAppInfo appInfo = new CmGameAppInfo();
        appInfo.setAppId("YOUR_CMGAME_APP_ID");
        //设置SDK提供的专属域名
        appInfo.setAppHost("YOUR_CMGAME_APP_HOST");
        CmGameAppInfo.TTInfo ttInfo = new CmGameAppInfo.TTInfo();
        ttInfo.setRewardVideoId("YOUR_REWARD_VIDEO_ID");
        XUtils.setSP("openVideoGameId", "G2020111700002");
        ttInfo.setGameListExpressFeedId("YOUR_EXPRESS_FEED_ID");
        XUtils.setSP("openVideoInfoId", "G2020111700005");
        appInfo.setTtInfo(ttInfo);
        appInfo.setRewardAdProbability(0);
        CmGameSdk.initCmGameSdk(App.getInstance(), appInfo, new CmGameImageLoader());
    }
}
