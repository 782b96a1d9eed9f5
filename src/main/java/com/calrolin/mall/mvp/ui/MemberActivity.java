/*
 * Shows the membership purchase screen: it loads the package list and the user's profile through
 * the presenter, lets the user pick a package and a payment channel, and starts payment by WeChat,
 * Alipay or gold coins. The package callback tags each Member with its list position, selection
 * flag and channel type, and then requests pay types; that callback decides which channel rows
 * appear and which one is preselected. Selection state lives in meal_id, gold_num, gold_day and
 * pay_tag, which the open button and the dialogs read when paying. The presenter reads meal_id,
 * order_no and orderType back through the view getters. Success is reported either by
 * getPayZfbResultSuccess or by an EventUpdateMain event, and both finish the screen.
 */
package com.calrolin.mall.mvp.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.calrolin.mall.R;
import com.calrolin.mall.base.App;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.Member;
import com.calrolin.mall.bean.PayBean;
import com.calrolin.mall.bean.PayTypeBean;
import com.calrolin.mall.bean.UserInfo;
import com.calrolin.mall.bean.WxPayBean;
import com.calrolin.mall.bean.ZfbBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.dialog.MemberBackDialog;
import com.calrolin.mall.dialog.ShowDialog;
import com.calrolin.mall.mvp.adapter.MemberAdapter;
import com.calrolin.mall.mvp.contract.MemberContract;
import com.calrolin.mall.mvp.presenter.MemberPresenter;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.XUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description：会员界面
 */
