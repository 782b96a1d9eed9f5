/*
 * Drives a daily sign-in screen: it asks the presenter for the sign calendar, shows totals, streak
 * rewards and a month grid, and lets the user sign today or back-fill a past day with a card or
 * gold. Presenter results come back through the SignInContract.View callbacks, which open dialogs
 * and start reward-video loads. The presenter reads its request inputs back through getDays,
 * getadNo, getActive, getRenewalDate and getRenewalType, so those fields must be set before the
 * matching presenter call. Rewarded videos come from three platform wrappers (codes "1", "2", "6")
 * or from a bidding RewardVideoAD; they are loaded when the calendar arrives or when a back-fill
 * starts, kept in fields by the show callbacks, and played when the success dialog's button is
 * pressed. A load error switches once to a backup config entry, and each ad close reports the
 * watch, after which the calendar is reloaded.
 */
package com.calrolin.mall.mvp.ui.action;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.AdverBean;
import com.calrolin.mall.bean.FillCheckBean;
import com.calrolin.mall.bean.FillCheckCardBean;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.bean.SignBean;
import com.calrolin.mall.bean.SignSingleBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.dialog.FillCheckCardDialog;
import com.calrolin.mall.dialog.FillCheckDialog;
import com.calrolin.mall.dialog.FillCheckSureOneDialog;
import com.calrolin.mall.dialog.FillCheckSureTwoDialog;
import com.calrolin.mall.dialog.GetFillCheckDialog;
import com.calrolin.mall.dialog.OpenMemberDialog;
import com.calrolin.mall.dialog.ShowCancelDialog;
import com.calrolin.mall.dialog.SignRuleDialog;
import com.calrolin.mall.dialog.SignSuccessDialog;
import com.calrolin.mall.dialog.SignSuccessNoVideoBuDialog;
import com.calrolin.mall.dialog.SignSuccessNoVideoDialog;
import com.calrolin.mall.mvp.AdHelper.AdChuan;
import com.calrolin.mall.mvp.AdHelper.AdFactory;
import com.calrolin.mall.mvp.AdHelper.AdKuai;
import com.calrolin.mall.mvp.AdHelper.AdYou;
import com.calrolin.mall.mvp.AdHelper.Advertise;
import com.calrolin.mall.mvp.adapter.SignTaskAdapter;
import com.calrolin.mall.mvp.contract.SignInContract;
import com.calrolin.mall.mvp.presenter.SignInPresenter;
import com.calrolin.mall.mvp.ui.MemberActivity;
import com.calrolin.mall.mvp.ui.ShowImageActivity;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.mvp.ui.login.LoginByCodeActivity;
import com.calrolin.mall.utils.AdConstants;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.ConvertUtil;
import com.calrolin.mall.utils.DemoBiddingC2SUtils;
import com.calrolin.mall.utils.DemoUtil;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.RunTextView;
import com.calrolin.mall.utils.UtilsClick;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.utils.sign.AdapterDate;
import com.calrolin.mall.utils.sign.AdapterWeek;
import com.calrolin.mall.utils.sign.DateUtil;
import com.calrolin.mall.utils.sign.InnerGridView;
import com.calrolin.mall.widget.MarqueTextView;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for SignInPresenter and as the listener for every dialog, adapter and ad
 * wrapper it creates, so most flows run through callbacks on this one object rather than through
 * direct calls.
 */
public class SignInActivity extends BaseMvpActivity<SignInPresenter> implements SignInContract.View, View.OnClickListener, SignTaskAdapter.OnItemSelectListener, AdChuan.OnAdChuanListener, AdYou.OnAdYouListener, AdKuai.OnAdKuaiListener, OpenMemberDialog.OnClickOpenMemberListener, GetFillCheckDialog.OnClickGetListener, AdapterDate.OnClickBottomListener, FillCheckSureOneDialog.OnClickGetOneListener, FillCheckSureTwoDialog.OnClickGetTwoListener, FillCheckDialog.OnClickBottomListener {
    @BindView(R.id.sign_rule)
    TextView sign_rule;
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;

    @BindView(R.id.mar_tv)
    MarqueTextView mar_tv;

    @BindView(R.id.tv_all_day)
    TextView tv_all_day;

