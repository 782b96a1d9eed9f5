/*
 * Lets the user change the payment password. The confirm tap checks that the old, new and repeated
 * new password fields are filled and that the two new entries match, then hands off to
 * UpdatePayPresenter. The presenter reads the entries back through getOld, getNew and getNewAgain,
 * and reports through getUpdatePaySuccess or getUpdatePayFail.
 */
package com.calrolin.mall.mvp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.mvp.contract.UpdatePayContract;
import com.calrolin.mall.mvp.presenter.UpdatePayPresenter;

public class UpdatePayPassWordActivity extends BaseMvpActivity<UpdatePayPresenter> implements UpdatePayContract.View, View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.ed_pwd_pay_old)
    EditText ed_pwd_pay_old;

    @BindView(R.id.ed_pwd_pay_new)
    EditText ed_pwd_pay_new;

    @BindView(R.id.ed_pwd_pay_new_again)
    EditText ed_pwd_pay_new_again;

    @BindView(R.id.tv_sure_update)
    TextView tv_sure_update;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pay_password;
    }

    @Override
    protected UpdatePayPresenter createPresenter() {
        return new UpdatePayPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The back control and the confirm button both get this listener, so each tap reaches
        // its case in onClick.
        ll_back.setOnClickListener(this);
        tv_sure_update.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void showLoading(String msg, boolean cancelable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLogoutView() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_sure_update:

                // Checks run in the order old, new, repeat, match; the first failure shows its
                // toast and returns, so only one message appears per tap.
                if (TextUtils.isEmpty(getXString(ed_pwd_pay_old))) {
                    showToast("请输入原密码");
                    return;
                }

                if (TextUtils.isEmpty(getXString(ed_pwd_pay_new))) {
                    showToast("请输入新密码");
                    return;
                }

                if (TextUtils.isEmpty(getXString(ed_pwd_pay_new_again))) {
                    showToast("请确认新密码");
                    return;
                }

                // Reached only when all three fields are non-empty; for example a new entry of
                // 1234 with a repeat of 1243 stops here, while equal entries go on to the
                // presenter.
                if (!getXString(ed_pwd_pay_new).equals(getXString(ed_pwd_pay_new_again))) {
                    showToast("密码和确认密码不一致");
                    return;
                }

                mPresenter.getUpdatePayPwd();
                break;

        }
    }

    @Override
    public void getUpdatePaySuccess(String str) {
        // Success shows a fixed message and closes the screen, while getUpdatePayFail shows the
        // message it receives and leaves the fields as entered for another try.
        showToast("修改成功");
        finish();
    }

    @Override
    public void getUpdatePayFail(String str) {
        showToast(str);
    }

    @Override
    public String getOld() {
        // Each getter reads the field's current text through getXString, so the presenter sees
        // what is on screen when it asks.
        return getXString(ed_pwd_pay_old);
    }

    @Override
    public String getNew() {
        return getXString(ed_pwd_pay_new);
    }

    @Override
    public String getNewAgain() {
        return getXString(ed_pwd_pay_new_again);
    }


}