public class MemberActivity extends BaseMvpActivity<MemberPresenter> implements MemberContract.View, MemberAdapter.OnItemSelectListener, View.OnClickListener, ShowDialog.OnClickBottomListener, MemberBackDialog.OnClickBottomListener {
    @BindView(R.id.recyclerview_member)
    RecyclerView recyclerview_member;
    /**
     * Built in initMemberAdapter as a horizontal list; it renders members and reports taps through
     * onItemSelect.
     */
    private MemberAdapter memberAdapter;
    @BindView(R.id.tv_open)
    TextView tv_open;
    /**
     * The adapter holds this same list object, so tag and choose_type changes made here appear
     * after notifyDataSetChanged; getMemberListSuccess appends to it.
     */
    private List<Member> members = new ArrayList<>();
    /**
     * Reused by getSetPaySuccess for either the gold payment screen or the password setup screen.
     */
    private Intent intent;
    @BindView(R.id.tv_link)
    TextView tv_link;
    @BindView(R.id.rl_pay_wx)
    RelativeLayout rl_pay_wx;
    @BindView(R.id.rl_pay_gold)
    RelativeLayout rl_pay_gold;
    @BindView(R.id.rl_pay_zfb)
    RelativeLayout rl_pay_zfb;
    @BindView(R.id.rl_more_one)
    RelativeLayout rl_more_one;
    @BindView(R.id.rl_more_one_money)
    RelativeLayout rl_more_one_money;
    @BindView(R.id.rl_more_two)
    RelativeLayout rl_more_two;
    @BindView(R.id.rl_more_three)
    RelativeLayout rl_more_three;
    @BindView(R.id.img_wx)
    ImageView img_wx;
    @BindView(R.id.img_gold)
    ImageView img_gold;
    @BindView(R.id.img_zfb)
    ImageView img_zfb;
    /**
     * Starts as WeChat, but getPayTypeSuccess overwrites it through payGold, payZfb or payWx;
     * tv_open and onOpenClick branch on it.
     */
    private int pay_tag = 1;//1，微信，2，金币，3，支付宝
    /**
     * Duration in months of the selected package, parsed from its duration string on each
     * selection; it is read only to build the gold dialog text.
     */
    private double gold_day = 1;
    /**
     * my_gold_num and user_grade come from the profile; meal_id and gold_num track the selected
     * package; gold_one_num keeps the first package's gold price as the lowest balance that allows
     * a gold purchase; day_str is the text handed to the gold dialog.
     */
    private String my_gold_num, meal_id, gold_num, userCouponsId, user_grade, gold_one_num, day_str;
    /**
     * Exit prompt, built anew on each back action while open_month is set; onDisClick dismisses
     * it.
     */
    private MemberBackDialog memberBackDialog;
    /**
     * Dialog shown when the gold balance is short; onOpenClick and onContinueClick dismiss it.
     */
    private ShowDialog showDialog;
    private Intent intent1;
    @BindView(R.id.user_img)
    ImageView user_img;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.tv_gold_num)
    TextView tv_gold_num;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.user_card)
    TextView user_card;
    /**
     * Set when Alipay order info arrives and returned by getOrderNo, so it stays null until an
     * Alipay order is created.
     */
    private String order_no;
    /**
     * Seconds since the epoch, recorded when a WeChat request is sent.
     */
    private long timecurrentTimeMillis;
    /**
     * Static reference to the latest instance, assigned in initView.
     */
    public static Activity activity;
    private long lastClickTime = 0;
    private int FAST_CLICK_DELAY_TIME = 1000;//快速点击间隔
    @BindView(R.id.ll_back)
    LinearLayout ll_back;//返回
    private boolean isWx = true;
    /**
     * Value "2" hides the gold row and replaces the success page with a toast; it is also
     * forwarded to the gold payment screen and returned by orderType().
     */
    private String orderType = "";//详情跳转支付类型
    /**
     * When present, it drives preselection and the lockout of shorter packages, and turns back
     * actions into the exit prompt.
     */
    private String open_month;// 跳转升级会员
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_sale_ticket)
    TextView tv_sale_ticket;

    @BindView(R.id.tv_rule)
    TextView tv_rule;

    /**
     * Message codes for mHandler; only SDK_PAY_FLAG is sent here.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Duration of the longest package the gold balance covers, found in the tv_open gold branch.
     */
    private Double mon_num_can;
    /**
     * Gold price of the first package, parsed as a number.
     */
    private double gold_one_month;

    @Override
    protected MemberPresenter createPresenter() {
        return new MemberPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    /**
     * Reads the launch extras and paints WeChat as the chosen channel, but hides all three channel
     * rows until getPayTypeSuccess decides which to show.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initMemberAdapter();
        activity = this;
        userCouponsId = getIntent().getStringExtra("userCouponsId");
        orderType = getIntent().getStringExtra("orderType");
        open_month = getIntent().getStringExtra("open_month");
        // Default look marks WeChat as selected, matching pay_tag's starting value 1.
        rl_pay_wx.setBackground(getResources().getDrawable(R.drawable.bg_choose_wx));
        rl_pay_gold.setBackground(getResources().getDrawable(R.drawable.bg_choose_gold));
        rl_pay_zfb.setBackground(getResources().getDrawable(R.drawable.bg_choose_gold));
        img_wx.setBackground(getResources().getDrawable(R.mipmap.icon_choose_wx));
        img_gold.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
        img_zfb.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
        rl_pay_wx.setOnClickListener(this);
        rl_pay_gold.setOnClickListener(this);
        rl_pay_zfb.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        tv_open.setOnClickListener(this);
        rl_more_one.setOnClickListener(this);
        rl_more_two.setOnClickListener(this);
        rl_more_three.setOnClickListener(this);
        tv_rule.setOnClickListener(this);
        tv_link.setOnClickListener(this);
        rl_more_one_money.setOnClickListener(this);

        // Rows stay hidden until the pay-type request answers, so no channel shows before the
        // server lists the allowed ones.
        rl_pay_wx.setVisibility(View.GONE);
        rl_pay_zfb.setVisibility(View.GONE);
        rl_pay_gold.setVisibility(View.GONE);

        // Needed for the eventUpdatePay subscribers to receive payment and refresh events;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

    }

    /**
     * One progress dialog covers both requests; each success or failure callback dismisses it.
     */
    @Override
    protected void initData() {
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.getMemberList();
        mPresenter.userInfo();
    }

    /**
     * 初始化会员列表适配器
     */
    private void initMemberAdapter() {
        // Horizontal list; this activity both builds the adapter and listens for its selections.
        recyclerview_member.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        memberAdapter = new MemberAdapter(R.layout.item_member, this);
        recyclerview_member.setAdapter(memberAdapter);
        memberAdapter.setOnItemSelectListener(this);
    }

    /**
     * Prepares each package for the adapter, seeds the selection from the first entry and only
     * then asks for pay types, so the channel setup in getPayTypeSuccess runs after members is
     * filled. With open_month set, the package whose duration equals it is tagged selected and
     * shorter ones are locked; for example open_month "3" locks "1" and tags "3". Without it,
     * prices lose ".00" and the first package is tagged.
     */
    @Override
    public void getMemberListSuccess(List<Member> times) {
        if (!TextUtils.isEmpty(open_month)) {//注册倒计时返回的月份
            for (int i = 0; i < times.size(); i++) {
                times.get(i).setPosi_tag(i + "");//增加tag标识位置
                times.get(i).setChoose_type("0");//初始化选择的类型，0微信，1金币
                if (times.get(i).getDuration().equals(open_month)) {
                    times.get(i).setTag("1");//1选中
                } else {
                    times.get(i).setTag("0");//0未选中
                }
                // Durations are compared as integers, so both strings must be numeric or parseInt
                // throws.
                if (Integer.parseInt(times.get(i).getDuration()) < Integer.parseInt(open_month)) {
                    times.get(i).setClick_can("0");//月份小于免费会员待升级月份不能点
                } else {
                    times.get(i).setClick_can("1");//月份大于免费会员待升级月份可以点
                }
            }
        } else {//首页入口
            for (int i = 0; i < times.size(); i++) {
                times.get(i).setPosi_tag(i + "");//增加tag标识位置
                times.get(i).setChoose_type("0");//初始化选择的类型，0微信，1金币
                // For example "128.00" becomes "128", while "128.50" has no ".00" and stays as it
                // is.
                if (times.get(i).getDiscountPrice().contains(".00")) {//处理小数点问题
                    String price = times.get(i).getDiscountPrice().replace(".00", "");
                    times.get(i).setDiscountPrice(price);
                }
                if (times.get(i).getOriginalPrice().contains(".00")) {//处理小数点问题
                    String price2 = times.get(i).getOriginalPrice().replace(".00", "");
                    times.get(i).setOriginalPrice(price2);
                }
                if (i == 0) {//默认第一个为选中
                    times.get(i).setTag("1");//0未选中，1选中
                } else {
                    times.get(i).setTag("0");
                }
            }
        }
        // The first entry's id and gold price seed the selection; gold_one_num keeps that price as
        // the gold purchase floor, while gold_num follows later selections.
        meal_id = times.get(0).getId();
        gold_num = times.get(0).getGoldActualPrice();
        gold_one_num = times.get(0).getGoldActualPrice();
        gold_one_month = Double.parseDouble(times.get(0).getGoldActualPrice());
        // Appended to the list the adapter already holds, then handed over again as its data.
        members.addAll(times);
        memberAdapter.setNewData(members);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // The savings-card row shows only when the first package carries savings-card text.
        if (TextUtils.isEmpty(times.get(0).getMoneySavCardText())) {
            rl_more_one_money.setVisibility(View.GONE);
        } else {
            rl_more_one_money.setVisibility(View.VISIBLE);
            tv_sale_ticket.setText("每月发放" + times.get(0).getMoneySavCardText());//省钱卡
        }
        // Chained here so the payGold, payZfb and payWx calls in the pay-type callback find a
        // non-empty members list.
        mPresenter.getPayType();//获取支付方式
    }

    @Override
    public void getMemberListFail(String errorMsg) {
        showToast(errorMsg);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * Copies the server-signed prepay fields into a WeChat PayReq and sends it through the
     * app-wide API object; this only launches the request, and the screen closes on success only
     * when an EventUpdateMain event with isUpdate true arrives.
     */
    @Override
    public void getWxPayPreSuccess(WxPayBean data) {//微信支付
        timecurrentTimeMillis = System.currentTimeMillis() / 1000;//时间戳,秒
        PayReq request = new PayReq();
        request.appId = data.getAppId();
        request.partnerId = data.getPartnerId();
        request.prepayId = data.getPrepayId();
        request.packageValue = data.getPackageValue();
        request.nonceStr = data.getNonceStr();
        request.timeStamp = data.getTimeStamp();
        request.sign = data.getSign();
        App.api.sendReq(request);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getWxPayPreFail(String errorMsg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast(errorMsg);
    }

    /**
     * Fills the header, preferring the username and falling back to the nickname.
     */
    @Override
    public void getUserInfoSuccess(UserInfo me) {
        if (!TextUtils.isEmpty(me.getUsername())) {
            user_name.setText(me.getUsername());
        } else {
            user_name.setText(me.getNickName());
        }
        // This text is what the tv_open gold branch parses as the balance, so it must be numeric
        // or empty.
        tv_gold_num.setText(me.getJbBalance());
        my_gold_num = me.getJbBalance();//金币余额
        if (!TextUtils.isEmpty(me.getHeadPhoto())) {
            RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(this).load(me.getHeadPhoto()).apply(mRequestOptions).into(user_img);
        } else {
            user_img.setBackground(getResources().getDrawable(R.mipmap.icon_man));
        }
        // The renewal hint is updated only together with a non-empty grade name.
        if (!TextUtils.isEmpty(me.getGradeName())) {
            user_card.setText(me.getGradeName());//会员卡等级
            tv_grade.setText(me.getMemberRenewalText());//续费提示
        }
        user_grade = me.getGradeName();//会员卡等级
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getUserInfoFail(String errorMsg, int type) {
        showToast(errorMsg);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * Reached from the gold path once the balance covers the selected package, or from onOpenClick
     * for any channel other than WeChat. A set password leads to the gold payment screen with the
     * selected package id and gold price; otherwise the user goes to password setup, with the
     * phone number when one is given.
     */
    @Override
    public void getSetPaySuccess(PayBean data) {//支付密码设置状态
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        if (data.isSet()) {// true 是 设置过支付密码,false 否 未设置
            intent = new Intent(this, PayByGoldActivity.class);
            intent.putExtra("memberId", meal_id);//会员套餐ID
            intent.putExtra("gold_num", gold_num);//金币价格
            intent.putExtra("orderType", orderType);
        } else {
            intent = new Intent(this, SetPayPassWordActivity.class);
            if (!TextUtils.isEmpty(data.getMobile())) {
                intent.putExtra("phone", data.getMobile());
            }
        }
        startActivity(intent);

    }

    @Override
    public void getSetPayFail(String errorMsg, int type) {
        showToast(errorMsg);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * payMethod is checked by substring for channel codes: "1" WeChat, "2" gold, "3" Alipay. The
     * checks run gold, Alipay, WeChat, and each calls its pay method, so the last offered channel
     * in that order ends up selected: "1,2" leaves pay_tag 1, and "2,3" leaves 3. An empty value
     * also hides the open button, so no purchase can start.
     */
    @Override
    public void getPayTypeSuccess(PayTypeBean payType) {
        if (TextUtils.isEmpty(payType.getPayMethod())) {
            tv_one.setVisibility(View.GONE);
            rl_pay_wx.setVisibility(View.GONE);
            rl_pay_gold.setVisibility(View.GONE);
            rl_pay_zfb.setVisibility(View.GONE);
            tv_open.setVisibility(View.GONE);
        } else {
            if (payType.getPayMethod().contains("2")) {
                tv_one.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(orderType) && orderType.equals("2")) {
                    rl_pay_gold.setVisibility(View.GONE);//orderType为2时不显示金币支付
                } else {
                    rl_pay_gold.setVisibility(View.VISIBLE);//显示金币
                }
                tv_open.setVisibility(View.VISIBLE);
                payGold();
            }
            if (payType.getPayMethod().contains("3")) {
                tv_one.setVisibility(View.VISIBLE);
                rl_pay_zfb.setVisibility(View.VISIBLE);
                tv_open.setVisibility(View.VISIBLE);
                payZfb();
            }
            if (payType.getPayMethod().contains("1")) {
                tv_one.setVisibility(View.VISIBLE);
                rl_pay_wx.setVisibility(View.VISIBLE);
                tv_open.setVisibility(View.VISIBLE);
                payWx();
            }
        }
    }

    @Override
    public void getPayTypeFail(String errorMsg) {
        showToast(errorMsg);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getPayZfbSuccess(ZfbBean data) {//支付宝支付
        final String orderInfo = data.getBody();   // 订单信息
        order_no = data.getOrderNo();   // 订单号

        // PayTask.payV2 blocks while the Alipay flow runs, so it runs on a new thread and posts
        // back to mHandler to return to the main thread; the result map is logged and attached as
        // msg.obj.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MemberActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.e("msp", result.toString());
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

    /**
     * Same ending as the EventUpdateMain subscriber: a toast for orderType "2", otherwise the
     * success page, then finish.
     */
    @Override
    public void getPayZfbResultSuccess(String data) {
        if (!TextUtils.isEmpty(orderType) && orderType.equals("2")) {//orderType为2时不显示支付成功界面
            showToast("购买成功");
        } else {
            startActivity(new Intent(this, PaySuccessActivity.class));
        }
        finish();
    }

    @Override
    public void getPayZfbResultFail(String data) {
        showToast(data);
    }

    @Override
    public void getPayZfbFail(String errorMsg) {

    }

    @Override
    public void getError() {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void showLoading(String msg, boolean isEmpty) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLogoutView() {

    }

    /**
     * Lets the presenter read the selected package id; null until the package list loads.
     */
    @Override
    public String getMeallId() {
        return meal_id;
    }

    @Override
    public String getOrderNo() {
        return order_no;
    }

    @Override
    public String orderType() {
        return orderType;
    }

    /**
     * handler回调
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the message code is checked; the result map in msg.obj is not read here.
            if (msg.what == SDK_PAY_FLAG) {//支付宝支付返回
                mPresenter.getPayZfbSuccess();
            }
        }
    };

    /**
     * Called by the adapter with the tapped index, which must lie within members. It tags exactly
     * that package as selected and copies its id, gold price and duration into the fields the open
     * button reads; for example tapping a package with duration "6" sets gold_day to 6.0.
     */
    @Override
    public void onItemSelect(int posi) {
        for (int i = 0; i < members.size(); i++) {
            if (posi == i) {
                members.get(i).setTag("1");//1选中
            } else {
                members.get(i).setTag("0");//0未选中
            }
        }
        gold_num = members.get(posi).getGoldActualPrice();
        gold_day = Double.parseDouble(members.get(posi).getDuration());
        meal_id = members.get(posi).getId();
        memberAdapter.notifyDataSetChanged();
    }

    /**
     * Fired when payment succeeds elsewhere; ThreadMode.MAIN lets it start activities and finish
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdatePay(EventMessageObj.EventUpdateMain eventMessageObj) {
        if (eventMessageObj.isUpdate()) {//支付成功
            if (!TextUtils.isEmpty(orderType) && orderType.equals("2")) {//orderType为2时不显示支付成功界面
                showToast("购买成功");
            } else {
                startActivity(new Intent(this, PaySuccessActivity.class));
            }
            finish();
        }
    }

    /**
     * Refreshes the profile, including the gold balance shown in tv_gold_num, when a change event
     * arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdatePay(EventMessageObj.EventUpdateMainChange eventMessageObj) {
        if (eventMessageObj.isUpdate()) {
            mPresenter.userInfo();//获取用户信息
        }
    }

    /**
     * Closes the screen when another part of the app posts a finish event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdatePay(EventMessageObj.EventUpdateFinsh eventMessageObj) {
        if (eventMessageObj.isUpdate()) {
            finish();
        }
    }

    /**
     * Pairs with the register call in initView so the finished activity no longer receives events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing while members is empty. It marks every package with choose_type "1" so the
     * adapter can render gold prices, gives the gold row the selected look and sets pay_tag 2.
     * Across all three pay methods, bg_choose_wx and icon_choose_wx serve as the selected look for
     * whichever row is chosen, and bg_choose_gold and icon_choose_no as the unselected look.
     */
    private void payGold() {
        if (members != null && members.size() > 0) {
            for (int i = 0; i < members.size(); i++) {
                members.get(i).setChoose_type("1");//0是微信，1是金币
            }
            memberAdapter.notifyDataSetChanged();
            rl_pay_gold.setBackground(getResources().getDrawable(R.drawable.bg_choose_wx));
            rl_pay_wx.setBackground(getResources().getDrawable(R.drawable.bg_choose_gold));
            rl_pay_zfb.setBackground(getResources().getDrawable(R.drawable.bg_choose_gold));
            img_gold.setBackground(getResources().getDrawable(R.mipmap.icon_choose_wx));
            img_wx.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
            img_zfb.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
            pay_tag = 2;
        }

    }

    /**
     * Mirror of payGold for WeChat: choose_type "0" on every package, WeChat row highlighted,
     * pay_tag 1.
     */
    private void payWx() {
        if (members != null && members.size() > 0) {
            for (int i = 0; i < members.size(); i++) {
                members.get(i).setChoose_type("0");//0是微信，1是金币
            }
            memberAdapter.notifyDataSetChanged();
            rl_pay_wx.setBackground(getResources().getDrawable(R.drawable.bg_choose_wx));
            rl_pay_gold.setBackground(getResources().getDrawable(R.drawable.bg_choose_gold));
            rl_pay_zfb.setBackground(getResources().getDrawable(R.drawable.bg_choose_gold));
            img_wx.setBackground(getResources().getDrawable(R.mipmap.icon_choose_wx));
            img_gold.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
            img_zfb.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
            pay_tag = 1;
        }
    }

    /**
     * Alipay shares choose_type "0" with WeChat, so packages render the same for both; only the
     * highlighted row and pay_tag 3 differ.
     */
    private void payZfb() {
        if (members != null && members.size() > 0) {
            for (int i = 0; i < members.size(); i++) {
                members.get(i).setChoose_type("0");//0是微信和支付宝，1是金币
            }
            memberAdapter.notifyDataSetChanged();
            rl_pay_zfb.setBackground(getResources().getDrawable(R.drawable.bg_choose_wx));
            rl_pay_wx.setBackground(getResources().getDrawable(R.drawable.bg_choose_gold));
            rl_pay_gold.setBackground(getResources().getDrawable(R.drawable.bg_choose_gold));
            img_zfb.setBackground(getResources().getDrawable(R.mipmap.icon_choose_wx));
            img_wx.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
            img_gold.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
            pay_tag = 3;
        }
    }


    /**
     * Same selection update as onItemSelect, used when the gold branch picks a package by index;
     * the index must exist in members.
     */
    private void chooseMonth(int posi) {
        for (int i = 0; i < members.size(); i++) {
            if (posi == i) {
                members.get(i).setTag("1");//1选中，0未选中
            } else {
                members.get(i).setTag("0");
            }
        }
        gold_num = members.get(posi).getGoldActualPrice();
        gold_day = Double.parseDouble(members.get(posi).getDuration());
        meal_id = members.get(posi).getId();
        memberAdapter.notifyDataSetChanged();
    }

    /**
     * Channel rows only switch the selection, the web entries open pages, and tv_open starts
     * payment for the current pay_tag.
     */
    @Override
    public void onClick(View v) {//点击事件
        switch (v.getId()) {
            case R.id.rl_pay_wx:
                payWx();
                break;
            case R.id.rl_pay_gold:
                payGold();
                break;
            case R.id.rl_pay_zfb:
                payZfb();
                break;
            case R.id.rl_more_one:
                // Each web entry ignores rapid repeat taps and passes the current token in the
                // query of the page URL.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("title_name", "幸运免单日");
                intent1.putExtra("member_type", "1");
                intent1.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/luckyDay/?token=" + XUtils.getToken());
                startActivity(intent1);
                break;
            case R.id.rl_more_one_money:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("title_name", "优品省钱卡");
                intent1.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/memberplus/?token=" + XUtils.getToken());
                startActivity(intent1);
                break;
            // Both the rule row and the rule text open the same rule page.
            case R.id.rl_more_two:
            case R.id.tv_rule:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("title_name", "规则说明");
                intent1.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/rule/?token=" + XUtils.getToken() + "&ruleType=2");
                startActivity(intent1);
                break;
            case R.id.rl_more_three:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("title_name", "红包雨");
                intent1.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/hbRule/?token=" + XUtils.getToken());
                startActivity(intent1);
                break;
            case R.id.tv_link:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                intent1 = new Intent(this, ContactUsActivity.class);
                startActivity(intent1);
                break;
            // WeChat and Alipay go straight to the presenter; gold first compares the displayed
            // balance with the selected package's gold price.
            case R.id.tv_open:
                if (pay_tag == 1) {//微信支付
                    mPresenter.getWxPayPre();
                } else if (pay_tag == 3) {//支付宝支付
                    mPresenter.getPayZfb();
                } else {//金币支付弹窗显示
                    if (!TextUtils.isEmpty(tv_gold_num.getText().toString())) {
                        // Balance below the selected package: a dialog either suggests WeChat or
                        // offers the longest package the balance covers.
                        if (Double.parseDouble(tv_gold_num.getText().toString()) < Double.parseDouble(gold_num)) {
                            // Below even the first package's price, so the screen switches to
                            // WeChat and labels the dialog for it.
                            if (Double.parseDouble(tv_gold_num.getText().toString()) < Double.parseDouble(gold_one_num)) {//余额不足第一个套餐
                                day_str = "微信开通";
                                payWx();
                            } else {//能购买几个月
                                // Counts down from the last package and stops at the first whose
                                // gold price the balance covers; for example, with balance 500 and
                                // prices 100, 280, 520 and 1000 for 1, 3, 6 and 12 months, it
                                // stops at "280" and sets mon_num_can to 3.
                                for (int i = members.size() - 1; i < members.size(); i--) {
                                    if (Double.parseDouble(tv_gold_num.getText().toString()) >= Double.parseDouble(members.get(i).getGoldActualPrice())) {
                                        mon_num_can = Double.parseDouble(members.get(i).getDuration());
                                        break;
                                    }
                                }
                                payGold();
                                // Duration ranges map to fixed indexes 0 to 3, which expects the
                                // packages to be listed as 1, 3, 6 and 12 months in that order;
                                // with mon_num_can 3, index 1 is chosen and day_str becomes
                                // "购买3.0个月", since gold_day is a double.
                                if (mon_num_can >= 1 && mon_num_can < 3) {
                                    chooseMonth(0);
                                } else if (mon_num_can >= 3 && mon_num_can < 6) {
                                    chooseMonth(1);
                                } else if (mon_num_can >= 6 && mon_num_can < 12) {
                                    chooseMonth(2);
                                } else if (mon_num_can >= 12) {
                                    chooseMonth(3);
                                }
                                day_str = "购买" + gold_day + "个月";
                            }
                            showDialog = new ShowDialog(this, day_str);
                            showDialog.setOnClickBottomListener(this);
                            showDialog.show();
                        } else {
                            DialogUtil.showDefaulteMessageProgressDialog(this);
                            mPresenter.getSetPay();
                        }
                    } else {
                        showToast("金币余额不足");
                    }
                }
                break;
            case R.id.ll_back:
                // With open_month set, leaving goes through the exit prompt instead of closing at
                // once.
                if (!TextUtils.isEmpty(open_month)) {//注册倒计时返回的月份
                    memberBackDialog = new MemberBackDialog(MemberActivity.this);//退出弹窗
                    memberBackDialog.setOnClickBottomListener(this);
                    memberBackDialog.show();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts EventUpdateMainChangeCat, closes the gold dialog and leaves the screen.
     */
    @Override
    public void onContinueClick() {
        EventBus.getDefault().post(new EventMessageObj.EventUpdateMainChangeCat(true));
        if (showDialog != null && showDialog.isShowing()) {
            showDialog.dismiss();
        }
        finish();

    }

    /**
     * Clears any progress dialog still showing when the user returns to this screen from
     * elsewhere.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * pay_tag is 1 when the too-low branch has switched to WeChat, so this requests a WeChat
     * prepay; otherwise it runs the password check for gold. The progress dialog shown first is
     * dismissed by the callback of either request.
     */
    @Override
    public void onOpenClick() {
        DialogUtil.showDefaulteMessageProgressDialog(this);
        if (pay_tag == 1) {//微信支付
            mPresenter.getWxPayPre();
        } else {
            mPresenter.getSetPay();
        }
        if (showDialog != null && showDialog.isShowing()) {
            showDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!TextUtils.isEmpty(open_month)) {//注册倒计时返回的月份
            memberBackDialog = new MemberBackDialog(MemberActivity.this);//退出弹窗
            memberBackDialog.setOnClickBottomListener(this);
            memberBackDialog.show();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(open_month)) {//注册倒计时返回的月份
                memberBackDialog = new MemberBackDialog(MemberActivity.this);//退出弹窗
                memberBackDialog.setOnClickBottomListener(this);
                memberBackDialog.show();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exit confirmed from the prompt: closes it, posts EventUpdateTi for other subscribers and
     * finishes.
     */
    @Override
    public void onDisClick() {//退出
        if (memberBackDialog != null && memberBackDialog.isShowing()) {
            memberBackDialog.dismiss();
        }
        EventBus.getDefault().post(new EventMessageObj.EventUpdateTi(true));
        finish();
    }
}
