/*
 * Shows the result of a successful payment. On open it posts two EventBus refresh events and loads
 * the user's info. It then styles a member card by grade and counts down thirty seconds before
 * returning to MainActivity. Control flows from initData through the presenter's userInfo request
 * to getUserInfoSuccess or getUserInfoFail, and only success starts the countdown. The go-shop
 * button takes the same route to MainActivity at once, posting the same events, while the back row
 * just closes the screen.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.UserInfo;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.mvp.contract.PaySuccessContract;
import com.calrolin.mall.mvp.presenter.PaySuccessPresenter;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseMvpActivity<PaySuccessPresenter> implements View.OnClickListener, PaySuccessContract.View {

    @BindView(R.id.tv_go_shop)
    TextView tv_go_shop;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.tv_grade_two)
    TextView tv_grade_two;
    @BindView(R.id.tv_free_one)
    TextView tv_free_one;
    @BindView(R.id.tv_free_two)
    TextView tv_free_two;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_star)
    TextView tv_star;
    @BindView(R.id.img_one)
    ImageView img_one;
    @BindView(R.id.img_two)
    ImageView img_two;
    @BindView(R.id.rl_card)
    RelativeLayout rl_card;
    @BindView(R.id.tv_upgrade)
    TextView tv_upgrade;

    @Override
    protected PaySuccessPresenter createPresenter() {
        return new PaySuccessPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ll_back.setOnClickListener(this);
        tv_go_shop.setOnClickListener(this);
        // Posted as soon as the screen opens, both carrying true. The same pair is posted again
        // whenever this screen leaves for MainActivity.
        EventBus.getDefault().post(new EventMessageObj.EventUpdateMainChange(true));
        EventBus.getDefault().post(new EventMessageObj.EventUpdateMy(true));
    }

    @Override
    protected void initData() {
        // The progress dialog stays up until one of the two presenter callbacks dismisses it.
        DialogUtil.showDefaulteMessageProgressDialog(PaySuccessActivity.this);
        mPresenter.userInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading(String tag, boolean pullToRefresh) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLogoutView() {

    }

    private void showTime() {
        // Thirty-second countdown ticking about once a second. Its reference is kept in timer.
        timer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tv_time != null) {
                    // Integer division drops the partial second: 29998 ms remaining shows "29秒".
                    tv_time.setText(millisUntilFinished / 1000 + "秒");
                }
            }

            @Override
            public void onFinish() {
                // The null check skips the redirect once tv_time has been cleared, as unbinding
                // bound views does.
                if (tv_time != null) {
                    // Opens MainActivity and reposts the refresh events before finishing, the same
                    // sequence the go-shop button runs.
                    Intent itMain = new Intent(PaySuccessActivity.this, MainActivity.class);
                    startActivity(itMain);
                    EventBus.getDefault().post(new EventMessageObj.EventUpdateMainChange(true));
                    EventBus.getDefault().post(new EventMessageObj.EventUpdateMy(true));
                    finish();
                }
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        // Taps inside the ButtonUtils fast-click window are dropped for both buttons.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_go_shop:
                EventBus.getDefault().post(new EventMessageObj.EventUpdateMainChange(true));
                EventBus.getDefault().post(new EventMessageObj.EventUpdateMy(true));
                Intent toMain = new Intent(PaySuccessActivity.this, MainActivity.class);
                startActivity(toMain);
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Set by showTime and holds the most recently started countdown.
     */
    private CountDownTimer timer;

    @Override
    public void getUserInfoSuccess(UserInfo data) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // An empty grade name leaves every label, colour and image as the layout defines them, but
        // the countdown below still starts.
        if (!TextUtils.isEmpty(data.getGradeName())) {
            tv_grade.setText(data.getGradeName());
            tv_one.setText(data.getGradeName());
            tv_grade_two.setText(data.getGradeName());
            // Four grade names are matched exactly. Each branch sets the same seven text colours
            // to one colour and swaps the card background and two icons. The 银卡会员 and 钻石会员
            // branches share both icons and differ in colour and card background. Any other name
            // shows the text but keeps the layout's colours and images.
            if (data.getGradeName().equals("银卡会员")) {
                tv_grade.setTextColor(getResources().getColor(R.color.color_54576A));
                tv_upgrade.setTextColor(getResources().getColor(R.color.color_54576A));
                tv_one.setTextColor(getResources().getColor(R.color.color_54576A));
                tv_free_one.setTextColor(getResources().getColor(R.color.color_54576A));
                tv_free_two.setTextColor(getResources().getColor(R.color.color_54576A));
                tv_grade_two.setTextColor(getResources().getColor(R.color.color_54576A));
                tv_star.setTextColor(getResources().getColor(R.color.color_54576A));
                rl_card.setBackground(getResources().getDrawable(R.mipmap.icon_member_card));
                img_one.setBackground(getResources().getDrawable(R.mipmap.icon_member_lihe));
                img_two.setBackground(getResources().getDrawable(R.mipmap.icon_member_w_star));
            } else if (data.getGradeName().equals("金卡会员")) {
                tv_grade.setTextColor(getResources().getColor(R.color.color_844000));
                tv_upgrade.setTextColor(getResources().getColor(R.color.color_844000));
                tv_one.setTextColor(getResources().getColor(R.color.color_844000));
                tv_free_one.setTextColor(getResources().getColor(R.color.color_844000));
                tv_free_two.setTextColor(getResources().getColor(R.color.color_844000));
                tv_grade_two.setTextColor(getResources().getColor(R.color.color_844000));
                tv_star.setTextColor(getResources().getColor(R.color.color_844000));
                rl_card.setBackground(getResources().getDrawable(R.mipmap.icon_member_card_gold_bg));
                img_one.setBackground(getResources().getDrawable(R.mipmap.icon_member_huangjin));
                img_two.setBackground(getResources().getDrawable(R.mipmap.icon_member_h_star));
            } else if (data.getGradeName().equals("钻石会员")) {
                tv_grade.setTextColor(getResources().getColor(R.color.color_364365));
                tv_upgrade.setTextColor(getResources().getColor(R.color.color_364365));
                tv_one.setTextColor(getResources().getColor(R.color.color_364365));
                tv_free_one.setTextColor(getResources().getColor(R.color.color_364365));
                tv_free_two.setTextColor(getResources().getColor(R.color.color_364365));
                tv_grade_two.setTextColor(getResources().getColor(R.color.color_364365));
                tv_star.setTextColor(getResources().getColor(R.color.color_364365));
                rl_card.setBackground(getResources().getDrawable(R.mipmap.icon_member_card_diamond_bg));
                img_one.setBackground(getResources().getDrawable(R.mipmap.icon_member_lihe));
                img_two.setBackground(getResources().getDrawable(R.mipmap.icon_member_w_star));
            } else if (data.getGradeName().equals("黑卡会员")) {
                tv_grade.setTextColor(getResources().getColor(R.color.color_F8F8F8));
                tv_upgrade.setTextColor(getResources().getColor(R.color.color_F8F8F8));
                tv_one.setTextColor(getResources().getColor(R.color.color_F8F8F8));
                tv_free_one.setTextColor(getResources().getColor(R.color.color_F8F8F8));
                tv_free_two.setTextColor(getResources().getColor(R.color.color_F8F8F8));
                tv_grade_two.setTextColor(getResources().getColor(R.color.color_F8F8F8));
                tv_star.setTextColor(getResources().getColor(R.color.color_F8F8F8));
                rl_card.setBackground(getResources().getDrawable(R.mipmap.icon_member_card_black_bg));
                img_one.setBackground(getResources().getDrawable(R.mipmap.icon_member_b_lihe));
                img_two.setBackground(getResources().getDrawable(R.mipmap.icon_member_b_star));
            }
        }
        // Started only on success and after styling, so the redirect to MainActivity follows a
        // loaded card.
        showTime();
    }

    @Override
    public void getUserInfoFail(String msg, int type) {
        // On failure the countdown never starts, so the screen stays until the user leaves with a
        // button.
        showToast(msg);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }
}
