/*
 * Runs the withdrawal screen: it shows the bound zfb and wx accounts and the gold balance, lists
 * the withdrawal amounts in a grid, and sends a withdrawal request for the chosen amount and
 * channel. The presenter does the network work and reads the current choice back through getters
 * such as getGoldAmount, getDoubleGold, getType and getWithdrawType, so these fields must be set
 * before each presenter call. A tap on withdraw checks the input, preloads a rewarded video from
 * the ad config, and starts a 7-second timer whose end asks the presenter for doubleTi. That
 * answer leads either to a double-amount dialog or straight to getWith or getWithWx. On success
 * the preloaded ad is played, and closing it schedules the success dialog 500 ms later through
 * countDownTimer1. Events on EventBus refresh the account and wx binding state while the screen is
 * open.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.App;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.AdverBean;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.bean.WithItemBean;
import com.calrolin.mall.bean.WithdrawalGoldBean;
import com.calrolin.mall.bean.WithdrawalResultBean;
import com.calrolin.mall.bean.WxInfo;
import com.calrolin.mall.bean.ZfbInfo;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.dialog.DoubleTiDialog;
import com.calrolin.mall.dialog.TixianFairDialog;
import com.calrolin.mall.dialog.TixianOneDialog;
import com.calrolin.mall.dialog.TixianSuccessDaiDialog;
import com.calrolin.mall.dialog.TixianSuccessDialog;
import com.calrolin.mall.dialog.WealthGodDialog;
import com.calrolin.mall.mvp.AdHelper.AdChuan;
import com.calrolin.mall.mvp.AdHelper.AdFactory;
import com.calrolin.mall.mvp.AdHelper.AdKuai;
import com.calrolin.mall.mvp.AdHelper.AdYou;
import com.calrolin.mall.mvp.AdHelper.Advertise;
import com.calrolin.mall.mvp.AdHelper.AdvertiseFactory;
import com.calrolin.mall.mvp.adapter.WithDrawalAdapter;
import com.calrolin.mall.mvp.contract.WithdrawalContract;
import com.calrolin.mall.mvp.presenter.WithdrawalPresenter;
import com.calrolin.mall.utils.AdConstants;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DemoBiddingC2SUtils;
import com.calrolin.mall.utils.DemoUtil;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.XUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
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
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view contract and also the callbacks of the three ad wrappers, the amount grid
 * and three dialogs. All of them read and write the same fields, so the order in which these
 * callbacks fire decides what the presenter sees.
 */
public class WithdrawalActivity extends BaseMvpActivity<WithdrawalPresenter> implements WithdrawalContract.View, View.OnClickListener,
        AdChuan.OnAdChuanListener, AdYou.OnAdYouListener, AdKuai.OnAdKuaiListener, WithDrawalAdapter.OnItemSelectListener,
