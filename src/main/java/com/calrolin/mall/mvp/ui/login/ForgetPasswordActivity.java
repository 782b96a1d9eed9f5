/*
 * Password reset screen: the user enters a phone number, an SMS code and a new password twice.
 * Four TextWatchers each keep one emptiness flag, and from all four flags they decide whether the
 * submit button shows its active background. The get-code button starts a 60-second countdown and
 * asks the presenter for a code. The submit button calls setForgetPwd. The presenter reads the
 * inputs through the four getters and answers through the code and reset callbacks, which show
 * toasts and close the screen after a successful reset.
 */
package com.calrolin.mall.mvp.ui.login;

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
import com.calrolin.mall.mvp.contract.ForgetPasswordContract;
import com.calrolin.mall.mvp.presenter.ForgetPasswordPresenter;
import com.calrolin.mall.utils.ValidationUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends BaseMvpActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View, View.OnClickListener {
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.get_code)
    TextView get_code;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;
    @BindView(R.id.et_new_pwd_again)
    EditText et_new_pwd_again;
    /**
     * Each flag mirrors whether one field is non-empty. They start false to match the empty
     * fields, and only the watchers change them.
     */
    private boolean is_et_name = false;
    private boolean is_et_code = false;
    private boolean is_et_pwd = false;
    private boolean is_et_pwd_again = false;
    private CountDownTimer timer;

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Runs after the base toolbar setup so the dark status-bar icons are applied last.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initActionBar();
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tests s, the new text of this field only, so a flag changes only when its own
                // field is edited. The four flags are then ANDed: for example, with three fields
                // filled and the confirmation empty, the inactive background is shown.
                if (TextUtils.isEmpty(s)) {
                    is_et_name = false;
                } else {
                    is_et_name = true;
                }
                if (is_et_name && is_et_code && is_et_pwd && is_et_pwd_again) {
                    tv_send.setBackgroundResource(R.mipmap.send_btn_click);
                } else {
                    tv_send.setBackgroundResource(R.mipmap.send_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    // is_et_code follows et_phone, the field whose text getCode returns.
                    is_et_code = false;
                } else {
                    is_et_code = true;
                }
                if (is_et_name && is_et_code && is_et_pwd && is_et_pwd_again) {
                    tv_send.setBackgroundResource(R.mipmap.send_btn_click);
                } else {
                    tv_send.setBackgroundResource(R.mipmap.send_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_new_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    is_et_pwd = false;
                } else {
                    is_et_pwd = true;
                }
                // Same four-way check as the other watchers, so the last edit always settles the
                // background.
                if (is_et_name && is_et_code && is_et_pwd && is_et_pwd_again) {
                    tv_send.setBackgroundResource(R.mipmap.send_btn_click);
                } else {
                    tv_send.setBackgroundResource(R.mipmap.send_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_new_pwd_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    is_et_pwd_again = false;
                } else {
                    is_et_pwd_again = true;
                }
                if (is_et_name && is_et_code && is_et_pwd && is_et_pwd_again) {
                    tv_send.setBackgroundResource(R.mipmap.send_btn_click);
                } else {
                    tv_send.setBackgroundResource(R.mipmap.send_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        get_code.setOnClickListener(this);
        // A click goes to the presenter one time per 2-second window. The flags are not consulted
        // here, so the background is only a visual cue.
        RxView.clicks(tv_send)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    mPresenter.setForgetPwd();
                }, e -> {
                });

        RxView.clicks(get_code)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Only a non-empty number that passes ValidationUtils.isMobile starts the
                    // countdown and requests a code. Otherwise the click has no visible effect.
                    if (!TextUtils.isEmpty(et_name.getText().toString()) && ValidationUtils.isMobile(et_name.getText().toString())) {
                        showTime();
                        mPresenter.getCodeForgetPwd();
                    }
                }, e -> {
                });
    }

    private void initActionBar() {
        findViewById(R.id.mergerStatus).setBackgroundColor(Color.parseColor("#00000000"));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setImageResource(R.drawable.ic_back);
        tv_title_center.setText(getResources().getString(R.string.forget_password));
        iv_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading(String title, boolean isLogout) {

    }

    @Override
    public void showLogoutView() {

    }

    @Override
    public void hideLoading() {

    }

    private void showTime() {
        // 60000 ms with 1000 ms ticks. The label shows the whole seconds left, and clicks are
        // blocked until onFinish restores the text and re-enables the button.
        timer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Guards against get_code having been set to null by the binding's unbind() while
                // the timer still runs.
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
    public String getPhone() {
        return getXString(et_name);
    }

    @Override
    public String getCode() {
        // The code is read from et_phone.
        return getXString(et_phone);
    }

    @Override
    public String getPwd() {
        return getXString(et_new_pwd);
    }

    @Override
    public String getPwdAgain() {
        return getXString(et_new_pwd_again);
    }

    /**
     * The argument is ignored, and a fixed message from resources is shown.
     */
    @Override
    public void sendCodeSuccess(String token) {
        showToast(getResources().getString(R.string.get_code_success));
    }

    @Override
    public void sendCodeFail(String err) {
        showToast(err);
    }

    /**
     * After a successful reset the screen closes, returning to the screen beneath it.
     */
    @Override
    public void setSuccess(String token) {
        showToast(getResources().getString(R.string.update_pwd_success));
        finish();
    }

    @Override
    public void setFail(String err) {
        // The presenter's error text is shown as given.
        showToast(err);
    }

    /**
     * Requests a code for the get_code id without the mobile check or the countdown used by the
     * throttled handler.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.get_code) {
            mPresenter.getCodeForgetPwd();
        }
    }
}
