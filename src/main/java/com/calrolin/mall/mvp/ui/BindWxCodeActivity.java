/*
 * Confirms a wx binding with an SMS code. The wx_code extra comes from the intent, and the user's
 * mobile number is shown. Tapping the send button starts a 60-second countdown and asks the
 * presenter for an SMS. The bind button checks that a code was typed, opens a progress dialog,
 * stores the code and asks the presenter to bind. On success an EventBus event is posted, the
 * dialog closes and the screen finishes; failure and error only close the dialog.
 */
package com.calrolin.mall.mvp.ui;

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
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.mvp.contract.BindWxCodeContract;
import com.calrolin.mall.mvp.presenter.BindWxCodePresenter;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.XUtils;

import org.greenrobot.eventbus.EventBus;

public class BindWxCodeActivity extends BaseMvpActivity<BindWxCodePresenter> implements BindWxCodeContract.View, View.OnClickListener {

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.get_code)
    TextView get_code;
    @BindView(R.id.tv_bind)
    TextView tv_bind;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    private CountDownTimer timer;
    /**
     * wx_code comes from the launching intent and is what getCode returns; code holds the typed
     * SMS code and is what getSmsCode returns.
     */
    private String wx_code,code;


    @Override
    protected void initData() {

    }

    @Override
    protected BindWxCodePresenter createPresenter() {
        return new BindWxCodePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_wx_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        wx_code = getIntent().getStringExtra("wx_code");

        //获取用户的手机号
        if (!TextUtils.isEmpty(XUtils.getMobie())) {
            tv_phone.setText(XUtils.getMobie());
        }
        get_code.setOnClickListener(this);
        tv_bind.setOnClickListener(this);
        ll_back.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showTime() {
        // Counts down 60 seconds in one-second ticks. Integer division turns 59400 ms left into
        // "59秒". Each call creates a new timer and overwrites the field.
        timer = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // unbind sets get_code to null, so ticks that arrive after that are skipped.
                if (get_code != null) {
                    get_code.setClickable(false);
                    get_code.setText(millisUntilFinished / 1000 + "秒");
                }
            }

            @Override
            public void onFinish() {
                if (get_code != null) {
                    // When the countdown ends, the button text goes back to the send-code string
                    // and the button accepts clicks again.
                    get_code.setText(
                            getResources().getString(
                                    R.string.register_send_code));
                    get_code.setEnabled(true);
                    get_code.setClickable(true);
                }
            }
        }.start();
    }

    @Override
    public void showLoading(String title, boolean cancelable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLogoutView() {

    }

    @Override
    public void getSmsSuccess(String str) {
        // The str argument is not shown; a fixed success message is shown instead.
        showToast("验证码发送成功");
    }

    @Override
    public void getSmsFail(String msg) {
        showToast(msg);
    }

    @Override
    public void bindWxSuccess(String msg) {
        showToast(msg);
        //Bus发送数据 更新微信绑定状态
        EventBus.getDefault().post(new EventMessageObj.EventUpdateBindWx(true));
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        finish();
    }

    @Override
    public void bindWxFail(String msg) {
        // On failure the screen stays open, so the user can retry with another code.
        showToast(msg);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getError() {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.get_code:
                // The countdown starts before the request, so the button stays locked even if the
                // request then fails; getSmsFail only shows the message.
                showTime();
                mPresenter.getSms();
                break;

            case R.id.tv_bind:
                //判断验证码是否为空
                if (TextUtils.isEmpty(et_code.getText().toString())) {
                    showToast(getResources().getString(
                            R.string.register_hint_phone_code));
                    return;
                }
                // After this the code is stored and then bindWx runs. Storing it first means
                // getSmsCode returns the text just checked from the moment bindWx is called.
                DialogUtil.showDefaulteMessageProgressDialog(this);

                //获取验证码
                code = et_code.getText().toString();
                //进行绑定
                mPresenter.bindWx();
                break;

            case R.id.ll_back:
                finish();
                break;

        }

    }

    @Override
    public String getCode() {
        // Returns the intent's wx_code, not the typed SMS code.
        return wx_code;
    }

    @Override
    public String getSmsCode() {
        return code;
    }

}
