/*
 * Runs the registration screen, which collects phone, SMS code, password, nickname and invitation
 * user name and hands them to RegisterPresenter through the RegisterContract.View getters. Tapping
 * the send button starts a 60-second countdown on that button and asks the presenter to send a
 * code. The code the presenter returns through sendCodeSuccess is stored and later passed into
 * register when the next-step button is tapped. Results come back through the success and fail
 * callbacks, which show a toast and then either close the screen or reset the send button.
 */
package com.calrolin.mall.mvp.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.mvp.contract.RegisterContract;
import com.calrolin.mall.mvp.presenter.RegisterPresenter;
import com.calrolin.mall.utils.PasswordUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.phone_numer_edit)
    EditText phone_numer_edit;
    @BindView(R.id.password_edit)
    EditText password_edit;
    @BindView(R.id.auth_code_edit)
    EditText auth_code_edit;
    @BindView(R.id.et_invitation_username)
    EditText etInvitationUserName;
    @BindView(R.id.tb_eye)
    ToggleButton tb_eye;
    @BindView(R.id.next_step_btn)
    Button next_step_btn;
    @BindView(R.id.send_again_btn)
    TextView send_again_btn;
    @BindView(R.id.user_likename)
    EditText user_likename;
    /**
     * Set only by sendCodeSuccess and empty until then, so a register tap before a code arrives
     * passes an empty string.
     */
    private String verifiyCode = "";

    /**
     * Null until the first send tap; each tap replaces it with a new running countdown.
     */
    private CountDownTimer timer;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // throttleFirst drops taps within 2000 ms of an accepted tap, so one quick double press
        // calls register once; verifiyCode is read at tap time, not at setup.
        RxView.clicks(next_step_btn).throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> mPresenter.register(verifiyCode));
        //绑定小眼睛
        PasswordUtil.bindPasswordEye(password_edit, findViewById(R.id.tb_eye));
        initActionBar();
    }

    @Override
    protected void initData() {
    }

    private void initActionBar() {
        // A color whose alpha is zero makes the status area transparent.
        findViewById(R.id.mergerStatus).setBackgroundColor(Color.parseColor("#00000000"));
        ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        tv_title_center.setText(getResources().getString(R.string.register_title));
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public String getPhone() {
        return getXString(phone_numer_edit);
    }

    @Override
    public String getPhoneCode() {
        return getXString(auth_code_edit);
    }

    @Override
    public String getPassword() {
        return getXString(password_edit);
    }

    @Override
    public String getNickName() {
        return getXString(user_likename);
    }

    @Override
    public String getUserName() {
        return getXString(etInvitationUserName);
    }

    @Override
    public void sendCodeSuccess(String verfiyCode) {
        // Kept for the later register call in initView's click subscription.
        this.verifiyCode = verfiyCode;
    }

    @Override
    public void sendCodeFail(String error) {
        showToast(error);
        // Cancelling first stops further ticks from overwriting the label and gray background that
        // are restored below.
        if (timer != null) {
            timer.cancel();
        }
        send_again_btn.setText(getResources().getString(R.string.register_send_code));
        send_again_btn.setEnabled(true);
        send_again_btn.setBackground(getResources().getDrawable(R.drawable.ql_l_g_bg_ripple));
        send_again_btn.setClickable(true);
    }

    @Override
    public void showLogoutView() {

    }

    @Override
    public void showLoading(String msg, boolean cancelable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks after the screen is gone; calling onFinish afterwards runs the same reset
        // code that the null check inside it guards.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
    }

    @Override
    public void registerSuccess() {
        showToast(getString(R.string.register_success));
        finish();
    }

    @Override
    public void registerFail(String error) {
        showToast(error);
    }

    /**
     * Both ids route here, but the switch only acts on send_again_btn; a next_step_btn click
     * matches no case and does nothing here.
     */
    @OnClick({R.id.send_again_btn, R.id.next_step_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_again_btn:
                // The countdown starts before the request, so the button is locked even while the
                // send is still pending.
                showTime();
                mPresenter.sendCode();
                break;
        }
    }

    private void showTime() {
        // 60000 ms total with a 1000 ms step; the label shows whole seconds by integer division,
        // e.g. 59400 ms left gives 59.
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Re-applied on every tick, so the button stays gray and unclickable for the whole
                // minute.
                send_again_btn.setBackground(getResources().getDrawable(R.drawable.ql_l_g_bg_ripple_gray));
                send_again_btn.setClickable(false);
                send_again_btn.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // The binding sets this field to null on unbind, so a countdown that ends later
                // must not touch it.
                if (send_again_btn != null) {
                    send_again_btn.setText(getResources().getString(R.string.register_send_code));
                    send_again_btn.setEnabled(true);
                    send_again_btn.setBackground(getResources().getDrawable(R.drawable.ql_l_g_bg_ripple));
                    send_again_btn.setClickable(true);
                }
            }
        }.start();
    }
}