DoubleTiDialog.OnClickDataListener, WealthGodDialog.OnClickTiListener, TixianSuccessDaiDialog.OnClickBottomListener {

    @BindView(R.id.ll_title)
    RelativeLayout ll_title;
    @BindView(R.id.recyclerview_with)
    RecyclerView recyclerview_with;
    @BindView(R.id.img_zfb)
    ImageView img_zfb;
    @BindView(R.id.img_wx)
    ImageView img_wx;
    @BindView(R.id.tv_zfb)
    TextView tv_zfb;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.tv_ti)
    TextView tv_ti;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.tv_zfb_name)
    TextView tv_zfb_name;
    @BindView(R.id.tv_update)
    TextView tv_update;
    @BindView(R.id.tv_update_wx)
    TextView tv_update_wx;
    @BindView(R.id.tv_tixian_h5)
    TextView tv_tixian_h5;
    @BindView(R.id.ll_wx)
    LinearLayout ll_wx;

    /**
     * Progress dialog shown after a normal withdraw tap while the ad loads. It is dismissed by the
     * 7-second timer, by success or failure results, or when an ad starts playing.
     */
    private TixianOneDialog dialog;
    private DoubleTiDialog doubleTiDialog;
    private TixianSuccessDialog successDialog;

    private Intent intent;

    /**
     * with_gold is the amount of the selected item for the current channel and is handed out by
     * getGoldAmount. double_gold mirrors it for getDoubleGold. with_status and with_day come from
     * the same item and are checked before a withdrawal.
     */
    private String get_money,gold_fudai,gold_num,gold_amount,with_fail,with_gold,with_status,with_day,double_gold;
    /**
     * active_str holds the action code that collectAction sets before each report. It is returned
     * by getAction, while errorMessage, appname, filename and totalbyte are returned by their
     * matching getters.
     */
    private String et_gold_num,open_month,active_str,filename,appname,errorMessage, totalbyte;
    private ZfbInfo bean_num;
    private WithdrawalResultBean bean_ti;
    private WithDrawalAdapter drawalAdapter;

    // 穿山甲
    private TTAdNative mTTAdNative;
    /**
     * Set by onAdChuanShow and set back to null after each showing, so one loaded ad is played
     * once at most.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private String mVerticalCodeId;
    private boolean mIsExpress = false;
    private boolean mIsLoaded = false;
    // 优量汇
    private RewardVideoAD mRewardVideoAD;
    /**
     * Holds the ad delivered by onAdYouShow. mRewardVideoAD is a separate instance, built by
     * getRewardVideoAD for the bidding path.
     */
    private RewardVideoAD mRewardVideoAD_ex;
    // 快手
    private KsRewardVideoAd mRewardVideoAd_ks;
    /**
     * Play config that arrives with the ad in onAdKuaiShow; it is passed back when that ad is
     * shown.
     */
    private KsVideoPlayConfig videoPlayConfig_video;

    private boolean mHasShowDownloadActive = false;
    private Handler mHandler = new Handler();
    private boolean isDown=true;
    private int isChooseWx=0;//判断当前是否选择微信提现(默认0支付宝) 0支付宝1微信

    private boolean isCloseY=true;
    private Handler handler=new Handler(Looper.getMainLooper());
    // 广告集合
    private AdverBean adverBean_withdrawl;
    /**
     * Backup ad config parsed in initView; LoadBeiAd picks a fallback entry from it when the
     * primary ad fails.
     */
    private AdverBean adverBean_bei;
    /**
     * ad_id is the ad number of the last loaded ad and is returned by getId. LoadBeiAd replaces it
     * with the backup ad's number.
     */
    private String ad_id;
    private String sdkid;
    /**
     * bei_type and bei_sdkid are the medium and sdk id of the backup ad that LoadBeiAd picked;
     * showBaiAd branches on bei_type.
     */
    private String bei_type;
    private String bei_sdkid;
    private String open_bei;
    private Advertise advertise_chuan;//穿山甲
    private Advertise advertise_you;//优量汇
    private Advertise advertise_kuai;//快手
    private Advertise advertise_meng;
    private Advertise advertise_bai;
    private AdvertiseFactory advertiseFactory;
    private boolean isCache_you=false;
    /**
     * Becomes true once LoadBeiAd runs, which stops the error callbacks from loading a backup a
     * second time. showBaiAd clears it once it plays a backup, and a failed withdrawal clears it
     * too.
     */
    private boolean show_bei=false;
    /**
     * When true, the success handlers start countDownTimer1 instead of playing an ad, and they
     * clear the flag first.
     */
    private boolean show_bei_msg=false;
    private boolean on_restart = false;
    private boolean isLoadMeng = false;

    private static boolean isVideoComplete;
    /**
     * Medium of the ad loaded at the last withdraw tap or lucky-bag offer. The success handlers
     * play this medium when replay rotation is on, and LoadBeiAd skips backup entries with the
     * same medium.
     */
    private String polamter_id="";
    /**
     * Rotation index into the ad list, restored in initView and saved under "show_ti" after each
     * load so the next tap uses the next entry.
     */
    private int ti_id;
    /**
     * A 7000 ms timer with 1000 ms ticks. Only onFinish does work, so the withdrawal flow stays
     * paused for 7 seconds after a tap, which gives the ad time to load.
     */
    CountDownTimer countDownTimer = new CountDownTimer(7000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (dialog!=null&&dialog.isShowing())
                dialog.dismiss();
            // The answer arrives in getdoubleTiSuccess, which then decides between the double
            // dialog and a direct withdrawal.
            mPresenter.doubleTi();
            cancel();
        }
    };
    /**
     * A 500 ms one-shot delay before the success dialog appears; closeDialog starts it after an ad
     * closes, and so do the success handlers when show_bei_msg is set.
     */
    private CountDownTimer countDownTimer1 = new CountDownTimer(500,500) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            Log.e("-----------------","111");
            // Built from bean_ti, so a successful withdrawal result must have been stored before
            // this timer is started.
            tixianSuccessDaiDialog = new TixianSuccessDaiDialog(WithdrawalActivity.this, bean_ti,isChooseWx);
            tixianSuccessDaiDialog.setOnClickBottomListener(WithdrawalActivity.this);
            tixianSuccessDaiDialog.show();
            cancel();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected WithdrawalPresenter createPresenter() {
        return new WithdrawalPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every click target routes to onClick, which switches on the view id.
        ll_title.setOnClickListener(this);
        tv_update.setOnClickListener(this);
        tv_ti.setOnClickListener(this);
        tv_tixian_h5.setOnClickListener(this);
        tv_update_wx.setOnClickListener(this);
        ll_three.setOnClickListener(this);
        ll_wx.setOnClickListener(this);

        // Default selection styling marks the zfb channel, which matches isChooseWx starting at 0.
        // The same four lines reset the styling after each success and when ll_three is tapped.
        ll_three.setBackground(getResources().getDrawable(R.drawable.bg_choose_wx));
        ll_wx.setBackground(getResources().getDrawable(R.drawable.bg_choose_gold));
        img_zfb.setBackground(getResources().getDrawable(R.mipmap.icon_choose_wx));
        img_wx.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));

        // The ad configs come as JSON strings from XUtils. When a string is empty its field stays
        // null, and every ad branch then falls back to the plain success dialog or just a progress
        // dialog.
        if (!TextUtils.isEmpty(XUtils.getTiXianNew())) {//提现
            adverBean_withdrawl = new Gson().fromJson(XUtils.getTiXianNew(), new TypeToken<AdverBean>() {
            }.getType());
        }
        if (!TextUtils.isEmpty(XUtils.getBeiYongNew())) {//备用
            adverBean_bei = new Gson().fromJson(XUtils.getBeiYongNew(), new TypeToken<AdverBean>() {
            }.getType());
        }

        // The factory supplies one wrapper per ad medium. Registering this activity as each
        // wrapper's listener is what delivers loaded ads and close or error events to the onAd
        // callbacks below.
        advertiseFactory = new AdFactory();
        advertise_chuan = advertiseFactory.getAdvertiseChuan();
        advertise_chuan.OnAdChuanListener(this);
        advertise_you = advertiseFactory.getAdvertiseYou();
        advertise_you.OnAdYouListener(this);
        advertise_kuai = advertiseFactory.getAdvertiseKuai();
        advertise_kuai.OnAdKuaiListener(this);


        // Restores the rotation index; an empty stored value starts at 0. Integer.parseInt throws
        // NumberFormatException if the stored text is not a whole number.
        if (TextUtils.isEmpty(XUtils.getWithdrawal())){
            ti_id=0;
        }else {
            ti_id=Integer.parseInt(XUtils.getWithdrawal());
        }

        initWithAdapter();
        // Registered here and unregistered in onDestroy, so the Subscribe methods only run while
        // the screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

        // The progress dialog is dismissed by getZfbSuccess, getZfbFail or getError. The four
        // requests run independently, so getZfbSuccess and getWxSuccess can arrive in any order,
        // and because both write tv_one, my_gold and max_gold, whichever arrives last wins.
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.getZfb();
        mPresenter.getWx();
        mPresenter.withList();
        mPresenter.getUserGod();
    }

    private void initWithAdapter() {
        // Three columns per row. Nested scrolling is disabled so the grid moves with its parent,
        // and the touch listener returns false so touches still reach the item views.
        recyclerview_with.setLayoutManager(new GridLayoutManager(this,3));
        drawalAdapter = new WithDrawalAdapter(R.layout.item_withdrawal,this);
        drawalAdapter.setOnItemSelectListener(this);
        recyclerview_with.setAdapter(drawalAdapter);
        recyclerview_with.setNestedScrollingEnabled(false);
        recyclerview_with.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Cancelling and clearing both timers keeps a pending onFinish from calling the presenter or
     * opening a dialog after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd = null;
        }
        Timecancle();
        Time1cancle();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdatePay(EventMessageObj.EventUpdateZfb zfb) {
        if (zfb.isUpdate()) {
            mPresenter.getZfb();

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdatePay(EventMessageObj.EventUpdateTi ti) {
        if (ti.isUpdate()) {
            mPresenter.doubleForget();

        }
    }

    /**
     * Scans every installed package for an exact name match and returns false when the list is
     * null or has no match. packageName must not be null, because equals is called on it.
     */
    public boolean isInstallApp(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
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
     * Also sets the field to null, so it is meant to be called once when the screen is destroyed,
     * as onDestroy does.
     */
    public void Timecancle() {
        if (countDownTimer!=null){//销毁
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    public void Time1cancle() {
        if (countDownTimer1 != null){//销毁
            countDownTimer1.cancel();
            countDownTimer1=null;
        }
    }

    @Override
    public void getZfbSuccess(ZfbInfo bean) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        if (bean==null){
            tv_zfb.setText("未绑定");
            tv_zfb_name.setText("无");
            tv_update.setText("去绑定");
        }else {
            bean_num=bean;
            tv_zfb.setText(bean.getAccount());
            tv_one.setText(bean.getGoldAmount());
            my_gold = bean.getGoldAmount();
            tv_zfb_name.setText(bean.getRealName());
            max_gold = bean.getMaxGold();
            if (TextUtils.isEmpty(bean.getRealName())){
                tv_update.setText("去绑定");
            }else {
                tv_update.setText("修改");
            }
        }
    }

    @Override
    public void getZfbFail(String msg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getWxSuccess(WxInfo bean) {
        if (bean == null){
            tv_wx.setText("未绑定");
            tv_update_wx.setText("去绑定");
        }
        else {
            if (bean.getIsBindWx().equals("0")){
                tv_wx.setText("未绑定");
                tv_update_wx.setText("去绑定");
            }else {
                tv_wx.setText(bean.getRealName());
                tv_update_wx.setText("修改");
                tv_one.setText(bean.getGoldAmount());
                my_gold = bean.getGoldAmount();
                max_gold = bean.getMaxGold();
            }
        }
    }

    @Override
    public void getWxFail(String msg) {

    }

    /**
     * Starts at "0", so until an account response arrives the balance check on tv_ti turns down
     * any positive amount; for example, with_gold "10" against my_gold "0" shows the low-balance
     * toast.
     */
    private String my_gold = "0";
    private String max_gold;
    /**
     * "1" marks a double-amount or member withdrawal and "0" a plain one. onItemSelect, the double
     * dialog callbacks and the failure handlers set it, and getType hands it to the presenter.
     */
    private String ti_type = "0";

    @Override
    public void getWithSuccess(WithdrawalResultBean bean) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        get_money = bean.getWithdrawalAmount();
        if (dialog !=null && dialog.isShowing())
            dialog.dismiss();
        if (wealthGodDialog !=null && wealthGodDialog.isShowing())
            wealthGodDialog.dismiss();
        bean_ti = bean;
        mPresenter.getZfb();
        mPresenter.getWx();
        mPresenter.withList();
        ll_three.setBackground(getResources().getDrawable(R.drawable.bg_choose_wx));
        ll_wx.setBackground(getResources().getDrawable(R.drawable.bg_choose_gold));
        img_zfb.setBackground(getResources().getDrawable(R.mipmap.icon_choose_wx));
        img_wx.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
        isChooseWx = 0;

        if (adverBean_withdrawl != null) {
            if (adverBean_withdrawl.getStatus().equals("1")) {
                if (!TextUtils.isEmpty(adverBean_withdrawl.getBidStatus()) && adverBean_withdrawl.getBidStatus().equals("1")) {
                    // onVideoCached sets loadBidRewald and onError sets loadBidRwaldError. When
                    // neither is set the ad is still caching: only a toast appears, and no success
                    // dialog follows on this path.
                    if (loadBidRewald) {
                        Log.e("-------------","展示竞价广告1");
                        mRewardVideoAD.showAD();
                        loadBidRewald = false;
                        // closeDialog starts countDownTimer1 right away, so the success dialog can
                        // appear 500 ms later even while the bidding ad is still playing.
                        closeDialog();
                        collectAction("3");
                    } else if (loadBidRwaldError) {
                        Log.e("-------------","竞价广告拉取失败1");
                        loadBidRwaldError = false;
                        closeDialog();
                        showToast(getResources().getString(R.string.show_msg_open));
                    } else {
                        Log.e("-------------","竞价广告缓存中1");
                        showToast(getResources().getString(R.string.box_msg));
                    }
                } else {
                    if (adverBean_withdrawl.getStatus().equals("1")) {
                        Log.e("-------------","展示普通广告1");
                        if (show_bei_msg) {
                            show_bei_msg = false;
                            countDownTimer1.start();
                        } else {
                            if (show_bei){//备用
                                showBaiAd();
                            }else {
                                // With replay rotation on, the medium recorded in polamter_id at
                                // tap time is played, because ti_id has already moved on to the
                                // next entry. Without rotation, the first entry's medium is used,
                                // as in the load step.
                                if (adverBean_withdrawl.getIsRePlay().equals("1")) {
                                    if (!TextUtils.isEmpty(ti_id + "")) {
                                        showAll(polamter_id);
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(adverBean_withdrawl.getAdV3Dto().get(0).getMedium())) {
                                        showAll(adverBean_withdrawl.getAdV3Dto().get(0).getMedium());
                                    }
                                }
                            }
                        }
                    } else {
                        showDialogSuccess(bean);
                    }
                }
            } else {
                showDialogSuccess(bean);
            }
        }else {
            showDialogSuccess(bean);
        }

        // Tells other screens to reload user info after the balance has changed.
        EventBus.getDefault().post(new EventMessageObj.EventUpdateInfo(true));
    }

    @Override
    public void getWithFail(String reason,int code) {
        if (wealthGodDialog !=null && wealthGodDialog.isShowing())
            wealthGodDialog.dismiss();
        if (code == 2) {
            open_month = reason;
            ti_type = "1";
            Intent intent = new Intent(this, MemberActivity.class);
            intent.putExtra("orderType","2");
            intent.putExtra("open_month", open_month);
            startActivity(intent);
        } else {
            ti_type = "0";
            if (dialog !=null && dialog.isShowing())
                dialog.dismiss();
            if (successDialog !=null && successDialog.isShowing())
                successDialog.dismiss();
            show_bei = false;
            new TixianFairDialog(this, reason).show();
            DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void getWithWxSuccess(WithdrawalResultBean bean) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        get_money = bean.getWithdrawalAmount();
        if (dialog !=null && dialog.isShowing())
            dialog.dismiss();
        if (wealthGodDialog !=null && wealthGodDialog.isShowing())
            wealthGodDialog.dismiss();
        bean_ti = bean;
        ll_three.setBackground(getResources().getDrawable(R.drawable.bg_choose_wx));
        ll_wx.setBackground(getResources().getDrawable(R.drawable.bg_choose_gold));
        img_zfb.setBackground(getResources().getDrawable(R.mipmap.icon_choose_wx));
        img_wx.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
        isChooseWx = 0;

        if (adverBean_withdrawl !=null) {
            if (!TextUtils.isEmpty(adverBean_withdrawl.getBidStatus()) && adverBean_withdrawl.getBidStatus().equals("1")) {
                if (loadBidRewald) {
                    Log.e("-------------","展示竞价广告");
                    mRewardVideoAD.showAD();
                    loadBidRewald = false;
                    closeDialog();
                    collectAction("3");
                } else if (loadBidRwaldError) {
                    Log.e("-------------","竞价广告拉取失败");
                    loadBidRwaldError = false;
                    closeDialog();
                    showToast(getResources().getString(R.string.show_msg_open));
                } else {
                    Log.e("-------------","竞价广告缓存中");
                    showToast(getResources().getString(R.string.box_msg));
                }
            } else {
                if (adverBean_withdrawl.getStatus().equals("1")) {
                    Log.e("-------------","展示普通广告");
                    if (show_bei_msg) {
                        show_bei_msg = false;
                        countDownTimer1.start();
                    } else {
                        if (show_bei) {//备用
                            showBaiAd();
                        } else {
                            if (adverBean_withdrawl.getIsRePlay().equals("1")) {
                                if (!TextUtils.isEmpty(ti_id + "")) {
                                    showAll(polamter_id);
                                }
                            } else {
                                if (!TextUtils.isEmpty(adverBean_withdrawl.getAdV3Dto().get(0).getMedium())) {
                                    showAll(adverBean_withdrawl.getAdV3Dto().get(0).getMedium());
                                }
                            }
                        }
                    }
                } else {
                    showDialogSuccess(bean);
                }
            }
        }else {
            mPresenter.getZfb();
            mPresenter.getWx();
            mPresenter.withList();
            showDialogSuccess(bean);
        }

        EventBus.getDefault().post(new EventMessageObj.EventUpdateInfo(true));
    }

    @Override
    public void getWithWxFail(String reason, int code) {
        if (wealthGodDialog !=null && wealthGodDialog.isShowing())
            wealthGodDialog.dismiss();
        if (code==2) {
            open_month = reason;

            ti_type = "1";
            Intent intent = new Intent(this, MemberActivity.class);
            intent.putExtra("orderType","2");
            intent.putExtra("open_month", open_month);
            startActivity(intent);
        }else {
            ti_type = "0";
            if (dialog !=null && dialog.isShowing())
                dialog.dismiss();
            if (successDialog !=null && successDialog.isShowing())
                successDialog.dismiss();
            show_bei = false;
            new TixianFairDialog(this, reason).show();
            DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        }
    }

    @Override
    public String getGoldAmount() {
        return with_gold;
    }

    @Override
    public String getType() {
        return ti_type;
    }

    /**
     * Holds the server's list object itself once a non-empty list arrives, so the item flags set
     * here and in onItemSelect change the same objects the adapter shows.
     */
    private List<WithItemBean>withItemBeans = new ArrayList<>();
    @Override
    public void getwithListSuccess(List<WithItemBean> beans) {
        // The old items are cleared first. If the new response is null or empty, the list stays
        // empty and the adapter is not given new data.
        if (withItemBeans !=null && withItemBeans.size()>0)
            withItemBeans.clear();
        if (beans !=null && beans.size()>0){
            withItemBeans = beans;
            for (int i = 0;i<beans.size();i++){
                // Every item goes back to type "0" (zfb amounts). Choose "0" marks the selected
                // item and "1" the rest, so only index 0 starts selected.
                beans.get(i).setType("0");
                if (i == 0)
                    beans.get(i).setChoose("0");
                else
                    beans.get(i).setChoose("1");
            }
            // The first item's Alipay gold becomes the default amount. With 3 items, index 0 is
            // chosen and its zfbGold fills both with_gold and double_gold. choose_item_with goes
            // back to 0 here.
            choose_item_with = 0;
            // The type was just set to "0", so with_gold here takes the zfb gold of item 0.
            // with_status and with_day come from that item, which means the used and streak checks
            // on tv_ti apply to it.
            if (withItemBeans !=null && withItemBeans.size()>0){
                if (withItemBeans.get(0).getType().equals("0")){
                    with_gold = withItemBeans.get(0).getZfbGold();
                }else {
                    with_gold = withItemBeans.get(0).getWxGold();
                }
                double_gold = with_gold;
                with_status = withItemBeans.get(0).getStatus();
                with_day = withItemBeans.get(0).getDay();
            }

            drawalAdapter.setNewData(withItemBeans);
        }
    }

    /**
     * Set from getUserGodSuccess. While it is "1" or "2", the tv_ti branch ends before the timer
     * starts, so only the lucky-bag dialog can withdraw. onItemSelect, onDaiDismiss and
     * onContinueClick set it back to "0".
     */
    private String withdrawType = "0";
    @Override
    public String getWithdrawType() {
        return withdrawType;
    }

    @Override
    public void getwithListFail(String msg) {

    }

    @Override
    public void getListFail(String msg) {

    }

    @Override
    public void getdoubleTiSuccess(String s) {
        //0 不需要重复提示，1 需要重复提示
        if (!TextUtils.isEmpty(s)&&s.equals("1")){
            doubleTiDialog = new DoubleTiDialog(this,double_gold);
            doubleTiDialog.setOnClickDataListener(this);
            doubleTiDialog.show();
        }else {
            if (isChooseWx==0)
                mPresenter.getWith();//支付宝
            else
                mPresenter.getWithWx();//微信
        }
    }

    @Override
    public void getdoubleTiFail(String reason) {

    }

    @Override
    public String getDoubleGold() {
        return double_gold;
    }

    @Override
    public void getDoubleForgetSuccess(String s) {

    }

    @Override
    public void getDoubleForgetiFail(String reason) {

    }

    @Override
    public void getDoubleGoldSuccess(String s) {

    }

    @Override
    public void getDoubleGoldiFail(String reason) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdateSignGame(EventMessageObj.EventUpdateLoginWx event) {
        if (!TextUtils.isDigitsOnly(event.getCode())) {
            intent = new Intent(this, BindWxCodeActivity.class);
            intent.putExtra("wx_code",event.getCode());
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdateBindWx(EventMessageObj.EventUpdateBindWx event) {
        if (event.isCode()) {
           mPresenter.getWx();
        }
    }

    @Override
    public void getContinueDaysSuccess(String s) {

    }

    @Override
    public void getContinueDaysFail(String reason) {

    }
    /**
     * Index of the selected grid item. A channel switch reads it to pick the zfb or wx gold of
     * that same item, and a list reload sets it back to 0.
     */
    private int choose_item_with;
    @Override
    public void onItemSelect(int position,String type) {
        for (int i=0;i<withItemBeans.size();i++){
            if (position ==i)
                withItemBeans.get(i).setChoose("0");
            else
                withItemBeans.get(i).setChoose("1");
        }
        choose_item_with = position;
        drawalAdapter.setNewData(withItemBeans);
        if (withItemBeans.get(position).getType().equals("0")){
            with_gold = withItemBeans.get(position).getZfbGold();
        }else {
            with_gold = withItemBeans.get(position).getWxGold();
        }
        double_gold = with_gold;
        ti_type = type;
        with_status = withItemBeans.get(position).getStatus();
        with_day = withItemBeans.get(position).getDay();
        withdrawType = "0";
    }

    @Override
    public void onDataClick() {
        if (doubleTiDialog !=null && doubleTiDialog.isShowing())
            doubleTiDialog.dismiss();
        ti_type = "1";
        mPresenter.doubleGold();
        if (isChooseWx==0)
            mPresenter.getWith();//支付宝
        else
            mPresenter.getWithWx();//微信
    }

    @Override
    public void ondisClick() {
        ti_type = "0";
        if (doubleTiDialog !=null && doubleTiDialog.isShowing())
            doubleTiDialog.dismiss();
        if (isChooseWx==0)
            mPresenter.getWith();//支付宝
        else
            mPresenter.getWithWx();//微信
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_title:
                finish();
                break;
            case R.id.tv_update://更新
                // Drops a second tap that comes too soon after the first, so the bind screen does
                // not open twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                intent = new Intent(this,BindZfbActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("user_member",XUtils.getMobie());
                startActivity(intent);
                break;
            // Switches every item to wx amounts and recomputes with_gold for the item still
            // selected. The size check keeps an index from an older, longer list from reading past
            // the end.
            case R.id.ll_wx://微信
                ll_wx.setBackground(getResources().getDrawable(R.drawable.bg_choose_wx));
                ll_three.setBackground(getResources().getDrawable(R.drawable.bg_choose_gold));
                img_wx.setBackground(getResources().getDrawable(R.mipmap.icon_choose_wx));
                img_zfb.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
                isChooseWx = 1;
                for (int i=0;i<withItemBeans.size();i++){
                    withItemBeans.get(i).setType("1");
                }
                if (choose_item_with < withItemBeans.size()) {
                    with_gold = withItemBeans.get(choose_item_with).getWxGold();
                    double_gold = with_gold;
                }
                drawalAdapter.setNewData(withItemBeans);
                break;
            // Mirrors the wx case for zfb: all items go back to type "0" and the selected item's
            // zfb gold becomes the amount.
            case R.id.ll_three://支付宝
                ll_three.setBackground(getResources().getDrawable(R.drawable.bg_choose_wx));
                ll_wx.setBackground(getResources().getDrawable(R.drawable.bg_choose_gold));
                img_zfb.setBackground(getResources().getDrawable(R.mipmap.icon_choose_wx));
                img_wx.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
                isChooseWx = 0;
                for (int i=0;i<withItemBeans.size();i++){
                    withItemBeans.get(i).setType("0");
                }
                if (choose_item_with < withItemBeans.size()) {
                    with_gold = withItemBeans.get(choose_item_with).getZfbGold();
                    double_gold = with_gold;
                }
                drawalAdapter.setNewData(withItemBeans);
                break;
            // Checks run in this order: channel bound, no lucky-bag offer pending, amount present,
            // balance enough, item status allowed. Only then does the ad preload start, followed
            // by the collect report and the 7-second timer.
            case R.id.tv_ti:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (isChooseWx==0){//0支付宝
                    // The zfb channel needs both the account text and the name text to be
                    // non-empty. The wx channel also turns away the unbound placeholder that
                    // getWxSuccess writes.
                    if (TextUtils.isEmpty(tv_zfb.getText().toString())||TextUtils.isEmpty(tv_zfb_name.getText().toString())){
                        showToast("请先绑定支付宝");
                        return;
                    }
                }else {//微信
                    if (TextUtils.isEmpty(tv_wx.getText().toString())||tv_wx.getText().toString().equals("未绑定")){
                        showToast("请先绑定微信");
                        return;
                    }
                }
                if (withdrawType.equals("1")||withdrawType.equals("2")){
                    break;
                }else {
                    //提现
                    if (TextUtils.isEmpty(with_gold)){
                        return;
                    }
                    // Both values are parsed as doubles, so a non-numeric amount or balance throws
                    // NumberFormatException. For example, "5.0" against "3" shows the low-balance
                    // toast and stops.
                    if (Double.parseDouble(with_gold) >Double.parseDouble(my_gold)){
                        showToast("可提现余额不足");
                        return;
                    }else {
                        // Status "1" means the item is used up, and status "3" needs a sign-in
                        // streak of with_day days. Any other status, or an empty one, goes on to
                        // the ad step.
                        if (!TextUtils.isEmpty(with_status)){
                            if (with_status.equals("1")){
                                showToast("已使用");
                                return;
                            }else if (with_status.equals("3")){
                                showToast("连续签到"+with_day);
                                return;
                            }
                        }

                        // 提现广告
                        if (adverBean_withdrawl != null) {
                            if (adverBean_withdrawl.getStatus().equals("1")) {
                                // Bidding path: getRewardVideoAD builds the instance on the first
                                // call and returns it after that. loadAD only starts loading; the
                                // success handlers read the outcome later from loadBidRewald and
                                // loadBidRwaldError.
                                if (!TextUtils.isEmpty(adverBean_withdrawl.getBidStatus()) && adverBean_withdrawl.getBidStatus().equals("1")) {//判断是否竞价
                                    DialogUtil.showDefaulteMessageProgressDialog(this);
                                    mRewardVideoAD = getRewardVideoAD(adverBean_withdrawl.getBidSdkId(), adverBean_withdrawl.getBidPrice());
                                    mRewardVideoAD.loadAD();
                                }else {
                                    if (adverBean_withdrawl.getStatus().equals("1")) {
                                        if (adverBean_withdrawl.getIsRePlay().equals("1")) {
                                            // Rotation example with 3 entries: ti_id 2 loads entry
                                            // 2, then moves to 3, which is past the last index, so
                                            // it wraps to 0 and "0" is saved. An index left over
                                            // from a longer list is reset before use.
                                            if (ti_id>adverBean_withdrawl.getAdV3Dto().size()-1){
                                                ti_id=0;
                                            }
                                            polamter_id = adverBean_withdrawl.getAdV3Dto().get(ti_id).getMedium();
                                            sdkid = adverBean_withdrawl.getAdV3Dto().get(ti_id).getSdkId();
                                            ad_id =adverBean_withdrawl.getAdV3Dto().get(ti_id).getAdNo();
                                            // Only mediums "1", "2" and "6" map to a wrapper; any
                                            // other value loads nothing, and the success handler
                                            // will then find no cached ad.
                                            if (!TextUtils.isEmpty(polamter_id)){
                                                if (polamter_id.equals("1")){
                                                    advertise_chuan.loadAd(WithdrawalActivity.this,sdkid);
                                                }else if (polamter_id.equals("2")){
                                                    advertise_you.loadAd(WithdrawalActivity.this,sdkid);
                                                }else if (polamter_id.equals("6")){
                                                    advertise_kuai.loadAd(WithdrawalActivity.this,sdkid);
                                                }
                                            }
                                            ti_id = ti_id + 1;
                                            if (ti_id>adverBean_withdrawl.getAdV3Dto().size()-1){
                                                ti_id=0;
                                            }

                                            XUtils.setSP("show_ti",ti_id+"");

                                        } else {
                                            if (!TextUtils.isEmpty(adverBean_withdrawl.getAdV3Dto().get(0).getMedium())) {
                                                ad_id = adverBean_withdrawl.getAdV3Dto().get(0).getAdNo();
                                                sdkid = adverBean_withdrawl.getAdV3Dto().get(0).getSdkId();
                                                polamter_id = adverBean_withdrawl.getAdV3Dto().get(0).getMedium();
                                                if (adverBean_withdrawl.getAdV3Dto().get(0).getMedium().equals("1")){
                                                    advertise_chuan.loadAd(WithdrawalActivity.this,sdkid);
                                                }else if (adverBean_withdrawl.getAdV3Dto().get(0).getMedium().equals("2")){
                                                    advertise_you.loadAd(WithdrawalActivity.this,sdkid);
                                                }else if (adverBean_withdrawl.getAdV3Dto().get(0).getMedium().equals("6")){
                                                    advertise_kuai.loadAd(WithdrawalActivity.this,sdkid);
                                                }
                                            }
                                        }
                                        // Shown for both the rotation and first-entry branches.
                                        // The 7-second timer closes it if no ad has dismissed it
                                        // before then.
                                        dialog = new TixianOneDialog(this,"");
                                        dialog.show();
                                    }else {
                                        DialogUtil.showDefaulteMessageProgressDialog(this);
                                    }
                                }
                            }else {
                                DialogUtil.showDefaulteMessageProgressDialog(this);
                            }
                        }else {
                            DialogUtil.showDefaulteMessageProgressDialog(this);
                        }
                    }
                }
                // Reached by every path that did not return early, including the bidding and
                // no-config paths. So action "3" is always reported and the timer always starts,
                // and the progress dialog from those paths stays up until a result handler
                // dismisses it.
                active_str = "3";
                mPresenter.collectAction();
                countDownTimer.start();
                break;
            case R.id.tv_tixian_h5:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title_name","提现规则");
                // The rule page URL carries the user token and ruleType 4 as query parameters for
                // the web view.
                intent.putExtra("img_url",AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW+"/#/rule/?token="+ XUtils.getToken()+"&ruleType=4");
                startActivity(intent);
                break;
            case R.id.tv_update_wx://微信更新
                // Checks for the package com.tencent.mm before sending a SendAuth request with
                // scope snsapi_userinfo and a fixed state. When the package is missing, only a
                // toast is shown.
                if (isInstallApp(mContext, "com.tencent.mm")) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_bind";
                    App.api.sendReq(req);
                } else {
                    showToast("您需要安装微信客户端");
                }
                break;
        }
    }

    @Override
    public void getError() {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getErrorSuccess(String s) {

    }

    @Override
    public void getErrorFail(String s) {

    }

    @Override
    public String getAction() {
        return active_str;
    }

    @Override
    public String getId() {
        return ad_id;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String getAppName() {
        return appname;
    }

    @Override
    public String getFileName() {
        return filename;
    }

    @Override
    public String getToltalByte() {
        return totalbyte;
    }

    @Override
    public void getActionSuccess(NullBean bean) {

    }

    /**
     * Builds the bidding ad the first time only. Later calls return the same instance, and their
     * sdkId and cpm are ignored; the listener keeps the cpm from the first call.
     */
    protected RewardVideoAD getRewardVideoAD(String sdkId, int cpm) {
        if (this.mRewardVideoAD == null) {
            this.mRewardVideoAD = new RewardVideoAD(this, sdkId, new RewardVideoADListener() {
                @Override
                public void onADLoad() {
                    // Once the ad loads, the bid result is reported, and the cpm is set as the
                    // ad's eCPM when DemoUtil asks for it.
                    reportBiddingResult(mRewardVideoAD, cpm);
                }

                @Override
                public void onVideoCached() {
                    DialogUtil.dismissProgressDialog(getSupportFragmentManager());
                    // Caching is complete, so the ad can be shown; this flag is what
                    // getWithSuccess and getWithWxSuccess check before calling showAD.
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
                    // Closing the bidding ad only reports action "4" and dismisses dialogs. Unlike
                    // closeDialog, it does not start countDownTimer1, so no success dialog
                    // follows.
                    closeDialogBid();
                }

                @Override
                public void onError(AdError adError) {
                    Log.e("----------------", "onError, adError=" + String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                            adError.getErrorCode(), adError.getErrorMsg()));
                    // The success handlers see this flag and show the failure toast instead of
                    // waiting for the cache.
                    loadBidRwaldError = true;
                }
            }, true);
            this.mRewardVideoAD.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                @Override
                public void onComplainSuccess() {
                    Log.i(TAG, "onComplainSuccess");
                }
            });
            this.mRewardVideoAD.setServerSideVerificationOptions(
                    new ServerSideVerificationOptions.Builder()
                            .setCustomData("APP's custom data")
                            .setUserId("APP's user id for server verify")
                            .build());

            this.mRewardVideoAD.setLoadAdParams(DemoUtil.getLoadAdParams("reward_video"));
        }

        return this.mRewardVideoAD;
    }

    private void reportBiddingResult(RewardVideoAD ad, int cpm) {
        // The win/loss report always goes out; setBidECPM only runs when DemoUtil.isNeedSetBidECPM
        // returns true.
        DemoBiddingC2SUtils.reportBiddingWinLoss(ad);
        if (DemoUtil.isNeedSetBidECPM()) {
            ad.setBidECPM(cpm);
        }
    }

    /**
     * Runs only when AdConstants.ad_bei_open is "1" and a backup config exists; the assignment
     * inside the condition also stores that flag in open_bei. It takes the first backup entry
     * whose medium differs from polamter_id. For example, with polamter_id "1" and backup mediums
     * "1","2", entry 1 is chosen and loaded through advertise_you. If every entry matches,
     * bei_type keeps its previous value.
     */
    private void LoadBeiAd() {
        if (!TextUtils.isEmpty(open_bei = AdConstants.ad_bei_open)&&open_bei.equals("1")&&adverBean_bei != null) {//判断备用
            for (int i = 0; i < adverBean_bei.getAdV3Dto().size(); i++) {
               if (!adverBean_bei.getAdV3Dto().get(i).getMedium().equals(polamter_id)){//取与当前平台不同的备用广告
                   bei_type = adverBean_bei.getAdV3Dto().get(i).getMedium();
                   bei_sdkid = adverBean_bei.getAdV3Dto().get(i).getSdkId();
                   ad_id = adverBean_bei.getAdV3Dto().get(i).getAdNo();
                   break;
               }
            }
            Log.e("-----------","加载备用广告"+bei_type);
            // Set even when no backup medium was found, so showBaiAd later takes its empty-type
            // branch and calls closeDialog, which schedules the success dialog without an ad.
            show_bei = true;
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
     * Plays the backup ad for bei_type if its wrapper has delivered one. If not, closeDialog
     * schedules the success dialog, so a withdrawal that fell back to a backup still ends with a
     * dialog.
     */
    private void showBaiAd(){
        if (show_bei) {//展示备用广告
            if (TextUtils.isEmpty(bei_type)) {
                closeDialog();
            } else if (bei_type.equals("1")) {
                if (show_bei && mttRewardVideoAd != null) {
                    if (dialog !=null && dialog.isShowing())
                        dialog.dismiss();
                    if (wealthGodDialog !=null && wealthGodDialog.isShowing())
                        wealthGodDialog.dismiss();
                    show_bei = false;
                    mttRewardVideoAd.showRewardVideoAd(this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    // Cleared so the same loaded ad is not shown a second time.
                    mttRewardVideoAd = null;
                } else {
                    if (show_bei) {
                        closeDialog();
                    }else {
                        showToast(getResources().getString(R.string.box_msg));
                    }
                }
            } else if (bei_type.equals("2")) {
                if (show_bei && mRewardVideoAD_ex != null) {

                    if (dialog !=null && dialog.isShowing())
                        dialog.dismiss();
                    if (wealthGodDialog !=null && wealthGodDialog.isShowing())
                        wealthGodDialog.dismiss();
                    show_bei = false;
                    mRewardVideoAD_ex.showAD();
                } else {
                    if (show_bei)
                        closeDialog();
                    else
                        showToast(getResources().getString(R.string.box_msg));
                }

            } else if (bei_type.equals("6")) {
                if (show_bei) {
                    // This medium is played only while its ad still reports isAdEnable. The early
                    // return skips the closeDialog below, which would otherwise start the success
                    // dialog timer while the ad plays.
                    if (mRewardVideoAd_ks != null && mRewardVideoAd_ks.isAdEnable()) {

                        if (dialog !=null && dialog.isShowing())
                            dialog.dismiss();
                        if (wealthGodDialog !=null && wealthGodDialog.isShowing())
                            wealthGodDialog.dismiss();
                        mRewardVideoAd_ks.showRewardVideoAd(this, videoPlayConfig_video);
                        show_bei = false;
                        return;
                    }
                }
                if (show_bei)
                    closeDialog();
                else
                    showToast(getResources().getString(R.string.box_msg));
            }
        }
    }
    /**
     * Plays the cached ad for the given medium and closes the dialogs first. When nothing is
     * cached, only a toast appears: no success dialog is scheduled, and the balance refresh from
     * the success handler is all the user sees.
     */
    private void showAll(String type){
        if (type.equals("1")){//穿山甲
            if (mttRewardVideoAd != null) {
                if (dialog !=null && dialog.isShowing())
                    dialog.dismiss();
                if (wealthGodDialog !=null && wealthGodDialog.isShowing())
                    wealthGodDialog.dismiss();
                mttRewardVideoAd.showRewardVideoAd(this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                mttRewardVideoAd = null;
            } else {
                showToast(getResources().getString(R.string.box_msg));
            }
        }else if (type.equals("2")){//优量汇
            // This medium also needs hasShown to be false, so an ad that has already played is not
            // shown again.
            if (mRewardVideoAD_ex != null&&!mRewardVideoAD_ex.hasShown()) {
                if (dialog !=null && dialog.isShowing())
                    dialog.dismiss();
                if (wealthGodDialog !=null && wealthGodDialog.isShowing())
                    wealthGodDialog.dismiss();
                mRewardVideoAD_ex.showAD();
            } else {
                showToast(getResources().getString(R.string.box_msg));
            }
        }else if (type.equals("6")){//快手
            if (mRewardVideoAd_ks != null && mRewardVideoAd_ks.isAdEnable()) {
                if (dialog !=null && dialog.isShowing())
                    dialog.dismiss();
                if (wealthGodDialog !=null && wealthGodDialog.isShowing())
                    wealthGodDialog.dismiss();
                mRewardVideoAd_ks.showRewardVideoAd(this, videoPlayConfig_video);
            } else {
                showToast(getResources().getString(R.string.box_msg));
            }
        }
    }

    /**
     * Cleared after each use in the success handlers, so a result only counts for one withdrawal.
     */
    private boolean loadBidRewald=false;
    private boolean loadBidRwaldError=false;

    /**
     * Used when the bidding ad closes: reports action "4" and dismisses the dialogs without
     * scheduling the success dialog.
     */
    private void closeDialogBid(){
        collectAction("4");
        if ( dialog!=null&& dialog.isShowing()) {
            dialog.dismiss();
        }
        if (wealthGodDialog!=null&&wealthGodDialog.isShowing())
            wealthGodDialog.dismiss();
    }
    private void closeDialog() {
        // Started first so the success dialog appears 500 ms later; action "4" is then reported
        // and any open dialogs are dismissed.
        countDownTimer1.start();
        collectAction("4");
        if (dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (wealthGodDialog!=null && wealthGodDialog.isShowing())
            wealthGodDialog.dismiss();
    }
    /**
     * Sets active_str before calling the presenter so getAction returns this code during the
     * report.
     */
    private void collectAction(String action) {
        active_str = action;
        mPresenter.collectAction();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getZfb();
        mPresenter.getWx();
        mPresenter.withList();
        mPresenter.getUserGod();
    }
    @Override
    public void showLoading(String content, boolean cancel) {

    }
    @Override
    public void hideLoading() { }
    @Override
    public void showLogoutView() { }
    @Override
    public void onAdChuanShow(TTRewardVideoAd mttRewardVideoAd) {
        if (mttRewardVideoAd != null) {
            this.mttRewardVideoAd = mttRewardVideoAd;
        }
    }

    @Override
    public void onAdChuanClose() {
        closeDialog();
    }

    @Override
    public void onAdChuanError(String msg) {
        if (!show_bei)
          LoadBeiAd();
    }

    @Override
    public void onAdYouShow(RewardVideoAD mRewardVideoAD) {
        if (mRewardVideoAD != null) {
            this.mRewardVideoAD_ex = mRewardVideoAD;
        }
    }

    @Override
    public void onAdYouClose() {
        closeDialog();
    }

    @Override
    public void onAdYouCache(boolean cache) {
        isCache_you = cache;
    }

    @Override
    public void onAdYouError(String msg) {
        if (!show_bei)
            LoadBeiAd();
    }

    @Override
    public void onAdKuaiShow(KsRewardVideoAd mRewardVideoAd, KsVideoPlayConfig videoPlayConfig) {
        if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()){
            this.mRewardVideoAd_ks = mRewardVideoAd;
            this.videoPlayConfig_video = videoPlayConfig;

        }
    }

    @Override
    public void onAdKuaiClose() {
        closeDialog();
    }

    @Override
    public void onAdKuaiError(String msg) {
        if (!show_bei)
            LoadBeiAd();
    }

    private WealthGodDialog wealthGodDialog;
    @Override
    public void getUserGodSuccess(WithdrawalGoldBean bean) {
        withdrawType = bean.getWithdrawType();
        if (bean.getWithdrawType().equals("1")||bean.getWithdrawType().equals("2")){
            gold_fudai = bean.getRewardGold();
            wealthGodDialog = new WealthGodDialog(WithdrawalActivity.this,bean);
            wealthGodDialog.setOnClickTiListener(this);
            wealthGodDialog.show();

            // 加载广告 福袋
            if (adverBean_withdrawl != null && !TextUtils.isEmpty(adverBean_withdrawl.getBidStatus()) && adverBean_withdrawl.getBidStatus().equals("1")) {
                // Same lazy bidding ad as the withdraw tap. The success handlers later play it or
                // report it as failed or still caching.
                mRewardVideoAD = getRewardVideoAD(adverBean_withdrawl.getBidSdkId(), adverBean_withdrawl.getBidPrice());
                mRewardVideoAD.loadAD();
            }else {
                if (adverBean_withdrawl!=null&&adverBean_withdrawl.getStatus().equals("1")){
                    // Same rotation as the withdraw tap, with the same wrap-around of ti_id. This
                    // branch also accepts an empty isRePlay, which then uses the first entry.
                    if (!TextUtils.isEmpty(adverBean_withdrawl.getIsRePlay()) && adverBean_withdrawl.getIsRePlay().equals("1")) {
                        if (ti_id>adverBean_withdrawl.getAdV3Dto().size()-1){
                            ti_id=0;
                        }
                        polamter_id = adverBean_withdrawl.getAdV3Dto().get(ti_id).getMedium();
                        sdkid = adverBean_withdrawl.getAdV3Dto().get(ti_id).getSdkId();
                        ad_id =adverBean_withdrawl.getAdV3Dto().get(ti_id).getAdNo();
                        if (!TextUtils.isEmpty(polamter_id)){
                            if (polamter_id.equals("1")){
                                advertise_chuan.loadAd(WithdrawalActivity.this,sdkid);
                            }else if (polamter_id.equals("2")){
                                advertise_you.loadAd(WithdrawalActivity.this,sdkid);
                            }else if (polamter_id.equals("6")){
                                advertise_kuai.loadAd(WithdrawalActivity.this,sdkid);
                            }
                        }
                        ti_id = ti_id + 1;
                        if (ti_id>adverBean_withdrawl.getAdV3Dto().size()-1){
                            ti_id=0;
                        }

                        XUtils.setSP("show_ti",ti_id+"");
                    } else {
                        if (!TextUtils.isEmpty(adverBean_withdrawl.getAdV3Dto().get(0).getMedium())) {
                            ad_id =adverBean_withdrawl.getAdV3Dto().get(0).getAdNo();
                            sdkid =adverBean_withdrawl.getAdV3Dto().get(0).getSdkId();
                            polamter_id = adverBean_withdrawl.getAdV3Dto().get(0).getMedium();
                            if (adverBean_withdrawl.getAdV3Dto().get(0).getMedium().equals("1")){
                                advertise_chuan.loadAd(WithdrawalActivity.this,sdkid);
                            } else if (adverBean_withdrawl.getAdV3Dto().get(0).getMedium().equals("2")){
                                advertise_you.loadAd(WithdrawalActivity.this,sdkid);
                            }else if (adverBean_withdrawl.getAdV3Dto().get(0).getMedium().equals("6")){
                                advertise_kuai.loadAd(WithdrawalActivity.this,sdkid);
                            }
                        }
                    }
                }

            }

        }
    }
    @Override
    public void getUserGodFail(String msg) {

    }
    @Override
    public void onTiClick() {
        with_gold = gold_fudai;
        DialogUtil.showDefaulteMessageProgressDialog(this);
        if (isChooseWx==0)
            mPresenter.getWith();//支付宝
        else
            mPresenter.getWithWx();//微信
    }
    @Override
    public void onDaiDismiss() {
        if (wealthGodDialog !=null && wealthGodDialog.isShowing())
            wealthGodDialog.dismiss();
        withdrawType = "0";
    }

    @Override
    public void onContinueClick() {
        if (tixianSuccessDaiDialog !=null && tixianSuccessDaiDialog.isShowing())
            tixianSuccessDaiDialog.dismiss();
        withdrawType = "0";
    }

    private TixianSuccessDaiDialog tixianSuccessDaiDialog;
    /**
     * Shows the success dialog right away, doing the same work countDownTimer1 does after its
     * delay. isChooseWx is read at call time, and the success handlers have already reset it to 0
     * by then.
     */
    private void showDialogSuccess(WithdrawalResultBean bean){
        Log.e("-----------------","222");
        tixianSuccessDaiDialog = new TixianSuccessDaiDialog(WithdrawalActivity.this, bean,isChooseWx);
        tixianSuccessDaiDialog.setOnClickBottomListener(this);
        tixianSuccessDaiDialog.show();
    }
}
