/*
 * Completes a login by pairing a phone number and an SMS code with the access token and open id
 * passed in through the starting Intent. initView reads the Intent extras. It wires text watchers
 * that switch the send button's background once both fields hold text, and hooks the code and send
 * buttons to the presenter. The presenter reads the form and Intent values through the contract
 * getters at the bottom and reports back through the success and fail callbacks. On login success
 * the token is saved, a refresh event is posted, and the login screens are closed in favour of the
 * main screen.
 */
package com.calrolin.mall.mvp.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.WxLoginPhoneBean;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.mvp.contract.BindPhoneContract;
import com.calrolin.mall.mvp.presenter.BindPhonePresenter;
import com.calrolin.mall.mvp.ui.MainActivity;
import com.calrolin.mall.utils.ValidationUtils;
import com.calrolin.mall.utils.XUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseMvpActivity<BindPhonePresenter> implements BindPhoneContract.View {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.get_code)
    TextView get_code;
    @BindView(R.id.phone_num_sms_code)
    EditText phone_num_sms_code;

    /**
     * Filled from the starting Intent's extras in initView. getStringExtra gives null when the
     * caller did not put that key.
     */
    private String acc_token;
    private String open_id;
    private String type;
    /**
     * Holds the countdown started by showTime. Each new countdown replaces the reference.
     */
    private CountDownTimer timer;

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initActionBar();
        acc_token = getIntent().getStringExtra("acc_token");
        open_id = getIntent().getStringExtra("open_id");
        type = getIntent().getStringExtra("type");
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The rule reads both fields rather than s, so editing either field gives the same
                // result. Only the background changes and the button stays clickable, which is why
                // the click handler repeats the empty checks.
                if(!TextUtils.isEmpty(et_name.getText().toString()) && !TextUtils.isEmpty(phone_num_sms_code.getText().toString())){
                    tv_send.setBackgroundResource(R.mipmap.send_btn_click);
                }else {
                    tv_send.setBackgroundResource(R.mipmap.send_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        phone_num_sms_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the phone watcher, so the background stays consistent whichever
                // field was edited last.
                if(!TextUtils.isEmpty(et_name.getText().toString()) && !TextUtils.isEmpty(phone_num_sms_code.getText().toString())){
                    tv_send.setBackgroundResource(R.mipmap.send_btn_click);
                }else {
                    tv_send.setBackgroundResource(R.mipmap.send_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is checked first, then the code. Each failure shows a toast and
                // returns before the presenter is called.
                if(TextUtils.isEmpty(et_name.getText().toString())){
                    showToast("请输入手机号码");
                    return;
                }
                if(TextUtils.isEmpty(phone_num_sms_code.getText().toString())){
                    showToast("请输入验证码");
                    return;
                }
                mPresenter.loginWxPhone();
            }
        });
        // throttleFirst passes the first click and drops any further clicks in the next 2 seconds,
        // so a quick double tap starts one countdown and sends one request. Errors from the stream
        // go to the empty handler.
        RxView.clicks(get_code)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (!TextUtils.isEmpty(et_name.getText().toString()) && ValidationUtils.isMobile(et_name.getText().toString())) {
                        // The countdown starts before the request is made, so it runs even if
                        // sending then fails.
                        showTime();
                        mPresenter.sendCodeLogin();
                    }else {
                        showToast(getString(R.string.check_phone));
                    }
                }, e -> {
                });
    }

    private void initActionBar(){
        // "#00000000" has zero alpha, so the status strip behind the title bar is fully
        // transparent.
        findViewById(R.id.mergerStatus).setBackgroundColor(Color.parseColor("#00000000"));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setImageResource(R.drawable.ic_back);
        tv_title_center.setText(getResources().getString(R.string.bind_phone));
        iv_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 显示验证码倒计时
     */
    private void showTime() {
        // Runs 60000 ms with a tick every 1000 ms. The label shows whole seconds left: for
        // example, 59400 ms gives 59 followed by the suffix. The button is made unclickable on
        // each tick and clickable again in onFinish.
        timer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // get_code can be null once the binding's unbind() has cleared it while the timer
                // is still running.
                if (get_code != null) {
                    get_code.setClickable(false);
                    get_code.setText(millisUntilFinished / 1000 + "秒");
                }
            }

            public void onFinish() {
                if (get_code != null) {
                    get_code.setText(getResources().getString(R.string.register_send_code));
                    get_code.setEnabled(true);
                    get_code.setClickable(true);
                }
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The token is stored under the "token" key first. Then an EventUpdateMyAll(true) is posted on
     * the default EventBus, and only after that does the screen change.
     */
    @Override
    public void loginWxPhoneSuccess(WxLoginPhoneBean token) {
        XUtils.setSP("token",token.getToken());

        EventBus.getDefault().post(new EventMessageObj.EventUpdateMyAll(true));

        goToMainActivity();
    }

    @Override
    public void loginWxPhoneFail(String err) {

    }

    @Override
    public void sendCodeSuccess(String token) {
        showToast("验证码发送成功");
    }

    @Override
    public void sendCodeFail(String err) {

    }

    @Override
    public String getPhone() {
        return getXString(et_name);
    }

    @Override
    public String getAccessToken() {
        return acc_token;
    }

    @Override
    public String getOpenid() {
        return open_id;
    }

    /**
     * A fixed value handed to the presenter whatever the user enters.
     */
    @Override
    public String getDownSource() {
        return "yinyongbao";
    }

    @Override
    public String getCode() {
        // Read directly from the code field, unlike getPhone, which goes through getXString.
        return phone_num_sms_code.getText().toString();
    }

    /**
     * Opens the main screen, then closes LoginByCodeActivity and LoginActivity through their
     * static finishActivity helpers, and finally this screen. Back then does not lead into the
     * login flow.
     */
    private void goToMainActivity() {
        startActivity(new Intent(BindPhoneActivity.this, MainActivity.class));
        LoginByCodeActivity.finishActivity();
        LoginActivity.finishActivity();
        finish();
    }
    /**
     * The loading and logout hooks of the base view do nothing on this screen.
     */
    @Override
    public void showLoading(String title, boolean isLogout) {

    }

    @Override
    public void showLogoutView() {

    }

    @Override
    public void hideLoading() {

    }
}
