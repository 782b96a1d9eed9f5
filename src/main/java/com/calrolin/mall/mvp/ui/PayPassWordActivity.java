/*
 * Shows a menu screen with two rows, which open the change-password and set-password screens, and
 * a back row. The phone number arrives as an intent extra in initView and is only forwarded when
 * the second row is tapped. The presenter is created, but this code makes no call to it.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.mvp.contract.PayContract;
import com.calrolin.mall.mvp.presenter.PayPresenter;

public class PayPassWordActivity extends BaseMvpActivity<PayPresenter> implements PayContract.View, View.OnClickListener {

    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    private String phone;

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        ll_back.setOnClickListener(this);
        rl_one.setOnClickListener(this);
        rl_two.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    public void onClick(View v) {
        // All three rows share this listener and are told apart by view id. Any other id falls
        // through to default and is ignored.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_one:
                startActivity(new Intent(PayPassWordActivity.this, UpdatePayPassWordActivity.class));
                break;
            case R.id.rl_two:
                Intent intent = new Intent(PayPassWordActivity.this, SetPayPassWordActivity.class);
                // The phone and the fixed type extra travel together. With a null or empty phone,
                // SetPayPassWordActivity starts with neither extra.
                if (!TextUtils.isEmpty(phone)) {
                    intent.putExtra("phone", phone);
                    intent.putExtra("type", "1");
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
