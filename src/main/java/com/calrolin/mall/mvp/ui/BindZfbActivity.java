/*
 * Lets the user bind a Zfb account. Setup shows the phone passed in the user_member extra and
 * wires the listeners. initData opens a progress dialog and asks the presenter for the details
 * already bound, which fill in the name and account fields. Sending a code is limited to one tap
 * per two seconds and starts a 60-second countdown. Binding checks the name and code, opens the
 * dialog, copies the three fields into the values returned by getName, getAccount and getCode,
 * then calls the presenter. A successful bind posts EventBus updates and finishes the screen.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.ZfbInfo;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.mvp.contract.BindZfbContract;
import com.calrolin.mall.mvp.presenter.BindZfbPresenter;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.XUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BindZfbActivity extends BaseMvpActivity<BindZfbPresenter> implements BindZfbContract.View, View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.get_code)
    TextView get_code;
    @BindView(R.id.tv_bind)
    TextView tv_bind;
    @BindView(R.id.tv_show_zfb)
    TextView tv_show_zfb;  //说明

    private CountDownTimer timer;
    /**
     * Copies of the inputs taken at bind time. The getters return these, not the live fields, so
     * they stay null until the first bind attempt.
     */
    private String name,account,code;

    /**
     * Both come from the launching intent: user_member is shown as the phone label, and a
     * non-empty type makes a successful bind also post EventUpdateZfb.
     */
    private String user_member,type;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_zfb;
    }

    @Override
    protected void initData() {

        //获取已绑定的支付宝信息
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.getZfb();
    }

    @Override
    protected BindZfbPresenter createPresenter() {
        return new BindZfbPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        user_member = getIntent().getStringExtra("user_member");
        type = getIntent().getStringExtra("type");

        if (!TextUtils.isEmpty(user_member)) {
            tv_phone.setText(user_member);
        }
        ll_back.setOnClickListener(this);
        tv_bind.setOnClickListener(this);
        tv_show_zfb.setOnClickListener(this);

        //验证码控制在2秒内只点击一次
        RxView.clicks(get_code).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> {
            showTime();
            mPresenter.getSms();
        }, throwable -> {

        });

        // Returning false leaves each editor action unconsumed, so the keyboard's default action
        // still applies.
        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });

        et_account.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });

        et_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showTime() {
        // Same 60-second countdown with one-second ticks as the send button uses, so 30000 ms left
        // shows "30秒".
        timer = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // unbind sets get_code to null, so updates stop after that.
                if (get_code != null) {
                    get_code.setClickable(false);
                    get_code.setText(millisUntilFinished / 1000 + "秒");
                }
            }

            @Override
            public void onFinish() {
                if (get_code != null) {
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
    public void onClick(View v) {

        // When ButtonUtils.isFastDoubleClick() returns true, the tap is ignored for every case
        // below.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {

            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_show_zfb:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title_name","规则说明");
                // The rules page URL carries the current token as a query parameter, so a token
                // "abc" gives the base address plus "/#/rule/?token=abc&ruleType=4".
                intent.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/rule/?token="+ XUtils.getToken()+"&ruleType=4");
                startActivity(intent);
                break;

            case R.id.tv_bind:
                //判断支付宝姓名是否为空
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    showToast(getResources().getString(
                            R.string.real_zfb_name));
                    return;
                }

                //判断验证码是否为空
                if (TextUtils.isEmpty(et_code.getText().toString())) {
                    showToast(getResources().getString(
                            R.string.register_hint_phone_code));
                    return;
                }
                // Shown only after both checks pass, so the early returns leave no dialog open.
                DialogUtil.showDefaulteMessageProgressDialog(this);

                // The fields are copied just before bindZfb, so the getters return the values that
                // passed the checks.
                name = et_name.getText().toString();
                code = et_code.getText().toString();
                account = et_account.getText().toString();
                mPresenter.bindZfb();

                break;
        }

    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void getSmsSuccess(String str) {
        showToast("验证码发送成功");
    }

    @Override
    public void getSmsFail(String msg) {
        showToast(msg);
        // Unlike the wx screen's SMS failure handler, this one also dismisses the progress dialog.
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());

    }

    @Override
    public void bindZfbSuccess(String msg) {
        // The msg argument is not shown; a fixed success toast is shown instead.
        showToast("绑定成功");
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // EventUpdateInfo is posted on every success, and EventUpdateZfb only when the type extra
        // was non-empty. A launch without type posts one event; a launch with type posts two.
        EventBus.getDefault().post(new EventMessageObj.EventUpdateInfo(true));

        if (!TextUtils.isEmpty(type)) {
            EventBus.getDefault().post(new EventMessageObj.EventUpdateZfb(true));
        }

        finish();

    }

    @Override
    public void bindZfbFail(String msg) {
        showToast(msg);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());

    }


    @Override
    public void getZfbSuccess(ZfbInfo data) {
        // A null result or blank values leave the fields as they are; only a non-empty account or
        // real name overwrites them.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getAccount())) {
                et_account.setText(data.getAccount());
            }
            if (!TextUtils.isEmpty(data.getRealName())) {
                et_name.setText(data.getRealName());
            }
        }
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());

    }

    @Override
    public void getZfbFail(String msg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getError() {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // Of the failure callbacks, only getError shows the time-out message; getZfbFail closes
        // the dialog without a toast.
        showToast(getResources().getString(R.string.http_error_time_out));
    }

}
