/*
 * Runs a gold-coin payment screen. It reads the member id and amount from the intent, opens the
 * keyboard on a PasswordEditText, and sends a payment once all digits are entered. The isFirst
 * flag lets one request run at a time: it is cleared when a request starts and set again by the
 * success or failure callback. Success opens PaySuccessActivity and closes this screen. Failure
 * clears the digits, shows the message in a dialog for about one second, then reopens the keyboard
 * for another try.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.dialog.ShowDialog;
import com.calrolin.mall.dialog.ShowTishiDialog;
import com.calrolin.mall.mvp.contract.PayByGoldContract;
import com.calrolin.mall.mvp.presenter.PayByGoldPresenter;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.widget.PasswordEditText;

public class PayByGoldActivity extends BaseMvpActivity<PayByGoldPresenter> implements PayByGoldContract.View {

    @BindView(R.id.edt_code)
    PasswordEditText edt_code;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    private String gold_num;
    private String memberId;
    private ShowDialog dialog;
    private Intent intent;
    /**
     * True while no payment request is pending. While it is false, further full-password events
     * are ignored.
     */
    private boolean isFirst = true;
    private String psd_str;
    private ShowTishiDialog showTishiDialog;

    @Override
    protected PayByGoldPresenter createPresenter() {
        return new PayByGoldPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        memberId = getIntent().getStringExtra("memberId");
        gold_num = getIntent().getStringExtra("gold_num");
        // Shows the amount only when one is given: gold_num "50" displays "50金币". Otherwise the
        // label keeps its layout text.
        if (!TextUtils.isEmpty(gold_num)) {
            tv_two.setText(gold_num + "金币");
        }
        edt_code.setPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void passwordFull(String str) {
                if (isFirst) {
                    // Stored before payGold so that getPassWord returns the digits just entered.
                    psd_str = str;
                    DialogUtil.showDefaulteMessageProgressDialog(PayByGoldActivity.this);
                    // A call inside the ButtonUtils fast-click window returns here without sending
                    // a request, and isFirst stays true.
                    if (ButtonUtils.isFastDoubleClick()) {
                        return;
                    }
                    mPresenter.payGold();
                    isFirst = false;
                }
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        showSoftInputFromWindow(edt_code);
    }

    private void showSoftInputFromWindow(PasswordEditText passwordEditText) {
        passwordEditText.setFocusable(true);
        passwordEditText.setFocusableInTouchMode(true);
        passwordEditText.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard, so the user can
        // type digits without tapping the box first.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_by_gold;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the error-dialog timer so its onFinish cannot touch the dialog or the password box
        // after destruction.
        Timecancle();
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

    @Override
    public void payGoldSuccess(String messageSUc) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        startActivity(new Intent(PayByGoldActivity.this, PaySuccessActivity.class));
        isFirst = true;
        finish();
    }

    @Override
    public void payGoldFail(String messageFail) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // Clearing the entered digits and resetting isFirst lets the next full entry send a fresh
        // request.
        edt_code.deletePassword();
        isFirst = true;
        showTishiDialog = new ShowTishiDialog(PayByGoldActivity.this, messageFail);
        showTishiDialog.show();
        countDownTimer.start();
    }

    /**
     * One-shot timer: with a 1000 ms total and a 1000 ms interval, onFinish runs about one second
     * after start. It then dismisses the error dialog if still shown and reopens the keyboard.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (showTishiDialog != null && showTishiDialog.isShowing()) {
                showTishiDialog.dismiss();
            }
            cancel();
            showSoftInputFromWindow(edt_code);
        }
    };

    /**
     * The field is null afterwards, and the null check makes a second call do nothing.
     */
    public void Timecancle() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public String getMemberId() {
        return memberId;
    }

    @Override
    public String getPassWord() {
        return psd_str;
    }

    /**
     * Fixed values returned through the contract, whatever the intent extras are.
     */
    @Override
    public String getEntry() {
        return "1";
    }

    @Override
    public String getOrderSource() {
        return "4";
    }

    @Override
    public String getSource() {
        return "";
    }
}