    @BindView(R.id.tv_all_gold)
    RunTextView tv_all_gold;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.tv_sign)
    TextView tv_sign;

    @BindView(R.id.tvYear)
    TextView tvYear;

    @BindView(R.id.gvWeek)
    RecyclerView gvWeek;

    @BindView(R.id.gvDate)
    InnerGridView gvDate;

    @BindView(R.id.fill_check)
    TextView fill_check;

    /**
     * Seven weekday labels starting at Sunday, the same order as Calendar.DAY_OF_WEEK where 1 is
     * Sunday; they fill the 7-column week header grid in initAdapter.
     */
    private ArrayList<String> list = new ArrayList<String>() {
        {
            add("日");
            add("一");
            add("二");
            add("三");
            add("四");
            add("五");
            add("六");
        }
    };
    private SignTaskAdapter taskAdapter;
    private LinearLayoutManager centerLayoutManager;
    private SignRuleDialog ruleDialog;
    private SignSuccessDialog successDialog;
    private SignSuccessNoVideoDialog noDialog;
    private SignSuccessNoVideoBuDialog noBuDialog ;
    private GridLayoutManager gridLayoutManager;
    private String mWeek;
    /**
     * Month grid adapter; its date taps come back through onItemDateClick, which starts the
     * back-fill flow.
     */
    private AdapterDate adapterDate;
    private FillCheckDialog fillCheckDialog;
    private FillCheckSureOneDialog fillCheckSureOneDialog;
    private GetFillCheckDialog getFillCheckDialog;
    private FillCheckSureTwoDialog fillCheckSureTwoDialog;
    private OpenMemberDialog openMemberDialog;
    private FillCheckCardDialog fillCheckCardDialog;
    /**
     * Day-of-month string picked in the calendar; the presenter reads it through getRenewalDate
     * for the card count and the back-fill request.
     */
    private String renewalDate;
    /**
     * Back-fill mode read through getRenewalType: "2" is set from the FillCheckSureOneDialog
     * confirm and "1" from the FillCheckSureTwoDialog confirm, which is the dialog that shows
     * use_gold.
     */
    private String renewalType;
    /**
     * Gold amount from getFillCheckSuccess, shown later in FillCheckSureTwoDialog.
     */
    private String use_gold;
    /**
     * Card count from the last calendar load, shown in OpenMemberDialog when no card list comes
     * back.
     */
    private String renewal_card_num;
    /**
     * Remaining back-fill count from getRenewalCardNumSuccess; onContinueClick refuses to go on
     * when it is empty or "0".
     */
    private String renewal_sign_num;
    private TTAdNative mTTAdNative;
    /**
     * Last ad handed over by onAdChuanShow; it is nulled right after it is shown, so each loaded
     * ad plays only once.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private boolean mIsExpress = false;
    private boolean mIsLoaded = false;
    private boolean mHasShowDownloadActive = false;

    final int version = Build.VERSION.SDK_INT;
    private static final int REQUEST_CODE = 0;
    private static final String TAG = "RewardVideoActivity";
    private static boolean isVideoComplete;

    /**
     * Maps each runtime permission to the string resource explaining it; both storage permissions
     * share one message, and so do both location permissions.
     */
    private final Map<String, Integer> permissionsMap = new HashMap<>();
    /**
     * When the sign button's text equals this, a tap opens the share web page instead of signing
     * in again.
     */
    private String signCompleteText;
    private boolean isLoadSuccess = false;
    private boolean isCloseY = true;
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean isFirst = true;
    private AssetManager assetManager;
    /**
     * Player for the coin sound; initMediaPlayer replaces it and the completion listener releases
     * it and sets it to null.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * lastClickTime, DIFF and lastButtonId together hold the state for isFastDoubleClick: the last
     * accepted click time, the window in milliseconds, and the id it was accepted for.
     */
    private long lastClickTime = 0;
    private long DIFF = 1000;
    private int lastButtonId = -1;
    private AdFactory advertiseFactory;
    private Advertise advertise_chuan;
    private Advertise advertise_you;
    private Advertise advertise_kuai;
    private AdverBean adverBean_bei;
    private AdverBean adverBean_sign;
    /**
     * Gate for the primary ad load: cleared when a load starts so later calendar reloads don't
     * start another one, and set again when the success dialog button is pressed.
     */
    private boolean is_load_ad = true;
    /**
     * sign_plamter and sdkid hold the platform code and slot id of the primary ad picked from
     * adverBean_sign; showAll and retries after a backup failure use them.
     */
    private String sdkid;
    /**
     * Ad number sent with action reports through getadNo; it is overwritten by the rotation pick,
     * by the backup pick and by closeAd.
     */
    private String adNo;
    /**
     * Action code read through getActive; collectAction and closeAd set it just before calling
     * mPresenter.collectAction.
     */
    private String active_str;
    private String sign_plamter;
    private String mVerticalCodeId;
    private String mHorizontalCodeId;
    /**
     * Rotation index into adverBean_sign.getAdV3Dto(), seeded from the stored value in initView
     * and advanced after each replay-mode load.
     */
    private int sign_id;
    private SignBean signBean;
    /**
     * Today's day of month from the calendar; onItemDateClick only accepts earlier days.
     */
    private int now_day;
    /**
     * Shared by the bidding path (getRewardVideoAD) and the platform "2" path (onAdYouShow), so
     * whichever wrote it last is what showAll or the bid branch plays.
     */
    private RewardVideoAD mRewardVideoAD;
    private RewardVideoAD mRewardVideoADBu;
    private RewardVideoAD rvad;
    private KsRewardVideoAd mRewardVideoAd_ks;
    private KsVideoPlayConfig videoPlayConfig_video;
    /**
     * Copy of adverBean_sign's status taken in getSignSuccess; signSuccess uses it to pick the
     * dialog, and only "1" leads to a video.
     */
    private String open_video;
    private String video_type;
    private String sdkYou;
    private String token_name;
    private String continueDays;
    /**
     * True once the activity has switched to the backup ad config after a primary load error;
     * showBaiAd clears it after a backup ad is shown.
     */
    private boolean show_bei = false;
    private String bei_type;
    private String bei_sdkid;
    /**
     * The three *_load_fair flags mark that the backup load failed on that platform; showBaiAd
     * consumes them to close the dialog with a message instead of waiting.
     */
    private boolean ad_bei_you_load_fair = false;
    private boolean ad_bei_chuan_load_fair = false;
    private boolean ad_bei_kuai_load_fair = false;
    /**
     * Set when a load fails while already on the backup; the next button press then closes the
     * dialog, shows a message and retries the primary platform.
     */
    private boolean show_bei_msg = false;
    private String open_bei;
    /**
     * Counts presses of the sign success dialog button on the non-bidding path; closeDialog resets
     * it to 0.
     */
    private int clickNum = 0;
    private boolean load_bei_result_fail_you = false;
    private boolean load_bei_result_fail_chuan = false;
    private boolean load_chuan_fail = false;
    private boolean load_you_fail = false;
    private int sign_type = 0;
    /**
     * Counts presses of the back-fill success dialog button; showAll and showBaiAd reset it when
     * an ad is actually shown.
     */
    private int click_num = 0;
    private String sdkid_bei;
    /**
     * loadBidRewald and loadBidRwaldError are set by the bidding ad's cache and error callbacks
     * and read by the sign success dialog; the Bu pair does the same for the back-fill ad.
     */
    private boolean loadBidRewald = false;
    private boolean loadBidRewaldBu = false;
    /**
     * Bidding switch copied from adverBean_sign; "1" makes signSuccess use the bidding ad instead
     * of the platform wrappers.
     */
    private String bidStatus;
    private boolean loadBidRwaldError = false;
    private boolean loadBidRwaldErrorBu = false;
    @Override
    protected SignInPresenter createPresenter() {
        return new SignInPresenter();
    }

    /**
     * The constructor only fills permissionsMap, since no views exist yet at this point.
     */
    public SignInActivity() {
        permissionsMap.put(Manifest.permission.READ_PHONE_STATE,
                R.string.permission_phone_status);
        permissionsMap.put(Manifest.permission.READ_EXTERNAL_STORAGE,
                R.string.permission_storage);
        permissionsMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                R.string.permission_storage);
        permissionsMap.put(Manifest.permission.ACCESS_COARSE_LOCATION,
                R.string.permission_location);
        permissionsMap.put(Manifest.permission.ACCESS_FINE_LOCATION,
                R.string.permission_location);
    }

    /**
     * Builds the screen before any data arrives: views and adapters first, then the stored ad
     * configs and wrappers, so the presenter callbacks that come after initData can use all of
     * them.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initActionBar();
        initAdapter();

        ruleDialog = new SignRuleDialog(this);
        ruleDialog.setOnClickBottomListener(new SignRuleDialog.OnClickBottomListener() {
            @Override
            public void onContinueClick() {
                ruleDialog.dismiss();
            }
        });

        tvYear.setText(DateUtil.getCurrentYearAndMonth());
        // An empty stored index starts the rotation at entry 0; a non-numeric stored value would
        // make parseInt throw here.
        if (TextUtils.isEmpty(XUtils.getSignId())) {
            sign_id = 0;
        } else {
            sign_id = Integer.parseInt(XUtils.getSignId());
        }
        // Each config is parsed only when stored; a missing one leaves the field null, and the
        // later ad code checks for null before using it.
        if (!TextUtils.isEmpty(XUtils.getSignInNew())) {
            adverBean_sign = new Gson().fromJson(XUtils.getSignInNew(), new TypeToken<AdverBean>() {
            }.getType());
        }
        if (!TextUtils.isEmpty(XUtils.getBeiYongNew())) {
            adverBean_bei = new Gson().fromJson(XUtils.getBeiYongNew(), new TypeToken<AdverBean>() {
            }.getType());
        }

        // Each wrapper gets this activity as its listener, so load results come back through the
        // onAdChuan*, onAdYou* and onAdKuai* callbacks below.
        advertiseFactory = new AdFactory();
        advertise_chuan = advertiseFactory.getAdvertiseChuan();
        advertise_chuan.OnAdChuanListener(this);

        advertise_you = advertiseFactory.getAdvertiseYou();
        advertise_you.OnAdYouListener(this);

        advertise_kuai = advertiseFactory.getAdvertiseKuai();
        advertise_kuai.OnAdKuaiListener(this);


        mar_tv.setSelected(true);
        sign_rule.setOnClickListener(this);
        fill_check.setOnClickListener(this);

        // Storage write permission is requested with request code 1 when it is not granted yet;
        // nothing here waits for the answer.
        if (ContextCompat.checkSelfPermission(SignInActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(SignInActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // Registration is paired with the unregister in onDestroy, so EventUpdateSign events only
        // reach this screen while it exists.
        EventBus.getDefault().register(this);
        MobclickAgent.onEvent(this, "jmgMall_sign");
        // The sign button goes through a 2-second throttle; a normal tap shows a progress dialog
        // and calls signIn, whose result arrives in signSuccess or signFail.
        preventRepeatedClick(tv_sign, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tv_sign.getText().toString())) {
                    if (!TextUtils.isEmpty(signCompleteText) && tv_sign.getText().toString().equals(signCompleteText)) {
                        Intent intent = new Intent(SignInActivity.this, WebViewActivity.class);
                        intent.putExtra("title_name", signCompleteText);
                        // The web page gets the login token as a query parameter, and the part
                        // after the hash selects the share-sign page.
                        intent.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/?token=" + XUtils.getToken() + "#/sharesign");
                        startActivity(intent);
                    } else {
                        DialogUtil.showDefaulteMessageProgressDialog(SignInActivity.this);
                        mPresenter.signIn();
                    }
                }
            }
        });
    }

    /**
     * Puts the given text under the "custom_key" entry of the developer extras of a new
     * LoadAdParams.
     */
    static LoadAdParams getLoadAdParams(String ext) {
        Map<String, String> dev_extra = new HashMap<>();
        dev_extra.put("custom_key", ext);
        LoadAdParams loadAdParams = new LoadAdParams();
        loadAdParams.setDevExtra(dev_extra);
        return loadAdParams;
    }

    @Override
    protected void initData() {
        // The first calendar request; the progress dialog shown here is closed in getSignSuccess
        // or getSignFail.
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.getSignDate();
    }

    /**
     * Sends clicks through throttleFirst, which passes the first click and drops the rest for 2
     * seconds: taps at 0 s, 0.5 s and 2.1 s reach the listener at 0 s and 2.1 s only.
     */
    public void preventRepeatedClick(View view, View.OnClickListener listener) {
        RxView.clicks(view)
                //2秒内只能点击一次
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        listener.onClick(view);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initActionBar() {
        ImageView back = findViewById(R.id.iv_title_left);
        tv_title_center.setText(getResources().getString(R.string.today_sign));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sets up the reward task list, the week header and the month grid; the date adapter's
     * listener is this activity.
     */
    private void initAdapter() {
        taskAdapter = new SignTaskAdapter(R.layout.item_sign_task, this);
        centerLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(centerLayoutManager);
        recyclerview.setAdapter(taskAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        // Returning false leaves touch events to the normal handling, so the list still scrolls
        // and gets taps.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        taskAdapter.setOnItemSelectListener(this);

        // Seven columns give one cell per weekday label.
        gridLayoutManager = new GridLayoutManager(this, 7);
        gvWeek.setLayoutManager(gridLayoutManager);
        // Calendar.DAY_OF_WEEK runs 1 to 7 with 1 for Sunday, matching the order of list; it is
        // passed as a string to AdapterWeek.
        mWeek = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));//1,2,3,4,5,6,7
        AdapterWeek adapterWeek = new AdapterWeek(R.layout.item_week, this, mWeek);
        gvWeek.setAdapter(adapterWeek);
        adapterWeek.setNewData(list);
        adapterWeek.notifyDataSetChanged();

        adapterDate = new AdapterDate(this);
        adapterDate.setOnClickBottomListener(this);
        gvDate.setAdapter(adapterDate);
    }

    /**
     * Another screen can post EventUpdateSign to make this one reload the calendar; only events
     * with isUpdate true cause a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdateSignGame(EventMessageObj.EventUpdateSign eventUpdateSign) {
        if (eventUpdateSign.isUpdate()) {
            mPresenter.getSignDate();
        }
    }

    /**
     * Loading is shown and hidden through DialogUtil in each flow, so these contract hooks are
     * left empty.
     */
    @Override
    public void showLoading(String msg, boolean cancelable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLogoutView() {

    }

    /**
     * Plays the gold.mp3 asset. When a sound is still playing, that player is stopped and released
     * and a new one is set up and started right away; otherwise a new player is created and
     * prepared.
     */
    private void initMediaPlayer() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
                assetManager = getResources().getAssets();//获得该应用的AssetManager
                AssetFileDescriptor fileDescriptor = assetManager.openFd("gold.mp3");
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                mediaPlayer.prepare();
                mediaPlayer.start();
            } else {
                mediaPlayer = new MediaPlayer();
                assetManager = getResources().getAssets();//获得该应用的AssetManager
                AssetFileDescriptor fileDescriptor = assetManager.openFd("gold.mp3");
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                mediaPlayer.prepare();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        mediaPlayer.start();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Releasing and nulling on completion frees the player after each sound; the null check at
        // the top then picks the else branch next time.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        });
    }

    /**
     * fill_check asks for the user's back-fill cards (answered in getRenewalCardSuccess);
     * sign_rule shows the rules dialog built in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fill_check:
                DialogUtil.showDefaulteMessageProgressDialog(this);
                mPresenter.getRenewalCard();
                break;
            case R.id.sign_rule:
                ruleDialog.show();
                break;
        }

    }

    /**
     * Returns true only when the same button is clicked again within diff milliseconds. With diff
     * 1000 and id -1: click at 5000 ms is accepted and recorded; at 5600 ms, 600 < 1000 so it
     * returns true and the time is not updated; at 6100 ms, 1100 ms have passed so it is accepted.
     * A different id is always accepted.
     */
    public boolean isFastDoubleClick(int buttonId, long diff) {
        long lastClickTime = this.lastClickTime;
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            return true;
        }

        this.lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }

    /**
     * Runs after a successful sign: notifies other screens, plays the coin sound and picks a
     * dialog by open_video, then reloads the calendar so the grid and button text update.
     */
    @Override
    public void signSuccess(SignSingleBean signSingleBean) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        EventBus.getDefault().post(new EventMessageObj.EventUpdateTaskSign(true));
        initMediaPlayer();
        if (!TextUtils.isEmpty(open_video)) {
            // Status "1" or "3" shows the dialog with both the watch-video reward and the base
            // reward; any other status, or none, shows the plain success dialog.
            if (open_video.equals("1") || open_video.equals("3")) {
                noDialog = new SignSuccessNoVideoDialog(this, signSingleBean.getWatchVideoAwardNum(), signSingleBean.getAwardNum());
                noDialog.show();
                noDialog.setOnClickBottomListener(new SignSuccessNoVideoDialog.OnClickBottomListener() {
                    @Override
                    public void onContinueClick() {
                        // Only status "1" plays a video; for "3" the button just closes the
                        // dialog.
                        if (open_video.equals("1")) {
                            // Bidding path: play the cached bidding ad once and null the field so
                            // the next calendar load builds a new one; after a load error close
                            // with a message; otherwise the ad is still loading and a message asks
                            // the user to wait.
                            if (!TextUtils.isEmpty(bidStatus) && bidStatus.equals("1")) {
                                if (loadBidRewald) {
                                    Log.e("-------------","展示竞价广告");
                                    mRewardVideoAD.showAD();
                                    mRewardVideoAD = null;
                                    loadBidRewald = false;
                                    closeDialog();
                                    collectAction("3");
                                } else if (loadBidRwaldError){
                                    Log.e("-------------", "竞价广告拉取失败");
                                    loadBidRwaldError = false;
                                    closeDialog();
                                    showToast(getResources().getString(R.string.show_msg_open));
                                } else {
                                    Log.e("-------------", "竞价广告缓存中");
                                    showToast(getResources().getString(R.string.box_msg));
                                }
                            } else {
                                // After more than 10 presses on the non-bidding path the dialog is
                                // closed; closeDialog also puts the counter back to 0.
                                clickNum++;
                                if (clickNum > 10) {
                                    closeDialog();
                                }
                                if (open_video.equals("1")) {
                                    // Reopens the gate so the next calendar load may pick and load
                                    // another primary ad.
                                    is_load_ad = true;
                                    // The backup also failed: close the dialog, tell the user, and
                                    // retry the primary platform with the saved code and slot.
                                    if (show_bei_msg) {
                                        show_bei_msg = false;
                                        closeDialog();
                                        showToast(getResources().getString(R.string.show_msg_open));
                                        loadAdAll(sign_plamter, sdkid);
                                    } else {
                                        collectAction("3");
                                        // After a primary error the backup ad is shown; otherwise
                                        // the primary ad cached for sign_plamter is shown.
                                        if (show_bei) {
                                            showBaiAd();
                                        } else {
                                            if (!TextUtils.isEmpty(sign_plamter)) {
                                                showAll(sign_plamter);
                                            }
                                        }
                                    }
                                } else {
                                    Intent intent = new Intent(SignInActivity.this, ShowImageActivity.class);
                                    intent.putExtra("image_str", XUtils.getOpenVideoMonId());
                                    startActivity(intent);
                                    closeDialog();
                                }
                            }
                        } else {
                            closeDialog();
                        }
                    }
                });

            } else {
                successDialog = new SignSuccessDialog(this, signSingleBean.getAwardNum());
                successDialog.show();
                initMediaPlayer();
            }
        } else {
            successDialog = new SignSuccessDialog(this, signSingleBean.getAwardNum());
            successDialog.show();
            initMediaPlayer();
        }
        mPresenter.getSignDate();
    }

    @Override
    public void signFail(String msg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast(msg);
    }

    /**
     * Fills the screen from the calendar response and, on days not yet finished, picks and
     * preloads a reward video so it is ready when the success dialog's button is pressed.
     */
    @Override
    public void getSignSuccess(SignBean signBean) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        Log.e("-------------", "getSignSuccess");
        if (signBean != null) {
            this.signBean = signBean;
            renewal_card_num = signBean.getRenewalCardNum();
            now_day = signBean.getDay();
        }
        // convertToFloat falls back to 0.0f when the amount can't be parsed, so the counter
        // animates to zero.
        tv_all_gold.runWithAnimation(ConvertUtil.convertToFloat(signBean.getSignJbAmout(), 0.0f));
        signCompleteText = signBean.getSignCompleteText();

        tv_sign.setText(signBean.getSignText());
        mar_tv.setText(signBean.getSignReminder());
        if (signBean.getSignAwardVoList() != null) {
            taskAdapter.setNewData(signBean.getSignAwardVoList());
            taskAdapter.notifyDataSetChanged();
        }
        tv_all_day.setText(getResources().getString(R.string.continuous_day_already) + signBean.getContinueDays() + getResources().getString(R.string.day));
        // The date adapter gets both the day list and today's day, which it needs to tell past
        // days from later ones.
        adapterDate.setNewData(signBean.getSignDateList(), signBean.getDay());
        adapterDate.notifyDataSetChanged();
        // Ads are set up only while the button text differs from this fixed finished-for-today
        // text; otherwise the button shows the complete text.
        if (!signBean.getSignText().equals("明日再来")) {
            if (adverBean_sign != null) {
                open_video = adverBean_sign.getStatus();
                // Only status "1" loads a video; "3" and any other status skip ad loading here.
                if (!TextUtils.isEmpty(adverBean_sign.getStatus()) && adverBean_sign.getStatus().equals("1")) {
                    bidStatus = adverBean_sign.getBidStatus();
                    if (!TextUtils.isEmpty(adverBean_sign.getBidStatus()) &&adverBean_sign.getBidStatus().equals("1")){
                        // The bidding ad is created and loaded once; the null check stops calendar
                        // reloads from starting a second load before the first one is shown.
                        if (mRewardVideoAD == null ) {
                            mRewardVideoAD = getRewardVideoAD(adverBean_sign.getBidSdkId(),adverBean_sign.getBidPrice());
                            mRewardVideoAD.loadAD();
                        }
                    } else {
                        if (!TextUtils.isEmpty(open_video) && !TextUtils.isEmpty(adverBean_sign.getStatus()) && adverBean_sign.getStatus().equals("1")) {
                            // Replay mode rotates through the config list. With 3 entries and
                            // sign_id 2: entry 2 is loaded, sign_id becomes 3, wraps to 0 and "0"
                            // is stored. A stored index past the end, such as 5, is first reset to
                            // 0.
                            if (adverBean_sign.getIsRePlay().equals("1")) {
                                if (is_load_ad) {
                                    if (sign_id > adverBean_sign.getAdV3Dto().size() - 1) {
                                        sign_id = 0;
                                    }
                                    sign_plamter = adverBean_sign.getAdV3Dto().get(sign_id).getMedium();
                                    sdkid = adverBean_sign.getAdV3Dto().get(sign_id).getSdkId();
                                    adNo = adverBean_sign.getAdV3Dto().get(sign_id).getAdNo();
                                    // Cleared before loading so the calendar reloads that follow
                                    // each sign or back-fill don't start another load.
                                    is_load_ad = false;
                                    loadAdAll(sign_plamter, sdkid);
                                    sign_id = sign_id + 1;
                                    if (sign_id > adverBean_sign.getAdV3Dto().size() - 1) {
                                        sign_id = 0;
                                    }
                                    XUtils.setSP("show_sign", sign_id + "");
                                }

                            } else {
                                // Without replay mode the first config entry is always used.
                                if (is_load_ad) {
                                    sign_plamter = adverBean_sign.getAdV3Dto().get(0).getMedium();
                                    sdkid = adverBean_sign.getAdV3Dto().get(0).getSdkId();
                                    adNo = adverBean_sign.getAdV3Dto().get(0).getAdNo();
                                    is_load_ad = false;
                                    loadAdAll(sign_plamter, sdkid);
                                }
                            }
                            // Reports action "3" with the adNo picked above.
                            collectAction("3");
                        }
                    }
                }
            }
        } else {
            tv_sign.setText(signBean.getSignCompleteText());
        }

    }

    /**
     * active_str must be set before the presenter call, because the presenter reads it back
     * through getActive.
     */
    private void collectAction(String active) {
        active_str = active;
        mPresenter.collectAction();
    }

    /**
     * Error code 2 sends the user to the code login screen after the message; other codes only
     * show the message.
     */
    @Override
    public void getSignFail(String msg, int code) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast(msg);
        if (code == 2) {
            Intent intent = new Intent(SignInActivity.this, LoginByCodeActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Starts a load on the wrapper for the platform code: "1", "2" and "6" map to the chuan, you
     * and kuai wrappers; an empty or other code loads nothing. The result arrives in that
     * wrapper's show or error callback.
     */
    private void loadAdAll(String sign_plamter, String sdkid) {

        Log.e("---------------加载", sign_plamter);
        if (!TextUtils.isEmpty(sign_plamter)) {
            if (sign_plamter.equals("1")) {
                advertise_chuan.loadAd(this, sdkid);
            } else if (sign_plamter.equals("2")) {
                advertise_you.loadAd(this, sdkid);
            } else if (sign_plamter.equals("6")) {
                advertise_kuai.loadAd(this, sdkid);
            }
        }
    }

    /**
     * Plays the ad already cached for the platform and closes the success dialog first; when
     * nothing usable is cached, it shows the wait message and leaves the dialog open for another
     * press.
     */
    private void showAll(String sign_plamter) {
        Log.e("-----------显示平台", sign_plamter);
        if (sign_plamter.equals("1")) {
            if (mttRewardVideoAd != null) {
                closeDialog();
                mttRewardVideoAd.showRewardVideoAd(SignInActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                mttRewardVideoAd = null;
                click_num = 0;

            } else {
                showToast(getResources().getString(R.string.box_msg));
            }


        } else if (sign_plamter.equals("2")) {
            // The platform "2" ad is played only if it has not been shown already, since that
            // field is not cleared after showing.
            if (mRewardVideoAD != null && !mRewardVideoAD.hasShown()) {
                closeDialog();
                mRewardVideoAD.showAD();
                click_num = 0;
            } else {
                showToast(getResources().getString(R.string.box_msg));
            }
        } else if (sign_plamter.equals("6")) {
            // The platform "6" ad must still report isAdEnable at the moment it is played.
            if (mRewardVideoAd_ks != null && mRewardVideoAd_ks.isAdEnable()) {
                closeDialog();
                mRewardVideoAd_ks.showRewardVideoAd(this, videoPlayConfig_video);
                click_num = 0;

            } else {
                showToast(getResources().getString(R.string.box_msg));
            }
        }
    }


    /**
     * Runs only when AdConstants.ad_bei_open is "1". Setting show_bei first means any error from
     * the backup load is recorded as a backup failure and doesn't trigger this method again.
     */
    private void LoadBeiAd() {
        open_bei = AdConstants.ad_bei_open;
        if (!TextUtils.isEmpty(open_bei) && open_bei.equals("1")) {
            show_bei = true;
            // Picks the first backup entry whose platform differs from the one that just failed.
            // If none differs, or no backup config is stored, bei_type keeps its old value and may
            // be null.
            for (int i = 0; adverBean_bei != null && i < adverBean_bei.getAdV3Dto().size(); i++) {
                if (!adverBean_bei.getAdV3Dto().get(i).getMedium().equals(sign_plamter)) {
                    bei_type = adverBean_bei.getAdV3Dto().get(i).getMedium();
                    bei_sdkid = adverBean_bei.getAdV3Dto().get(i).getSdkId();
                    // adNo now points at the backup entry, so later action reports carry the
                    // backup's ad number.
                    adNo = adverBean_bei.getAdV3Dto().get(i).getAdNo();
                    break;
                }
            }
            Log.e("-----------加载备用平台", bei_type + "");
            if (!TextUtils.isEmpty(bei_type)) {
                if (bei_type.equals("1")) {
                    advertise_chuan.loadAd(this, bei_sdkid);
                } else if (bei_type.equals("2")) {
                    advertise_you.loadAd(this, bei_sdkid);
                } else if (bei_type.equals("6")) {
                    advertise_kuai.loadAd(this, bei_sdkid);
                }
            }
        }
    }

    /**
     * Plays the backup ad for bei_type. Because the same wrapper callbacks fill the shared ad
     * fields, it only needs show_bei still set and the field filled. After a recorded backup
     * failure it closes the dialog with a message; otherwise it asks the user to wait.
     */
    private void showBaiAd() {
        if (!TextUtils.isEmpty(bei_type) && bei_type.equals("1")) {
            Log.e("-----------显示备用平台", bei_type);

            if (show_bei && mttRewardVideoAd != null) {
                // Clearing show_bei sends later presses back to the primary path in showAll.
                show_bei = false;
                closeDialog();
                mttRewardVideoAd.showRewardVideoAd(SignInActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                mttRewardVideoAd = null;
                click_num = 0;
            } else {
                if (ad_bei_chuan_load_fair) {
                    ad_bei_chuan_load_fair = false;
                    closeDialog();
                    showToast(getResources().getString(R.string.show_msg_open));
                } else {
                    showToast(getResources().getString(R.string.box_msg));
                }
            }

        } else if ("2".equals(bei_type)) {
            if (show_bei && mRewardVideoAD != null) {
                show_bei = false;
                closeDialog();
                mRewardVideoAD.showAD();
                click_num = 0;
            } else {
                if (ad_bei_you_load_fair) {
                    ad_bei_you_load_fair = false;
                    closeDialog();
                    showToast(getResources().getString(R.string.show_msg_open));
                } else {
                    showToast(getResources().getString(R.string.box_msg));
                }

            }
        } else if ("6".equals(bei_type)) {
            if (show_bei && mRewardVideoAd_ks != null && mRewardVideoAd_ks.isAdEnable()) {
                show_bei = false;
                closeDialog();
                mRewardVideoAd_ks.showRewardVideoAd(this, videoPlayConfig_video);
                click_num = 0;
            } else {
                if (ad_bei_kuai_load_fair) {
                    ad_bei_kuai_load_fair = false;
                    closeDialog();
                    showToast(getResources().getString(R.string.show_msg_open));
                } else {
                    showToast(getResources().getString(R.string.box_msg));
                }

            }
        }
    }

    /**
     * continueDays must be stored before getContinueDays, since the presenter reads it through
     * getDays; the request runs only when UtilsClick.isFastClick returns true.
     */
    @Override
    public void onItemSelect(int Position) {
        continueDays = signBean.getSignAwardVoList().get(Position).getContinueDays();
        if (UtilsClick.isFastClick()) {
            DialogUtil.showDefaulteMessageProgressDialog(SignInActivity.this);
            mPresenter.getContinueDays();
        }
    }

    /**
     * Plays the sound, shows the streak reward amount and reloads the calendar so the reward list
     * shows it as claimed.
     */
    @Override
    public void getContinueDaysSuccess(String awardNum) {
        initMediaPlayer();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        new ShowCancelDialog(this, awardNum).show();
        mPresenter.getSignDate();

    }

    @Override
    public void getContinueDaysFail(String msg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast(msg);

    }

    /**
     * Called after the presenter records a watched video (started in closeAd); the reload picks up
     * the added reward.
     */
    @Override
    public void getLookVideoSuccess(String msg) {
        mPresenter.getSignDate();
    }

    @Override
    public void getLookVideoFail(String msg) {
        showToast(msg);
    }

    /**
     * A non-null card list opens the card dialog; null opens the member offer with the card count
     * from the last calendar load.
     */
    @Override
    public void getRenewalCardSuccess(List<FillCheckCardBean> list) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        if (list != null) {
            fillCheckCardDialog = new FillCheckCardDialog(this, list);
            fillCheckCardDialog.show();
        } else {
            openMemberDialog = new OpenMemberDialog(this, renewal_card_num);
            openMemberDialog.setOnClickBottomListener(this);
            openMemberDialog.show();
        }
    }

    @Override
    public void getRenewalCardFail(String msg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast(msg);
    }

    /**
     * use_gold is kept because FillCheckSureTwoDialog, opened later from onNowGetClick, needs it.
     */
    @Override
    public void getFillCheckSuccess(FillCheckBean fillCheckBean) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        use_gold = fillCheckBean.getGold();
        getFillCheckDialog = new GetFillCheckDialog(this, fillCheckBean.getGold(), fillCheckBean.getNumber());
        getFillCheckDialog.setOnClickGetListener(this);
        getFillCheckDialog.show();
    }

    @Override
    public void getFillCheckFail(String msg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast(msg);
    }

    /**
     * Runs after a successful back-fill: reloads the calendar and, for status "1" or "3", shows
     * the back-fill dialog whose button plays a reward video; other statuses get the plain success
     * dialog with sound.
     */
    @Override
    public void getRenewalSignSuccess(SignSingleBean signSingleBean) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        sign_type = 1;
        mPresenter.getSignDate();
        if (adverBean_sign != null && !TextUtils.isEmpty(adverBean_sign.getStatus())) { //如果是做任务的
            if (adverBean_sign.getStatus().equals("1") || adverBean_sign.getStatus().equals("3")) {

                noBuDialog = new SignSuccessNoVideoBuDialog(this,signSingleBean.getWatchVideoAwardNum(),signSingleBean.getAwardNum());
                noBuDialog.show();
                noBuDialog.setOnClickBottomListener(new SignSuccessNoVideoBuDialog.OnClickBottomListener() {
                    @Override
                    public void onContinueBuClick() {
                        // A 1-second guard under id -1 ignores quick repeat presses before any ad
                        // logic runs; for status "3" the press does nothing else.
                        if (isFastDoubleClick(-1, DIFF)){
                            return;
                        }
                        if (adverBean_sign.getStatus().equals("1")) { //如果观看视频，就展示广告
                            // Bidding path for back-fill uses the separate Bu ad and flags, so it
                            // never plays the sign-in bidding ad.
                            if (!TextUtils.isEmpty(adverBean_sign.getBidStatus()) &&adverBean_sign.getBidStatus().equals("1")){
                                if(loadBidRewaldBu){
                                    Log.e("-------------","补签展示竞价广告");
                                    mRewardVideoADBu.showAD();
                                    mRewardVideoADBu = null;
                                    loadBidRewaldBu = false;
                                    closeDialog();
                                    collectAction("3");
                                }else if (loadBidRwaldErrorBu){
                                    Log.e("-------------","补签展示竞价广告");
                                    loadBidRwaldErrorBu = false;
                                    closeDialog();
                                    showToast(getResources().getString(R.string.show_msg_open));
                                }else {
                                    Log.e("-------------","补签展示竞价广告");
                                    showToast(getResources().getString(R.string.box_msg));
                                }
                            }else {
                                // Non-bidding path mirrors the sign success dialog: reopen the
                                // load gate, retry the primary after a backup failure, otherwise
                                // show the backup or primary ad.
                                if (adverBean_sign.getStatus().equals("1")) {
                                    is_load_ad = true;
                                    Log.e("--------------------show_bei_msg", show_bei_msg + "");

                                    if (show_bei_msg) {
                                        show_bei_msg = false;
                                        if (noBuDialog != null && noBuDialog.isShowing()) {
                                            noBuDialog.dismiss();
                                        }
                                        show_bei = false;
                                        showToast(getResources().getString(R.string.show_msg_open));
                                        loadAdAll(sign_plamter, sdkid);
                                    } else {
                                        collectAction("3");
                                        if (show_bei) {
                                            showBaiAd();
                                        } else {
                                            if (!TextUtils.isEmpty(sign_plamter)) {
                                                showAll(sign_plamter);
                                            }
                                        }
                                    }

                                } else {
                                    Intent intent = new Intent(SignInActivity.this, ShowImageActivity.class);
                                    intent.putExtra("image_str", XUtils.getOpenVideoMonId());
                                    startActivity(intent);
                                    if (noBuDialog.isShowing()) {
                                        noBuDialog.dismiss();
                                    }
                                }
                                // On the 10th press without a shown ad, the dialog is dismissed
                                // and the count starts over; showing an ad also resets it.
                                click_num = click_num + 1;
                                if (click_num >= 10) {
                                    if (noBuDialog != null && noBuDialog.isShowing()) {
                                        noBuDialog.dismiss();
                                    }
                                    click_num = 0;
                                }
                            }
                        }
                    }
                });
            } else {
                successDialog = new SignSuccessDialog(SignInActivity.this, signSingleBean.getAwardNum());
                successDialog.show();
                initMediaPlayer();
            }
        } else {
            successDialog = new SignSuccessDialog(SignInActivity.this, signSingleBean.getAwardNum());
            successDialog.show();
            initMediaPlayer();
        }

    }

    @Override
    public void getRenewalSignFail(String msg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast(msg);
    }

    /**
     * Keeps the remaining count for onContinueClick, then opens the back-fill dialog whose buttons
     * call onContinueClick and onOpenClick.
     */
    @Override
    public void getRenewalCardNumSuccess(String renewal_sign_num) {
        this.renewal_sign_num = renewal_sign_num;
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        fillCheckDialog = new FillCheckDialog(this, renewal_sign_num);
        fillCheckDialog.setOnClickBottomListener(this);
        fillCheckDialog.show();
    }

    @Override
    public void getRenewalCardNumFail(String msg) {

    }

    /**
     * These getters are how the presenter reads request inputs, so each must hold its value before
     * the matching presenter call.
     */
    @Override
    public String getDays() {
        return continueDays;
    }

    @Override
    public String getadNo() {
        return adNo;
    }

    @Override
    public String getActive() {
        return active_str;
    }

    @Override
    public void getcollectSuccess(NullBean nullBean) {

    }

    @Override
    public void getcollectFail(String msg) {

    }

    @Override
    public String getRenewalDate() {
        return renewalDate;
    }

    @Override
    public String getRenewalType() {
        return renewalType;
    }

    /**
     * Unregisters from EventBus to match the register in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turns a reward video type number into a label for log output; any number other than 0, 1 or
     * 2 gets the unknown-type label.
     */
    private String getAdType(int type) {
        switch (type) {
            case 0:
                //普通激励视频
                return "普通激励视频，type=" + type;
            case 1:
                //Playable激励视频
                return "Playable激励视频，type=" + type;
            case 2:
                //纯Playable
                return "纯Playable，type=" + type;
            default:
                return "未知类型+type=" + type;

        }
    }

    /**
     * Reads the vertical slot id and express flag from the launching intent; with no intent both
     * fields keep their defaults.
     */
    private void getExtraInfo() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mVerticalCodeId = intent.getStringExtra("vertical_rit");
        mIsExpress = intent.getBooleanExtra("is_express", false);
    }

    /**
     * onResume and onPause report the screen to MobclickAgent in pairs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }


    /**
     * Dismisses whichever success dialog is showing; clickNum is reset only when a dialog was
     * actually open.
     */
    private void closeDialog() {
        if (noDialog != null && noDialog.isShowing()) {
            clickNum = 0;
            noDialog.dismiss();
        }
        if (noBuDialog != null && noBuDialog.isShowing()) {
            clickNum = 0;
            noBuDialog.dismiss();
        }
    }

    /**
     * Keeps the loaded ad for showAll or showBaiAd; a null callback value leaves any earlier ad in
     * place.
     */
    @Override
    public void onAdChuanShow(TTRewardVideoAd mttRewardVideoAd) {
        if (mttRewardVideoAd != null) {
            this.mttRewardVideoAd = mttRewardVideoAd;
        }
    }

    @Override
    public void onAdChuanClose() {
        closeAd();
    }

    /**
     * While already on the backup, the error is marked as a backup failure for the next button
     * press; otherwise adErrorAction switches to the backup config.
     */
    @Override
    public void onAdChuanError(String errorMsg) {
        if (show_bei) {
            show_bei_msg = true;
            ad_bei_chuan_load_fair = true;
        }
        Log.e("---------------", errorMsg);
        Log.e("---------------show_bei", show_bei + "");
        adErrorAction();
    }


    /**
     * The ad and its play config are kept together, and only when the ad is enabled, since showing
     * needs both.
     */
    @Override
    public void onAdKuaiShow(KsRewardVideoAd mRewardVideoAd, KsVideoPlayConfig videoPlayConfig) {
        if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
            mRewardVideoAd_ks = mRewardVideoAd;
            videoPlayConfig_video = videoPlayConfig;
        }
    }

    @Override
    public void onAdKuaiClose() {
        closeAd();
    }

    @Override
    public void onAdKuaiError(String errorMsg) {
        if (show_bei) {
            show_bei_msg = true;
            ad_bei_kuai_load_fair = true;
        }
        adErrorAction();

    }

    /**
     * Writes the same field the bidding path uses, so a platform "2" load replaces any bidding ad
     * held there.
     */
    @Override
    public void onAdYouShow(RewardVideoAD mRewardVideoAD) {
        if (mRewardVideoAD != null) {
            this.mRewardVideoAD = mRewardVideoAD;
            Log.e("-----------------", this.mRewardVideoAD.getECPM()+"");
        }
    }

    @Override
    public void onAdYouClose() {
        closeAd();
    }

    @Override
    public void onAdYouError(String errorMsg) {
        if (show_bei) {
            show_bei_msg = true;
            ad_bei_you_load_fair = true;
        }
        adErrorAction();

    }

    @Override
    public void onAdYouCache(boolean flag) {

    }

    /**
     * Runs on every ad close: plays the sound, asks the presenter to record the watch (answered in
     * getLookVideoSuccess, which reloads the calendar), reports action "4" with the open-video id
     * as ad number, and notifies other screens.
     */
    private void closeAd() {
        initMediaPlayer();
        if (mPresenter != null) {
            mPresenter.getLookVideo();
            adNo = XUtils.getOpenVideoMonId();
            active_str = "4";
            mPresenter.collectAction();
        }
        EventBus.getDefault().post(new EventMessageObj.EventUpdateTaskSign(true));
    }

    /**
     * Only the first failure switches to the backup; once show_bei is set, later errors are just
     * recorded by the error callbacks.
     */
    private void adErrorAction() {
        if (!show_bei) {
            LoadBeiAd();
        }
    }

    @Override
    public void onOpenMemberOneClick() {
        if (openMemberDialog != null && openMemberDialog.isShowing()) {
            openMemberDialog.dismiss();
        }
        startActivity(new Intent(this, MemberActivity.class));
    }

    /**
     * Replaces the offer dialog with the gold confirm dialog for the chosen date; its confirm
     * calls onGetTwoClick.
     */
    @Override
    public void onNowGetClick() {
        if (getFillCheckDialog != null && getFillCheckDialog.isShowing()) {
            getFillCheckDialog.dismiss();
        }
        fillCheckSureTwoDialog = new FillCheckSureTwoDialog(this, renewalDate, use_gold);
        fillCheckSureTwoDialog.setOnClickGetTwoListener(this);
        fillCheckSureTwoDialog.show();
    }

    @Override
    public void onOpenMemberClick() {
        if (getFillCheckDialog != null && getFillCheckDialog.isShowing()) {
            getFillCheckDialog.dismiss();
        }
        startActivity(new Intent(this, MemberActivity.class));
    }

    /**
     * Only days before today start a back-fill. With now_day 15, "14" stores the date and asks for
     * the card count, while "15" or "20" is ignored; a non-numeric date would make parseInt throw.
     */
    @Override
    public void onItemDateClick(String renewalDate) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (Integer.parseInt(renewalDate) <= now_day - 1) {
            this.renewalDate = renewalDate;
            mPresenter.getRenewalCardNum();
        }
    }

    /**
     * Card back-fill confirmed: mode "2" is stored before getRenewalSign, which reads it through
     * getRenewalType.
     */
    @Override
    public void onGetOneClick() {
        if (fillCheckSureOneDialog != null && fillCheckSureOneDialog.isShowing()) {
            fillCheckSureOneDialog.dismiss();
        }
        renewalType = "2";
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.getRenewalSign();

    }

    /**
     * Gold back-fill confirmed: mode "1" is stored before the request.
     */
    @Override
    public void onGetTwoClick() {
        if (fillCheckSureTwoDialog != null && fillCheckSureTwoDialog.isShowing()) {
            fillCheckSureTwoDialog.dismiss();
        }
        renewalType = "1";
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.getRenewalSign();
    }

    /**
     * Opens the card confirm dialog and, for status "1", starts loading a reward video at the same
     * time, so an ad can be ready by the time the back-fill success dialog appears.
     */
    @Override
    public void onContinueClick() {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (!TextUtils.isEmpty(renewal_sign_num) && !renewal_sign_num.equals("0")) {
            if (fillCheckDialog != null && fillCheckDialog.isShowing()) {
                fillCheckDialog.dismiss();
            }
            fillCheckSureOneDialog = new FillCheckSureOneDialog(this, renewalDate);
            fillCheckSureOneDialog.setOnClickGetOneListener(this);
            fillCheckSureOneDialog.show();

            if (adverBean_sign != null && !TextUtils.isEmpty(adverBean_sign.getStatus())) { //如果是做任务的
                if (adverBean_sign.getStatus().equals("1")){
                    if (!TextUtils.isEmpty(adverBean_sign.getBidStatus()) &&adverBean_sign.getBidStatus().equals("1")){
                        if (mRewardVideoADBu == null ) {
                            mRewardVideoADBu = getRewardVideoADBu(adverBean_sign.getBidSdkId(),adverBean_sign.getBidPrice());
                            mRewardVideoADBu.loadAD();
                        }
                    }else {
                        if (!TextUtils.isEmpty(adverBean_sign.getStatus()) && adverBean_sign.getStatus().equals("1")) {
                            // Same rotation as getSignSuccess, but the next index is stored under
                            // "show_sign_in" instead of "show_sign".
                            if (adverBean_sign.getIsRePlay().equals("1")) {
                                if (is_load_ad) {
                                    if (sign_id > adverBean_sign.getAdV3Dto().size() - 1) {
                                        sign_id = 0;
                                    }
                                    sign_plamter = adverBean_sign.getAdV3Dto().get(sign_id).getMedium();
                                    sdkid = adverBean_sign.getAdV3Dto().get(sign_id).getSdkId();
                                    adNo = adverBean_sign.getAdV3Dto().get(sign_id).getAdNo();
                                    is_load_ad = false;
                                    loadAdAll(sign_plamter, sdkid);
                                    sign_id = sign_id + 1;
                                    if (sign_id > adverBean_sign.getAdV3Dto().size() - 1) {
                                        sign_id = 0;
                                    }
                                    XUtils.setSP("show_sign_in", sign_id + "");
                                }
                            } else {
                                if (is_load_ad) {
                                    sign_plamter = adverBean_sign.getAdV3Dto().get(0).getMedium();
                                    sdkid = adverBean_sign.getAdV3Dto().get(0).getSdkId();
                                    adNo = adverBean_sign.getAdV3Dto().get(0).getAdNo();
                                    is_load_ad = false;
                                    loadAdAll(sign_plamter, sdkid);
                                }
                            }
                            collectAction("3");
                        }
                    }
                }
            }
        } else {
            // With no remaining back-fill count, the user is asked to get a card first and no
            // dialog opens.
            showToast("请先获取补签卡");
        }
    }



    /**
     * Closes the back-fill dialog and asks the presenter for card offers.
     */
    @Override
    public void onOpenClick() {
        if (fillCheckDialog != null && fillCheckDialog.isShowing()) {
            fillCheckDialog.dismiss();
        }
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.getRenewalCardSet();

    }

    /**
     * Builds the sign-in bidding ad once and returns the existing one on later calls. Load reports
     * the bidding result with the configured price, caching sets loadBidRewald, an error sets
     * loadBidRwaldError, and close runs closeAd like the other ads.
     */
    protected RewardVideoAD getRewardVideoAD(String sdkid, final int price) {
        if (mRewardVideoAD == null) {
            mRewardVideoAD = new RewardVideoAD(this, sdkid, new RewardVideoADListener() {

                @Override
                public void onADLoad() {
                    reportBiddingResult(mRewardVideoAD,price);
                }

                @Override
                public void onVideoCached() {
                    loadBidRewald = true;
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
                    closeAd();

                }

                @Override
                public void onError(AdError adError) {
                    Log.e("----------------", "onError, adError=" + String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                            adError.getErrorCode(),
                            adError.getErrorMsg()));
                    loadBidRwaldError = true;
                }
            }, true);

            mRewardVideoAD.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                @Override
                public void onComplainSuccess() {
                    Log.i(TAG, "onComplainSuccess");
                }
            });
            // The server-side verification options and load params are set before the caller's
            // loadAD, so they apply to this load.
            mRewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                    .setCustomData("APP's custom data")
                    .setUserId("APP's user id for server verify")
                    .build()
            );
            mRewardVideoAD.setLoadAdParams(DemoUtil.getLoadAdParams("reward_video"));
        }

        return mRewardVideoAD;
    }

    /**
     * Twin of getRewardVideoAD for the back-fill flow; it writes only the Bu field and Bu flags,
     * so the two flows can load and show at the same time without overwriting each other.
     */
    protected RewardVideoAD getRewardVideoADBu(String sdkid,final int price) {
        if (mRewardVideoADBu == null) {
            mRewardVideoADBu = new RewardVideoAD(this, sdkid, new RewardVideoADListener() {

                @Override
                public void onADLoad() {
                    reportBiddingResult(mRewardVideoADBu,price);
                }

                @Override
                public void onVideoCached() {
                    loadBidRewaldBu = true;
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
                    closeAd();

                }

                @Override
                public void onError(AdError adError) {
                    Log.e("----------------Bu", "onError, adError=" + String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                            adError.getErrorCode(),
                            adError.getErrorMsg()));
                    loadBidRwaldErrorBu = true;
                }
            }, true);

            mRewardVideoADBu.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                @Override
                public void onComplainSuccess() {
                    Log.i(TAG, "onComplainSuccess");
                }
            });
            mRewardVideoADBu.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                    .setCustomData("APP's custom data")
                    .setUserId("APP's user id for server verify")
                    .build()
            );
            mRewardVideoADBu.setLoadAdParams(DemoUtil.getLoadAdParams("reward_video"));
        }

        return mRewardVideoADBu;
    }

    /**
     * Reports the bidding win or loss for the ad, and sets its bid eCPM to the configured price
     * only when DemoUtil.isNeedSetBidECPM returns true.
     */
    private void reportBiddingResult(RewardVideoAD mRewardVideoAD,int price) {
        DemoBiddingC2SUtils.reportBiddingWinLoss(mRewardVideoAD);
        if (DemoUtil.isNeedSetBidECPM()) {
            mRewardVideoAD.setBidECPM(price);
        }
    }
}
