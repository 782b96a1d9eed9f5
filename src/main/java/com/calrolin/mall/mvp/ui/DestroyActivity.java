package com.calrolin.mall.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.dialog.DestroyOneDialog;
import com.calrolin.mall.dialog.DestroyTwoDialog;
import com.calrolin.mall.mvp.contract.DestroyContract;
import com.calrolin.mall.mvp.presenter.DestroyPresenter;
import com.calrolin.mall.mvp.ui.login.LoginByCodeActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.XUtils;

/**
 * 注销账号. Getting the code first shows DestroyOneDialog, and the code is sent only after
 * "continue"; the deletion itself is confirmed in DestroyTwoDialog. On success the session is
 * cleared and the login screen opens, as logout does.
 */
public class DestroyActivity extends BaseMvpActivity<DestroyPresenter> implements DestroyContract.View, View.OnClickListener,
        DestroyOneDialog.OnClickBottomListener, DestroyTwoDialog.OnClickBottomListener {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.get_code)
    TextView get_code;
    @BindView(R.id.et_reason)
    EditText et_reason;
    @BindView(R.id.tv_destroy)
    TextView tv_destroy;

    private CountDownTimer timer;
    private DestroyOneDialog destroyOneDialog;
    private DestroyTwoDialog destroyTwoDialog;

    @Override
    protected DestroyPresenter createPresenter() {
        return new DestroyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_destroy;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The phone saved by the "my" tab; the code goes to this number.
        if (!TextUtils.isEmpty(XUtils.getMobie())) {
            tv_phone.setText(XUtils.getMobie());
        }
        ll_back.setOnClickListener(this);
        get_code.setOnClickListener(this);
        tv_destroy.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // A tap that ButtonUtils counts as a fast repeat is ignored for all three buttons, so one
        // double tap cannot stack two dialogs.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.get_code:
                // A fresh dialog is built on every tap, and the field keeps only the latest one,
                // which is the one onContinueClick dismisses.
                destroyOneDialog = new DestroyOneDialog(this);
                destroyOneDialog.setOnClickBottomListener(this);
                destroyOneDialog.show();
                break;
            case R.id.tv_destroy:
                // Only an empty code blocks the second dialog; the reason is not checked and may
                // be sent empty.
                if (TextUtils.isEmpty(getSmsCode())) {
                    showToast(getResources().getString(R.string.register_hint_phone_code));
                    return;
                }
                destroyTwoDialog = new DestroyTwoDialog(this);
                destroyTwoDialog.setOnClickBottomListener(this);
                destroyTwoDialog.show();
                break;
        }
    }

    /**
     * "Continue" in the first dialog: the countdown starts before the request, as on the login
     * screens.
     */
    @Override
    public void onContinueClick() {
        destroyOneDialog.dismiss();
        showTime();
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.sendCode();
    }

    /**
     * Final confirmation in the second dialog.
     */
    @Override
    public void onSureClick() {
        destroyTwoDialog.dismiss();
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.destroyUser();
    }

    private void showTime() {
        // Sixty seconds in one-second ticks. l / 1000 turns the remaining milliseconds into whole
        // seconds, e.g. 42 500 ms shows "42秒".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Ticks can arrive after the views are unbound.
                if (get_code != null) {
                    // The button is disabled on each tick, not at start, so it only stays disabled
                    // while ticks keep arriving.
                    get_code.setClickable(false);
                    get_code.setText(l / 1000 + "秒");
                }
            }

            @Override
            public void onFinish() {
                if (get_code != null) {
                    get_code.setText(getResources().getString(R.string.register_send_code));
                    get_code.setClickable(true);
                }
            }
        };
        timer.start();
    }

    @Override
    public void sendCodeSuccess(String result) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast(getResources().getString(R.string.get_code_success));
    }

    @Override
    public void sendCodeFail(String message) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast(message);
        // A failed send frees the button at once instead of waiting for the countdown.
        if (timer != null) {
            timer.cancel();
            // cancel() does not call onFinish, so it is called by hand to restore the label and
            // make the button clickable again.
            timer.onFinish();
        }
    }

    /**
     * Clears the stored token and mobile and opens login with "updateMy" = "1", as
     * SetActivity.logoutSuccess does.
     */
    @Override
    public void destroyUserSuccess(String result) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        XUtils.setSP("token", "");
        XUtils.setSP("mobile", "");
        showToast("注销成功");
        Intent intent = new Intent(this, LoginByCodeActivity.class);
        intent.putExtra("updateMy", "1");
        startActivity(intent);
        // Finishing removes the deletion form, so back from login does not return to it.
        finish();
    }

    @Override
    public void destroyUserFail(String message) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast(message);
    }

    @Override
    public void getError() {
        // Only the dialog is dismissed here, with no toast, and a countdown already started keeps
        // running.
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public String getPhone() {
        // The phone is read back from the label. When no mobile is stored, the label keeps
        // whatever text the layout gives it.
        return getXString(tv_phone);
    }

    @Override
    public String getSmsCode() {
        return getXString(et_code);
    }

    @Override
    public String getReason() {
        return getXString(et_reason);
    }

    /**
     * The user asks for the deletion himself (guess: "1"; no other kind exists in the app).
     */
    @Override
    public String getType() {
        return "1";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks; a tick already queued is covered by the null checks in
        // showTime.
        if (timer != null) {
            timer.cancel();
        }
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
}
