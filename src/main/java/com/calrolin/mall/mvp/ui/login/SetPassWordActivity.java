/*
 * Lets the user set a new password for the phone number passed in the intent: the user requests an
 * SMS code, types the code and the password twice, and submits. SetPasswordPresenter reads the
 * values back through the getters. Both password fields show a hint unless their length is 8 or 9,
 * and submit first checks that the two fields are non-empty and equal. On success the "tag" extra
 * decides the next step: "1" only closes this screen, and anything else opens the main screen and
 * also closes the code-login screen.
 */
package com.calrolin.mall.mvp.ui.login;

import android.content.Intent;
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
import com.calrolin.mall.mvp.contract.SetPassWordContract;
import com.calrolin.mall.mvp.presenter.SetPasswordPresenter;
import com.calrolin.mall.mvp.ui.MainActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class SetPassWordActivity extends BaseMvpActivity<SetPasswordPresenter> implements View.OnClickListener, SetPassWordContract.View {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.tv_sure_update)
    TextView tv_sure_update;
    @BindView(R.id.phone_num_sms_login)
    TextView phone_num_sms_login;
    @BindView(R.id.set_pwd_show)
    TextView set_pwd_show;
    @BindView(R.id.ed_code)
    EditText ed_code;
    @BindView(R.id.ed_pwd)
    EditText ed_pwd;
    @BindView(R.id.ed_pwd_again)
    EditText ed_pwd_again;
    @BindView(R.id.get_code)
    TextView get_code;

    /**
     * Comes from the "user_name" extra and is served by getPhone; it is null when the extra is
     * absent.
     */
    private String phone;
    /**
     * Compared with "1" in updateSuccess; null or any other value leads to goToMainActivity.
     */
    private String tag;
    private CountDownTimer timer;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected SetPasswordPresenter createPresenter() {
        return new SetPasswordPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initActionBar();
        tag = getIntent().getStringExtra("tag");
        phone = getIntent().getStringExtra("user_name");
        if (!TextUtils.isEmpty(phone)) {
            phone_num_sms_login.setText(phone);
        }
        // Taps within 2 seconds of an accepted tap are dropped, and errors from the stream go to
        // an empty handler.
        RxView.clicks(tv_sure_update)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // If either field is empty, the hint is shown and the presenter is not called.
                    if (TextUtils.isEmpty(getXString(ed_pwd)) || TextUtils.isEmpty(getXString(ed_pwd_again))) {
                        set_pwd_show.setVisibility(View.VISIBLE);
                        return;
                    }
                    // The contents must match exactly; for example "abc12345" against "abc1234"
                    // only shows the toast.
                    if (!getXString(ed_pwd).equals(getXString(ed_pwd_again))){
                        showToast(getResources().getString(R.string.sure_pwd_fit));
                        return;
                    }
                    // Length is not rechecked here; only the text watchers below enforce the 8–9
                    // range, and only visually.
                    set_pwd_show.setVisibility(View.GONE);
                    mPresenter.updatePwd();
                }, throwable -> {
                });
        RxView.clicks(get_code)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The countdown starts before the request, so the code button locks
                    // immediately.
                    showTime();
                    mPresenter.getCodeSetPwd();
                }, throwable -> {
                });

        ed_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint is visible unless the length is 8 or 9: 7 shows it, 9 hides it, and 10
                // shows it again because the check is >=10.
                if (TextUtils.isEmpty(s) || s.length()<8 || s.length()>=10){
                    set_pwd_show.setVisibility(View.VISIBLE);
                }else {
                    set_pwd_show.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ed_pwd_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers drive the same hint view, so whichever field changed last decides
                // whether the hint is visible.
                if (TextUtils.isEmpty(s) || s.length()<8 || s.length()>=10){
                    set_pwd_show.setVisibility(View.VISIBLE);
                }else {
                    set_pwd_show.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initActionBar() {
        ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        tv_title_center.setText(getResources().getString(R.string.login_login_pwd));
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
    public void onClick(View v) {

    }

    @Override
    public String getPassword() {
        return getXString(ed_pwd);
    }

    @Override
    public String getPasswordAgain() {
        return getXString(ed_pwd_again);
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getCode() {
        return getXString(ed_code);
    }

    @Override
    public void updateSuccess(String msg) {
        showToast("密码设置成功");
        // Null or empty tags fall through to the main screen as well.
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("1")) {
                finish();
                return;
            }
        }
        goToMainActivity();
    }

    @Override
    public void updateFail(String msg) {
        showToast(msg);
    }

    @Override
    public void getSmsSuccess(String msg) {
        showToast("验证码发送成功");
    }

    @Override
    public void getSmsFail(String msg) {
        showToast(msg);
    }

    private void showTime() {
        // 60000 ms in steps of 1000 ms; each tick shows the whole seconds left.
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // get_code is nulled when the binding is released, so late ticks check it before
                // use.
                if (get_code != null) {
                    get_code.setClickable(false);
                    get_code.setText(millisUntilFinished / 1000 + "秒");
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
        }.start();
    }

    /**
     * Closes the code-login screen through its static finishActivity as well as this one, so back
     * from the main screen skips both.
     */
    private void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        LoginByCodeActivity.finishActivity();
        finish();
    }
}
