/*
 * Builds the account page of the mall app. On setup it wires every tappable area to one onClick
 * and registers with EventBus. It then asks MyPresenter for seven pieces of account data, and each
 * success callback fills its own area of the page. User info sets the name, avatar, invite code,
 * expiry banner and a colour scheme chosen by membership grade. The member-info callback chains a
 * second request for expiry status, whose type opens one of two full-screen popups that both read
 * the cached myMemberInfo. Three EventBus events repeat all or part of the requests, and taps
 * start the matching screen with extras taken from the stored fields.
 */
package com.calrolin.mall.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpFragment;
import com.calrolin.mall.bean.MemberOpenBean;
import com.calrolin.mall.bean.MyMemberInfo;
import com.calrolin.mall.bean.UserDraw;
import com.calrolin.mall.bean.UserEarnings;
import com.calrolin.mall.bean.UserInfo;
import com.calrolin.mall.bean.WithSwithBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.mvp.contract.MyContract;
import com.calrolin.mall.mvp.presenter.MyPresenter;
import com.calrolin.mall.mvp.ui.ContactUsActivity;
import com.calrolin.mall.mvp.ui.MemberActivity;
import com.calrolin.mall.mvp.ui.MyCollectionActivity;
import com.calrolin.mall.mvp.ui.MyEarningActivity;
import com.calrolin.mall.mvp.ui.OrderActivity;
import com.calrolin.mall.mvp.ui.SetActivity;
import com.calrolin.mall.mvp.ui.ShowMessageActivity;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.mvp.ui.WithdrawalActivity;
import com.calrolin.mall.mvp.ui.action.TaskCenterActivity;
import com.calrolin.mall.mvp.ui.login.LoginByCodeActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.XUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lihang.ShadowLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MyFragment extends BaseMvpFragment<MyPresenter> implements MyContract.View, View.OnClickListener {
    /**
     * Views below are bound by ButterKnife through the ids in each annotation, so every method
     * that touches them assumes the layout has been inflated and bound.
     */
    @BindView(R.id.img_set)
    ImageView img_set;
    @BindView(R.id.user_image)
    ImageView user_image;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_fans)
    TextView user_fans;
    @BindView(R.id.user_invite)
    TextView user_invite;
    @BindView(R.id.user_copy)
    TextView user_copy;
    @BindView(R.id.rl_order_one)
    RelativeLayout rl_order_one;
    @BindView(R.id.ll_order_pay)
    LinearLayout ll_order_pay;
    @BindView(R.id.ll_order_settle)
    LinearLayout ll_order_settle;
    @BindView(R.id.ll_order_fail)
    LinearLayout ll_order_fail;
    @BindView(R.id.ll_order_complete)
    LinearLayout ll_order_complete;
    @BindView(R.id.rl_collection)
    RelativeLayout rl_collection;
    @BindView(R.id.rl_show_day)
    RelativeLayout rl_show_day;
    @BindView(R.id.tv_show_member_day)
    TextView tv_show_member_day;
    @BindView(R.id.rl_task_one)
    RelativeLayout rl_task_one;
    @BindView(R.id.rl_task_four)
    RelativeLayout rl_task_four;
    @BindView(R.id.rl_task_five)
    RelativeLayout rl_task_five;
    @BindView(R.id.rl_task_two)
    RelativeLayout rl_task_two;
    @BindView(R.id.rl_task_three)
    RelativeLayout rl_task_three;
    @BindView(R.id.rl_task_money)
    RelativeLayout rl_task_money;
    @BindView(R.id.rl_five)
    RelativeLayout rl_five;
    @BindView(R.id.ll_four)
    LinearLayout ll_four;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_buy_again)
    TextView tv_buy_again;
    @BindView(R.id.ll_card_one)
    LinearLayout ll_card_one;
    @BindView(R.id.ll_card_two)
    LinearLayout ll_card_two;
    @BindView(R.id.ll_card_three)
    LinearLayout ll_card_three;
    @BindView(R.id.rl_task_serven)
    RelativeLayout rl_task_serven;
    /**
     * Declared as RelativeLayout despite its prefix, so the view with this id must be a
     * RelativeLayout or binding fails with a cast error.
     */
    @BindView(R.id.ll_card_ones)
    RelativeLayout ll_card_ones;
    @BindView(R.id.user_gold)
    TextView user_gold;
    @BindView(R.id.tv_user_save)
    TextView tv_user_save;
    @BindView(R.id.t_tixian)
    TextView t_tixian;
    @BindView(R.id.user_gold_withdrawal)
    TextView user_gold_withdrawal;
    @BindView(R.id.user_card)
    ImageView user_card;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.tv_upgrade)
    TextView tv_upgrade;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.tv_open_member)
    TextView tv_open_member;
    @BindView(R.id.my_buy_member)
    TextView my_buy_member;
    @BindView(R.id.img_one)
    ImageView img_one;
    @BindView(R.id.tv_free_one)
    TextView tv_free_one;
    @BindView(R.id.tv_free_two)
    TextView tv_free_two;
    @BindView(R.id.tv_grade_two)
    TextView tv_grade_two;
    @BindView(R.id.img_two)
    ImageView img_two;
    @BindView(R.id.tv_star)
    TextView tv_star;
    @BindView(R.id.img_one_three)
    ImageView img_one_three;
    @BindView(R.id.tv_free_two_three)
    TextView tv_free_two_three;
    @BindView(R.id.tv_free_one_three)
    TextView tv_free_one_three;
    @BindView(R.id.rl_show_member)
    RelativeLayout rl_show_member;
    @BindView(R.id.im_close_member_show)
    ImageView im_close_member_show;
    @BindView(R.id.tv_red_icon)
    TextView tv_red_icon;
    @BindView(R.id.img_message)
    ImageView img_message;
    @BindView(R.id.rl_bg_color)
    RelativeLayout rl_bg_color;
    @BindView(R.id.rl_bg_img)
    ImageView rl_bg_img;
    @BindView(R.id.rl_task_juejin)
    RelativeLayout rl_task_juejin;
    @BindView(R.id.rl_task_six)
    RelativeLayout rl_task_six;
    /**
     * Both shadow layouts open the same earnings screen in onClick.
     */
    @BindView(R.id.mShadowLayout_one)
    ShadowLayout mShadowLayout_one;
    @BindView(R.id.mShadowLayout_two)
    ShadowLayout mShadowLayout_two;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.tv_botom)
    TextView tv_botom;
    @BindView(R.id.my_img_close)
    ImageView my_img_close;
    @BindView(R.id.sc_one)
    NestedScrollView sc_one;
    /**
     * Last UserInfo from getUserInfoSuccess. It is null until the first success, and onClick
     * serialises it with Gson for the invite-friends page.
     */
    private UserInfo info;
    /**
     * Shared by most onClick branches. Each branch builds a fresh Intent and overwrites it, so it
     * carries nothing from one tap to the next.
     */
    private Intent intent1;
    /**
     * Set in getUserInfoSuccess and copied to the clipboard by the user_copy tap; null until user
     * info first arrives.
     */
    private String invite_code;//邀请码
    /**
     * Total earnings text from getUserEarningsSuccess, passed unchanged to MyEarningActivity as
     * the total_amount extra.
     */
    private String total_amount;
    /**
     * Gold balance text, written in getUserInfoSuccess together with the withdrawal label.
     */
    private String gold_num;
    private String gradeName;
    /**
     * Popup for expiry type "1". showPop builds a new one on each call unless the previous one is
     * still showing.
     */
    private PopupWindow popupWindow;
    /**
     * Popup for expiry type "2", handled by showPopNoMember with the same rule of not rebuilding
     * while it is visible.
     */
    private PopupWindow popupWindowNoMember;
    /**
     * Raw switch text from getWithSuccess. Only "1" shows the withdrawal entry, and the same value
     * is passed to MyEarningActivity.
     */
    private String withSwitch;
    /**
     * Cached member statistics, replaced only by a non-null bean and read by both popups.
     */
    private MyMemberInfo myMemberInfo;
    /**
     * SpannableStringBuilder实现文本不同颜色显示
     */
    final SpannableStringBuilder style = new SpannableStringBuilder();

    @Override
    protected MyPresenter createPresenter() {
        // This presenter becomes mPresenter, which every request in this class goes through.
        return new MyPresenter();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every view registered here has its own case in onClick, which dispatches on the view id;
        // a new entry needs both a listener here and a case there.
        my_buy_member.setOnClickListener(this);
        ll_card_ones.setOnClickListener(this);
        ll_card_two.setOnClickListener(this);
        img_set.setOnClickListener(this);
        rl_task_serven.setOnClickListener(this);
        t_tixian.setOnClickListener(this);
        mShadowLayout_one.setOnClickListener(this);
        mShadowLayout_two.setOnClickListener(this);
        img_message.setOnClickListener(this);
        ll_card_one.setOnClickListener(this);
        rl_task_money.setOnClickListener(this);
        ll_card_three.setOnClickListener(this);
        rl_five.setOnClickListener(this);
        rl_task_four.setOnClickListener(this);
        rl_task_two.setOnClickListener(this);
        rl_task_six.setOnClickListener(this);
        rl_collection.setOnClickListener(this);
        user_copy.setOnClickListener(this);
        rl_task_one.setOnClickListener(this);
        rl_task_five.setOnClickListener(this);
        rl_order_one.setOnClickListener(this);
        ll_order_pay.setOnClickListener(this);
        ll_order_settle.setOnClickListener(this);
        ll_order_fail.setOnClickListener(this);
        ll_order_complete.setOnClickListener(this);
        rl_task_juejin.setOnClickListener(this);
        // Paired with the unregister in onDestroy, so the three @Subscribe methods receive events
        // only between the two calls. EventBus throws if the same subscriber registers twice, so
        // this must run once per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Each success callback updates only its own views and fields, so none of these seven
        // calls depends on another finishing first. The one chained request, expiry status, is
        // issued from getMyMemberInfoSuccess instead of here.
        mPresenter.userInfo();
        mPresenter.userEarnings();
        mPresenter.userDraw();
        mPresenter.getSwith();
        mPresenter.getReadInfo();
        mPresenter.getAmount();
        mPresenter.getMyMemberInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public String getPlamter() {
        return null;
    }

    @Override
    public void getUserInfoSuccess(UserInfo bean) {
        // Stores the id and mobile through XUtils.setSP before any view work. Further down,
        // user_name is stored from getNickName even when the username is what gets displayed.
        XUtils.setSP("user_id", bean.getId());
        XUtils.setSP("mobile", bean.getMobile());
        info = bean;
        // The displayed name prefers username and falls back to nickName when username is null or
        // empty, since TextUtils.isEmpty treats both the same.
        if (!TextUtils.isEmpty(bean.getUsername())) {
            user_name.setText(bean.getUsername());
        } else {
            user_name.setText(bean.getNickName());
        }

        // With a photo URL, Glide loads it circle-cropped into the view. Without one, the default
        // icon is set as the view background rather than its image.
        if (!TextUtils.isEmpty(bean.getHeadPhoto())) {
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(this).load(bean.getHeadPhoto()).apply(options).into(user_image);
        } else {
            user_image.setBackground(getResources().getDrawable(R.mipmap.icon_man));
        }
        // The banner row shows only for a non-empty expired text; otherwise the whole rl_show_day
        // row is hidden.
        if (!TextUtils.isEmpty(bean.getExpiredText())) {
            // The builder is a field, so it is emptied first and each refresh shows its own text.
            style.clear();
            style.clearSpans();
            // After clear() the length is 0, so this branch runs on every refresh that has expired
            // text.
            if (style.length() <= 0) {
                rl_show_day.setVisibility(View.VISIBLE);
                style.append(bean.getExpiredText());
                //设置不同位置文字颜色
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.red));
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                };
                // Colours indices 6 to 9, because the end index 10 is exclusive. The expired text
                // must be at least 10 characters long, or setSpan throws
                // IndexOutOfBoundsException. For a 12-character text, the 7th through 10th
                // characters turn red.
                style.setSpan(clickableSpan, 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_show_member_day.setMovementMethod(LinkMovementMethod.getInstance());
                tv_show_member_day.setText(style);
            }
        } else {
            rl_show_day.setVisibility(View.GONE);
        }
        XUtils.setSP("user_name", bean.getNickName());
        // The fan count is concatenated as returned after a fixed label meaning fans.
        user_fans.setText("粉丝: " + bean.getFsNum());
        user_invite.setText(getResources().getString(R.string.invite) + "  " + bean.getInviteCode());
        invite_code = bean.getInviteCode();
        // The five grade names (ordinary, silver, gold, diamond and black card member) each pick a
        // card image, a card background, text colours, an upgrade label and benefit icons. A name
        // matching none of them leaves the styling from the previous refresh. getGradeName must be
        // non-null here because equals is called on it.
        if (bean.getGradeName().equals("普卡会员")) {
            user_card.setBackground(getResources().getDrawable(R.mipmap.icon_ordinary_card));
            rl_two.setBackground(getResources().getDrawable(R.mipmap.icon_icon_member_card_card_bg));
            tv_one.setTextColor(getResources().getColor(R.color.color_844000));
            tv_upgrade.setText(getResources().getString(R.string.open_member));
            tv_upgrade.setTextColor(getResources().getColor(R.color.color_844000));
            tv_open_member.setBackground(getResources().getDrawable(R.drawable.my_go_gold_bg));

            img_one.setBackground(getResources().getDrawable(R.mipmap.icon_member_huangjin));//gold
            img_one_three.setBackground(getResources().getDrawable(R.mipmap.icon_card_yellow));
            img_two.setBackground(getResources().getDrawable(R.mipmap.icon_member_h_star));
            tv_free_one.setTextColor(getResources().getColor(R.color.color_844000));
            tv_free_one_three.setTextColor(getResources().getColor(R.color.color_844000));
            tv_free_two_three.setTextColor(getResources().getColor(R.color.color_844000));
            tv_free_two.setTextColor(getResources().getColor(R.color.color_844000));
            tv_grade_two.setTextColor(getResources().getColor(R.color.color_844000));
            tv_star.setTextColor(getResources().getColor(R.color.color_844000));
            tv_line.setBackground(getResources().getDrawable(R.color.color_844000));
            tv_two.setBackground(getResources().getDrawable(R.color.color_844000));
            tv_grade_two.setText(bean.getGradeName());

        } else if (bean.getGradeName().equals("银卡会员")) {
            user_card.setBackground(getResources().getDrawable(R.mipmap.icon_silver_card));
            rl_two.setBackground(getResources().getDrawable(R.mipmap.icon_member_card));
            tv_one.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_upgrade.setText(getResources().getString(R.string.upgrade_gold));
            tv_upgrade.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_open_member.setBackground(getResources().getDrawable(R.drawable.my_go_bg));
            img_one.setBackground(getResources().getDrawable(R.mipmap.icon_member_lihe));//gift
            img_two.setBackground(getResources().getDrawable(R.mipmap.icon_member_w_star));//star
            img_one_three.setBackground(getResources().getDrawable(R.mipmap.icon_card_gray));
            tv_free_one.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_free_two.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_grade_two.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_free_one_three.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_free_two_three.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_star.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_line.setBackground(getResources().getDrawable(R.color.color_54576A));
            tv_two.setBackground(getResources().getDrawable(R.color.color_54576A));
            tv_grade_two.setText(bean.getGradeName());
        } else if (bean.getGradeName().equals("金卡会员")) {
            user_card.setBackground(getResources().getDrawable(R.mipmap.icon_gold_card));
            rl_two.setBackground(getResources().getDrawable(R.mipmap.icon_member_card_gold_bg));
            tv_one.setTextColor(getResources().getColor(R.color.color_844000));
            tv_upgrade.setText(getResources().getString(R.string.upgrade_diamond));
            tv_upgrade.setTextColor(getResources().getColor(R.color.color_844000));
            tv_open_member.setBackground(getResources().getDrawable(R.drawable.my_go_gold_bg));

            img_one.setBackground(getResources().getDrawable(R.mipmap.icon_member_huangjin));//金币
            img_two.setBackground(getResources().getDrawable(R.mipmap.icon_member_h_star));//star
            img_one_three.setBackground(getResources().getDrawable(R.mipmap.icon_card_yellow));
            tv_free_one.setTextColor(getResources().getColor(R.color.color_844000));
            tv_free_two.setTextColor(getResources().getColor(R.color.color_844000));
            tv_grade_two.setTextColor(getResources().getColor(R.color.color_844000));
            tv_free_one_three.setTextColor(getResources().getColor(R.color.color_844000));
            tv_free_two_three.setTextColor(getResources().getColor(R.color.color_844000));
            tv_star.setTextColor(getResources().getColor(R.color.color_844000));
            tv_line.setBackground(getResources().getDrawable(R.color.color_844000));
            tv_two.setBackground(getResources().getDrawable(R.color.color_844000));
            tv_grade_two.setText(bean.getGradeName());
        } else if (bean.getGradeName().equals("钻石会员")) {
            user_card.setBackground(getResources().getDrawable(R.mipmap.icon_diamond_card));
            rl_two.setBackground(getResources().getDrawable(R.mipmap.icon_member_card_diamond_bg));
            tv_one.setTextColor(getResources().getColor(R.color.color_364365));
            tv_upgrade.setText(getResources().getString(R.string.upgrade_black));
            tv_upgrade.setTextColor(getResources().getColor(R.color.color_364365));
            tv_open_member.setBackground(getResources().getDrawable(R.drawable.my_go_diamond_bg));

            img_one.setBackground(getResources().getDrawable(R.mipmap.icon_member_lihe));
            img_two.setBackground(getResources().getDrawable(R.mipmap.icon_member_w_star));//star
            img_one_three.setBackground(getResources().getDrawable(R.mipmap.icon_card_gray));
            tv_free_one.setTextColor(getResources().getColor(R.color.color_364365));
            tv_free_two.setTextColor(getResources().getColor(R.color.color_364365));
            tv_grade_two.setTextColor(getResources().getColor(R.color.color_364365));
            tv_free_one_three.setTextColor(getResources().getColor(R.color.color_364365));
            tv_free_two_three.setTextColor(getResources().getColor(R.color.color_364365));
            tv_star.setTextColor(getResources().getColor(R.color.color_364365));
            tv_line.setBackground(getResources().getDrawable(R.color.color_364365));
            tv_two.setBackground(getResources().getDrawable(R.color.color_364365));
            tv_grade_two.setText(bean.getGradeName());
        } else if (bean.getGradeName().equals("黑卡会员")) {
            user_card.setBackground(getResources().getDrawable(R.mipmap.icon_black_card));
            rl_two.setBackground(getResources().getDrawable(R.mipmap.icon_member_card_black_bg));
            tv_one.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            // The top grade has no upgrade target, so the label is emptied. Its text colour is not
            // set here and keeps the value from whichever grade was drawn before.
            tv_upgrade.setText("");
            tv_open_member.setBackground(getResources().getDrawable(R.drawable.my_go_bg));

            img_one.setBackground(getResources().getDrawable(R.mipmap.icon_member_b_lihe));
            img_two.setBackground(getResources().getDrawable(R.mipmap.icon_member_b_star));//star
            img_one_three.setBackground(getResources().getDrawable(R.mipmap.icon_card_black));
            tv_free_one.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            tv_free_one_three.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            tv_free_two_three.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            tv_free_two.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            tv_grade_two.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            tv_star.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            // Both divider bars turn white for the dark card, while the other grades use their
            // text colour.
            tv_line.setBackground(getResources().getDrawable(R.color.white));
            tv_two.setBackground(getResources().getDrawable(R.color.white));
            tv_grade_two.setText(bean.getGradeName());
        }
        // The gold balance text is shown as returned and also stored in gold_num, and the grade
        // name goes to gradeName.
        user_gold_withdrawal.setText(bean.getJbBalance());

        gold_num = bean.getJbBalance();
        gradeName = bean.getGradeName();
    }

    @Override
    public void getUserInfoFail(String msg, int code) {
        // Code 2 opens the code-login screen with routing "1022" and request code 1, and stores
        // "1" under updateLogin. Every other code only shows the message.
        if (code == 2) {
            Intent intent = new Intent(getActivity(), LoginByCodeActivity.class);
            intent.putExtra("routing", "1022");
            startActivityForResult(intent, 1);
            XUtils.setSP("updateLogin", "1");
        } else {
            showToast(msg);
        }
    }

    @Override
    public void getUserEarningsSuccess(UserEarnings bean) {
        // The total amount fills the label and also total_amount, which onClick later hands to the
        // earnings screen. The settled amount is only displayed.
        user_gold.setText(bean.getTotalAmout());
        tv_user_save.setText(bean.getTotalJsAmout());
        total_amount = bean.getTotalAmout();
    }

    @Override
    public void getUserEarningsFail(String msg) {
        // On failure both earnings labels keep their previous text.
        showToast(msg);
    }

    @Override
    public void getUserDrawSuccess(UserDraw bean) {
        // Two gaps decide the prompt: orders still below the order limit, and rebate gold still
        // below its limit. If both fall short, a combined message shows. If only orders fall
        // short, the order message shows. If only gold falls short, tv_buy_again is hidden and the
        // gold message shows. If neither falls short, the whole ll_four block is hidden. For
        // example, orderLmt "5", orderCur "3", pbLmt "100" and pbCur "100" take the second branch.
        if (userOrder(bean.getOrderLmt(), bean.getOrderCur()) && userGold(bean.getPbLmt(), bean.getPbCur())) {
            ll_four.setVisibility(View.VISIBLE);
            tv_buy_again.setVisibility(View.VISIBLE);
            // The order gap is a double turned into text, so whole numbers show a trailing ".0":
            // limit "5" and current "3" print "2.0" before the unit.
            tv_buy.setText((Double.parseDouble(bean.getOrderLmt()) - Double.parseDouble(bean.getOrderCur())) + "单且满返佣" + XUtils.subtractNum(bean.getPbLmt(), bean.getPbCur()) + "金币即可抽奖");
        } else if (userOrder(bean.getOrderLmt(), bean.getOrderCur()) && !userGold(bean.getPbLmt(), bean.getPbCur())) {
            ll_four.setVisibility(View.VISIBLE);
            tv_buy_again.setVisibility(View.VISIBLE);
            tv_buy.setText((Double.parseDouble(bean.getOrderLmt()) - Double.parseDouble(bean.getOrderCur())) + "单即可抽奖");
        } else if (!userOrder(bean.getOrderLmt(), bean.getOrderCur()) && userGold(bean.getPbLmt(), bean.getPbCur())) {
            ll_four.setVisibility(View.VISIBLE);
            tv_buy_again.setVisibility(View.GONE);
            tv_buy.setText("抽奖还需返佣满" + XUtils.subtractNum(bean.getPbLmt(), bean.getPbCur()) + "金币");
        } else {
            ll_four.setVisibility(View.GONE);
        }
    }

    @Override
    public void getUserDrawFail(String msg) {
        showToast(msg);
    }

    /**
     * Returns true only when limit exceeds current by a positive amount. For example, limit "5"
     * with current "5.0" gives false, and limit "5" with current "4.5" gives true. Both strings
     * must be numeric, since Double.parseDouble throws NumberFormatException otherwise.
     */
    private boolean userOrder(String limit, String current) {
        boolean result = false;
        double limitValue = Double.parseDouble(limit);
        double currentValue = Double.parseDouble(current);
        if ((limitValue - currentValue) > 0) {
            result = true;
        }
        return result;
    }

    /**
     * Same comparison as userOrder, applied to the pbLmt and pbCur pair in getUserDrawSuccess.
     */
    private boolean userGold(String limit, String current) {
        boolean result = false;
        double limitValue = Double.parseDouble(limit);
        double currentValue = Double.parseDouble(current);
        if ((limitValue - currentValue) > 0) {
            result = true;
        }
        return result;
    }


    @Override
    public void getWithSuccess(WithSwithBean bean) {
        // The value is stored before the check so that the earnings screen receives the same raw
        // text. Only exactly "1" shows the withdrawal entry. getWithSwitch must be non-null
        // because equals is called on it.
        withSwitch = bean.getWithSwitch();
        if (withSwitch.equals("1")) {
            t_tixian.setVisibility(View.VISIBLE);
        } else {
            t_tixian.setVisibility(View.GONE);
        }
    }

    @Override
    public void getWithFail(String msg) {
        // On failure withSwitch and the button visibility keep their last values.
        showToast(msg);
    }

    @Override
    public void getReadInfoSuccess(String count) {
        // The badge shows for any non-empty count other than the exact text "0"; null, empty and
        // "0" hide it. The test compares text, so "00" would still show the badge.
        if (!TextUtils.isEmpty(count)) {
            if (!count.equals("0")) {
                tv_red_icon.setVisibility(View.VISIBLE);
            } else {
                tv_red_icon.setVisibility(View.GONE);
            }
        } else {
            tv_red_icon.setVisibility(View.GONE);
        }
    }

    /**
     * Failures of the unread-count request are ignored, leaving the badge as it was.
     */
    @Override
    public void getReadInfoFail(String msg) {

    }

    @Override
    public void getAmountSuccess(String amount) {
        // A null or empty amount changes nothing, so the card keeps its previous visibility. "0"
        // hides the card. Any other value shows the card with the amount inserted into the
        // yearly-maximum text, for example "199" as the maximum per year.
        if (!TextUtils.isEmpty(amount)) {
            if (amount.equals("0")) {
                ll_card_three.setVisibility(View.GONE);
            } else {
                ll_card_three.setVisibility(View.VISIBLE);
                tv_free_two_three.setText("最高领价值" + amount + "/年");
            }
        }
    }

    @Override
    public void getAmountFail(String msg) {

    }

    /**
     * A null bean keeps the previous myMemberInfo. Both popups read myMemberInfo, so the expiry
     * request is made only once there is one.
     */
    @Override
    public void getMyMemberInfoSuccess(MyMemberInfo bean) {
        if (bean != null) {
            myMemberInfo = bean;
        }
        if (myMemberInfo != null) {
            mPresenter.getMyMemberExpired();
        }
    }

    /**
     * On failure myMemberInfo stays as it was and no expiry request is made, so no popup appears
     * on this refresh.
     */
    @Override
    public void getMyMemberInfoFail(String msg) {

    }

    @Override
    public void getMyMemberExpiredSuccess(MemberOpenBean bean) {
        // Type "1" writes the prompt into tv_botom and opens the member popup with it. Type "2"
        // opens the non-member popup. Any other type, or a null bean, shows nothing. getType must
        // be non-null.
        if (bean != null) {
            if (bean.getType().equals("1")) {
                tv_botom.setText(bean.getTextPrompt());
                showPop(bean.getTextPrompt());
            } else if (bean.getType().equals("2")) {
                showPopNoMember();
            }
        }
    }

    /**
     * Expiry failures are ignored, so that refresh shows no popup.
     */
    @Override
    public void getMyMemberExpiredFail(String msg) {

    }

    @SuppressLint("InflateParams")
    private void showPop(String content) {
        // A popup still on screen is left alone, so repeated refreshes from EventBus events do not
        // stack popups. A dismissed one is replaced by a new PopupWindow.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // Inflated with a null parent, so the root layout params in the XML are ignored and the
        // MATCH_PARENT size given to the PopupWindow applies.
        RelativeLayout pop_layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.pop_member_info, null);
        popupWindow = new PopupWindow(pop_layout, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        ImageView img_close = (ImageView) pop_layout.findViewById(R.id.img_close);

        TextView tv_member_open_time = (TextView) pop_layout.findViewById(R.id.tv_member_open_time);//开通时长
        TextView tv_all_save = (TextView) pop_layout.findViewById(R.id.tv_all_save);//总共省下xx元
        TextView tv_make_gold = (TextView) pop_layout.findViewById(R.id.tv_make_gold);//获取值xx金币
        TextView tv_sale_card = (TextView) pop_layout.findViewById(R.id.tv_sale_card);//卡xx
        TextView tv_reduce_gold = (TextView) pop_layout.findViewById(R.id.tv_reduce_gold);//降低%xx, 预估少赚xx个金币
        TextView tv_reduce_card = (TextView) pop_layout.findViewById(R.id.tv_reduce_card);
        TextView tv_go_buy = (TextView) pop_layout.findViewById(R.id.tv_go_buy);

        tv_member_open_time.setText(content);
        // This method is reached through getMyMemberExpiredSuccess, whose request
        // getMyMemberInfoSuccess makes only after setting myMemberInfo, so it is non-null here. An
        // empty saving shows as ¥0.00.
        if (TextUtils.isEmpty(myMemberInfo.getTotalJsAmout())) {
            tv_all_save.setText("¥0.00");
        } else {
            tv_all_save.setText("¥" + myMemberInfo.getTotalJsAmout());
        }
        tv_make_gold.setText(myMemberInfo.getTotalAmout() + "金币");
        tv_sale_card.setText(myMemberInfo.getNoThresholdCare());
        // getTotalAmout must be numeric text. It is multiplied by 1.2 and the double's string form
        // goes to XUtils.multiplyTwo; for example, "10" gives 12.0 and passes the string "12.0".
        tv_reduce_gold.setText("降低%" + myMemberInfo.getRate() + ",预估少赚" +
                XUtils.multiplyTwo(Double.parseDouble(myMemberInfo.getTotalAmout()) * 1.2 + "") + "个金币");
        tv_reduce_card.setText(myMemberInfo.getCareInvalid());

        // Closing dismisses the popup if it is showing and then reveals rl_show_member on the
        // page.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                rl_show_member.setVisibility(View.VISIBLE);
            }
        });
        // The buy button does the same as close here: it dismisses the popup and shows
        // rl_show_member. It starts no screen.
        tv_go_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                rl_show_member.setVisibility(View.VISIBLE);
            }
        });
        // Focusable so the popup takes key input such as back. A background drawable is what lets
        // a PopupWindow close on outside touches and back presses on older Android versions.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.Popupwindow);
        // ll_one only supplies the window to attach to. CENTER with zero offsets places the
        // full-screen popup in the middle.
        popupWindow.showAtLocation(ll_one, Gravity.CENTER, 0, 0);
    }

    @SuppressLint("InflateParams")
    private void showPopNoMember() {
        // Same guard as showPop: a visible popup is kept and any other call builds a new one.
        if (popupWindowNoMember != null && popupWindowNoMember.isShowing()) {
            return;
        }
        RelativeLayout pop_layout_no_member = (RelativeLayout) getLayoutInflater().inflate(R.layout.pop_no_member_info, null);
        popupWindowNoMember = new PopupWindow(pop_layout_no_member, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        ImageView no_member_img_close = (ImageView) pop_layout_no_member.findViewById(R.id.no_member_img_close);
        TextView no_member_tv_go_buy = (TextView) pop_layout_no_member.findViewById(R.id.no_member_tv_go_buy);
        TextView no_member_tv_all_save = (TextView) pop_layout_no_member.findViewById(R.id.no_member_tv_all_save);
        TextView no_member_tv_make_gold = (TextView) pop_layout_no_member.findViewById(R.id.no_member_tv_make_gold);
        TextView no_member_tv_sale_card = (TextView) pop_layout_no_member.findViewById(R.id.no_member_tv_sale_card);

        // Shows only the saving, gold and card fields. The rate and invalid-card lines of showPop
        // have no counterpart here.
        if (TextUtils.isEmpty(myMemberInfo.getTotalJsAmout())) {
            no_member_tv_all_save.setText("¥0.00");
        } else {
            no_member_tv_all_save.setText("¥" + myMemberInfo.getTotalJsAmout());
        }
        no_member_tv_make_gold.setText(myMemberInfo.getTotalAmout() + "金币");
        no_member_tv_sale_card.setText(myMemberInfo.getNoThresholdCare());

        no_member_img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindowNoMember != null && popupWindowNoMember.isShowing()) {
                    popupWindowNoMember.dismiss();
                }
            }
        });
        // Unlike the member popup, this button dismisses and then opens MemberActivity through the
        // host activity.
        no_member_tv_go_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindowNoMember != null && popupWindowNoMember.isShowing()) {
                    popupWindowNoMember.dismiss();
                }
                Intent intent = new Intent(getActivity(), MemberActivity.class);
                getActivity().startActivity(intent);
            }
        });
        popupWindowNoMember.setFocusable(true);
        popupWindowNoMember.setBackgroundDrawable(new BitmapDrawable());
        popupWindowNoMember.setAnimationStyle(R.style.Popupwindow);
        popupWindowNoMember.showAtLocation(ll_one, Gravity.CENTER, 0, 0);
    }

    /**
     * EventBus selects the overload by event class, so these three same-named methods handle
     * different events. ThreadMode.MAIN lets them update views directly. EventUpdateMyAll with
     * isUpdate true repeats every request from initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdatePay(EventMessageObj.EventUpdateMyAll evetnMessage) {
        if (evetnMessage.isUpdate()) {
            mPresenter.userInfo();
            mPresenter.userEarnings();
            mPresenter.userDraw();
            mPresenter.getSwith();
            mPresenter.getReadInfo();
            mPresenter.getAmount();
            mPresenter.getMyMemberInfo();
        }
    }

    /**
     * EventUpdateMy triggers the same seven requests. Keep this list, the one above and initData
     * in step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdatePay(EventMessageObj.EventUpdateMy evetnMessage) {
        if (evetnMessage.isUpdate()) {
            mPresenter.userInfo();
            mPresenter.userEarnings();
            mPresenter.userDraw();
            mPresenter.getSwith();
            mPresenter.getReadInfo();
            mPresenter.getAmount();
            mPresenter.getMyMemberInfo();
        }
    }

    /**
     * EventUpdateInfo refreshes user info only, which redraws the name, avatar, banner, grade
     * styling and balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdatePay(EventMessageObj.EventUpdateInfo eventUpdateInfo) {
        if (eventUpdateInfo.isUpdate()) {
            mPresenter.userInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this unregister, EventBus keeps a reference to the destroyed fragment and would
        // keep calling its subscriber methods on later posts.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that ButtonUtils.isFastDoubleClick flags return before the switch, so they start
        // nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // A switch on R.id values compiles only where ids are constant, as in an app module; in a
        // library module this would need an if-else chain.
        switch (v.getId()) {
            case R.id.img_set:
                intent1 = new Intent(getActivity(), SetActivity.class);
                startActivity(intent1);
                break;
            case R.id.user_copy:
                // Copies invite_code as plain text labelled invite and confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("invite", invite_code);
                cmb.setPrimaryClip(mClipData);
                showToast(getResources().getString(R.string.copy_invite));
                break;
            case R.id.rl_order_one:
                intent1 = new Intent(getActivity(), OrderActivity.class);
                startActivity(intent1);
                break;
            // The four order shortcuts open OrderActivity with order_type "1" to "4". The
            // rl_order_one entry passes no type.
            case R.id.ll_order_pay:
                intent1 = new Intent(getActivity(), OrderActivity.class);
                intent1.putExtra("order_type", "1");
                startActivity(intent1);
                break;
            case R.id.ll_order_settle:
                intent1 = new Intent(getActivity(), OrderActivity.class);
                intent1.putExtra("order_type", "2");
                startActivity(intent1);
                break;
            case R.id.ll_order_fail:
                intent1 = new Intent(getActivity(), OrderActivity.class);
                intent1.putExtra("order_type", "3");
                startActivity(intent1);
                break;
            case R.id.ll_order_complete:
                intent1 = new Intent(getActivity(), OrderActivity.class);
                intent1.putExtra("order_type", "4");
                startActivity(intent1);
                break;
            case R.id.rl_collection:
                intent1 = new Intent(getActivity(), MyCollectionActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_task_one:
                startActivity(new Intent(getActivity(), TaskCenterActivity.class));
                break;
            case R.id.rl_task_serven:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            case R.id.t_tixian:
                //提现
                intent1 = new Intent(getActivity(), WithdrawalActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_card_one:
                //运气抽取免单
                intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("title_name", "幸运免单");
                // Each web page gets the current token from XUtils.getToken, appended after the
                // hash route under the base address in AppConfig.
                intent1.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/luckyDay/?token=" + XUtils.getToken());
                startActivity(intent1);
                break;
            case R.id.mShadowLayout_one:
            case R.id.mShadowLayout_two:
                //赚取收益
                intent1 = new Intent(getActivity(), MyEarningActivity.class);
                // Both values come from earlier callbacks and are null if those requests have not
                // yet succeeded.
                intent1.putExtra("total_amount", total_amount);
                intent1.putExtra("withSwitch", withSwitch);
                startActivity(intent1);
                break;
            case R.id.rl_task_money:
            case R.id.ll_card_three:
                //优品省钱卡
                intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("title_name", "优品省钱卡");
                intent1.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/memberplus/?token=" + XUtils.getToken());
                startActivity(intent1);
                break;
            case R.id.rl_five:
                //买满抽奖
                intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("title_name", "买满抽奖");
                // Of the web pages, only the lottery page also receives type "gold".
                intent1.putExtra("type", "gold");
                intent1.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/lottery/?token=" + XUtils.getToken());
                startActivity(intent1);
                break;
            case R.id.rl_task_five:
                //中奖记录
                intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("title_name", "中奖记录");
                intent1.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/activityLog/?token=" + XUtils.getToken());
                startActivity(intent1);
                break;
            case R.id.rl_task_four:
                //我的粉丝
                intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("title_name", "我的粉丝");
                intent1.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/fans/?token=" + XUtils.getToken());
                startActivity(intent1);
                break;
            case R.id.rl_task_two:
                // info is null before user info first arrives, and Gson then writes the text
                // "null" as share_json.
                String data = new Gson().toJson(info);
                //邀请好友
                intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("title_name", "邀请好友");
                intent1.putExtra("share_json", data);
                intent1.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/invite/?token=" + XUtils.getToken());
                startActivity(intent1);
                break;
            case R.id.img_message:
                //问答专区
                intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("title_name", "问答专区");
                intent1.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/qas/?token=" + XUtils.getToken());
                startActivity(intent1);
                break;
            case R.id.rl_task_juejin:
                //消息通知
                intent1 = new Intent(getActivity(), ShowMessageActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_task_six:
                //联系我们
                intent1 = new Intent(getActivity(), ContactUsActivity.class);
                startActivity(intent1);
                break;
            // Three separate views all open the member screen.
            case R.id.my_buy_member:
            case R.id.ll_card_ones:
            case R.id.ll_card_two:
                //开通会员
                intent1 = new Intent(getActivity(), MemberActivity.class);
                startActivity(intent1);
                break;
        }
    }
}
