/*
 * Signs a user in with account and password through LoginPresenter, then moves on to MainActivity.
 * onClick checks the two fields in order, shows a toast for the first empty one, and only calls
 * the presenter when both are filled. getUserName and getPassword are how the contract reads those
 * fields, and the result comes back through loginSuccess or loginFail. On success the token is
 * stored, an update event may be posted, and both this screen and the SMS-code login screen are
 * finished. The static activity handle lets other screens close this one.
 */
package com.calrolin.mall.mvp.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.LoginBean;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.mvp.contract.LoginContract;
import com.calrolin.mall.mvp.presenter.LoginPresenter;
import com.calrolin.mall.mvp.ui.MainActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.XUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Password login, opened from the SMS-code login screen with the typed phone ("user_name") and the
 * "updateMy" flag. Register and forgot-password are reached from here.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {
    /**
     * Static handle so finishActivity() can close this screen from phone binding; like the one in
     * LoginByCodeActivity it keeps pointing at the last created instance.
     */
    public static Activity activity;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_forget_password)
    TextView tv_forget_password;

    /**
     * Read from the intent in initView, and null when the extra is absent.
     */
    private String updateMy;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        String user_name = getIntent().getStringExtra("user_name");
        updateMy = getIntent().getStringExtra("updateMy");
        if (!TextUtils.isEmpty(user_name)) {
            et_user_name.setText(user_name);
        }
        ll_back.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_forget_password.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // Clicks that ButtonUtils flags as a fast double click are dropped before the switch. This
        // also keeps a double tap from sending two login requests.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_login:
                // With an empty account, the toast is "请输入账号" and the password is not checked.
                // With an account but no password, the toast is "请输入密码". Only with both does the
                // request start.
                if (TextUtils.isEmpty(getUserName())) {
                    showToast("请输入账号");
                } else if (TextUtils.isEmpty(getPassword())) {
                    showToast("请输入密码");
                } else {
                    mPresenter.login();
                }
                break;
            case R.id.tv_register:
                // Register and forgot-password open on top of this screen, which stays in the back
                // stack.
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
        }
    }

    @Override
    public String getUserName() {
        return getXString(et_user_name);
    }

    @Override
    public String getPassword() {
        return getXString(et_password);
    }

    @Override
    public void loginSuccess(LoginBean data) {
        // Stored before navigating, as the SMS-code login does, so MainActivity reads the new login.
        XUtils.setSP("token", data.getToken());
        goToMainActivity();
    }

    /**
     * Closes both login screens so back from the main screen does not return to the login flow.
     */
    private void goToMainActivity() {
        // Only the exact value "1" posts EventUpdateMyAll. A null, empty or other value skips the
        // event. The event is posted before MainActivity is started.
        if (!TextUtils.isEmpty(updateMy) && updateMy.equals("1")) {
            EventBus.getDefault().post(new EventMessageObj.EventUpdateMyAll(true));
        }
        startActivity(new Intent(this, MainActivity.class));
        LoginByCodeActivity.finishActivity();
        finish();
    }

    @Override
    public void loginFail(String message) {
        // Only a toast is shown. The typed account and password stay in place so they can be
        // corrected.
        showToast(message);
    }

    /**
     * Does nothing if no instance has ever been created. Otherwise it finishes the most recently
     * created instance, which may already be finishing.
     */
    public static void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Empty: logout and loading callbacks from the contract cause no action on this screen.
     */
    @Override
    public void showLogoutView() {

    }

    @Override
    public void showLoading(String msg, boolean cancelable) {

    }

    @Override
    public void hideLoading() {

    }
}
