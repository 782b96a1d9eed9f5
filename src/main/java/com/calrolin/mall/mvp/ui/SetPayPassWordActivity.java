/*
 * Lets the user set or replace a payment password by entering an SMS code and the same
 * six-character password twice. Intent extras choose the label wording and the phone shown. A
 * throttled confirm button checks the inputs locally before asking the presenter to submit, and a
 * throttled code button starts a 60-second countdown and requests an SMS. On success, an EventBus
 * event is posted and the screen closes. The presenter obtains the field values through the
 * contract getters.
 */
package com.calrolin.mall.mvp.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.mvp.contract.SetPayContract;
import com.calrolin.mall.mvp.presenter.SetPayPresenter;
import com.calrolin.mall.utils.DialogUtil;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SetPayPassWordActivity extends BaseMvpActivity<SetPayPresenter> implements SetPayContract.View, View.OnClickListener {
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.phone_pay)
    TextView phone_pay;
    @BindView(R.id.ed_code_pay)
    EditText ed_code_pay;
    @BindView(R.id.ed_pwd_pay)
    EditText ed_pwd_pay;
    @BindView(R.id.ed_pwd_again_pay)
    EditText ed_pwd_again_pay;
    @BindView(R.id.tv_sure_pay)
    TextView tv_sure_pay;
    @BindView(R.id.set_pwd_show_pay)
    TextView set_pwd_show_pay;
    @BindView(R.id.get_code)
    TextView get_code;
    @BindView(R.id.tv_pay_one)
    TextView tv_pay_one;
    @BindView(R.id.tv_pay_two)
    TextView tv_pay_two;
    /**
     * Each tap on get_code replaces this reference with a newly started countdown.
     */
    private CountDownTimer timer;
    private String phone;
    /**
     * Any non-empty "type" extra selects the new-password labels; SetActivity opens this screen
     * without one, so it shows the set-password labels.
     */
    private String type;


    @Override
    protected void initView(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            tv_pay_one.setText(getResources().getString(R.string.pay_pwd_new));
            tv_pay_two.setText(getResources().getString(R.string.pay_pwd_new_again));
        } else {
            tv_pay_one.setText(getResources().getString(R.string.set_pay_pwd));
            tv_pay_two.setText(getResources().getString(R.string.set_pay_pwd_again));
        }
        if (!TextUtils.isEmpty(phone)) {
            phone_pay.setText(phone);
        }
        ll_back.setOnClickListener(this);
        // throttleFirst passes at most one tap every 2 seconds. The checks run in order and stop
        // at the first failure: empty code gives a toast, an empty password field shows the hint,
        // and unequal passwords give a toast. Only when all pass is the dialog opened and the
        // request made. The length rule is enforced only by the hint, not here.
        RxView.clicks(tv_sure_pay).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            if (TextUtils.isEmpty(getXString(ed_code_pay))) {
                showToast("请输入验证码");
            } else if (TextUtils.isEmpty(getXString(ed_pwd_pay)) || TextUtils.isEmpty(getXString(ed_pwd_again_pay))) {
                set_pwd_show_pay.setVisibility(View.VISIBLE);
            } else if (!getXString(ed_pwd_pay).equals(getXString(ed_pwd_again_pay))) {
                showToast("支付密码不一致");
            } else {
                DialogUtil.showDefaulteMessageProgressDialog(this);
                mPresenter.getPayPwd();
            }
        }, e -> {
        });
        // The countdown starts before the SMS request and runs whether or not getSmsSuccess or
        // getSmsFail follows.
        RxView.clicks(get_code).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            showTime();
            mPresenter.getSms();
        }, e -> {
        });
        ed_pwd_pay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers drive one shared hint, so the field edited last decides it. For
                // example, "123456" in the first field hides the hint, then typing "12" in the
                // second shows it again.
                if (TextUtils.isEmpty(s) || s.length() != 6) {
                    set_pwd_show_pay.setVisibility(View.VISIBLE);
                } else {
                    set_pwd_show_pay.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ed_pwd_again_pay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s) || s.length() != 6) {
                    set_pwd_show_pay.setVisibility(View.VISIBLE);
                } else {
                    set_pwd_show_pay.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected SetPayPresenter createPresenter() {
        return new SetPayPresenter();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_password;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showTime() {
        // The countdown lasts 60000 ms with a tick every 1000 ms; onTick keeps the button
        // unclickable and onFinish makes it clickable again.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer is not tied to the view lifecycle, so this check skips the update once
                // unbind has set get_code to null.
                if (get_code != null) {
                    get_code.setClickable(false);
                    // Integer division drops the remainder; for example, 45300 ms left shows 45
                    // followed by the seconds suffix.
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void getSmsSuccess(String msg) {
        showToast("验证码发送成功");
    }

    @Override
    public void getSmsFail(String erroMsg) {
        showToast(erroMsg);
    }

    /**
     * Each getter reads the current field text at call time, so the values reflect what was on
     * screen when the presenter asks.
     */
    @Override
    public String getCode() {
        return getXString(ed_code_pay);
    }

    @Override
    public String getPayPwd() {
        return getXString(ed_pwd_pay);
    }

    @Override
    public String getPayPwdAgain() {
        return getXString(ed_pwd_again_pay);
    }

    @Override
    public void getsetPaySuccess(String msg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast("设置支付密码成功");
        // The event carries "0". Subscribers to EventSetPay receive it before this screen
        // finishes.
        EventBus.getDefault().post(new EventMessageObj.EventSetPay("0"));
        finish();
    }

    @Override
    public void getSetPayFail(String erroMsg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast(erroMsg);
    }

    @Override
    public void showLoading(String erroMsg, boolean loadingState) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLogoutView() {

    }
}
