/*
 * Shows one spending record loaded through ExpendDetailsPresenter. initView keeps the record id
 * from the intent, and getSpendId exposes it through the view contract. initData shows the
 * progress dialog and asks the presenter for the detail. Both contract callbacks,
 * getSpendDetailSuccess and getSpendDetailFail, dismiss that dialog before filling the rows or
 * showing a toast.
 */
package com.calrolin.mall.mvp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.SpendDetailBean;
import com.calrolin.mall.mvp.contract.ExpendDetailsContract;
import com.calrolin.mall.mvp.presenter.ExpendDetailsPresenter;
import com.calrolin.mall.utils.DialogUtil;

/**
 * 消费详情: one gold spending record, opened from a spending row of the earnings list with its id
 * in "spend_id".
 */
public class SpendDetailsActivity extends BaseMvpActivity<ExpendDetailsPresenter> implements ExpendDetailsContract.View {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Null if the intent has no "spend_id" extra. getSpendId returns it unchanged.
     */
    private String spend_id;

    @Override
    protected ExpendDetailsPresenter createPresenter() {
        return new ExpendDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spend_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        spend_id = getIntent().getStringExtra("spend_id");
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.getSpendDetail();
    }

    @Override
    public String getSpendId() {
        return spend_id;
    }

    @Override
    public void getSpendDetailSuccess(SpendDetailBean data) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // With a ChangeAmout of 50, the row shows "-50金币". The minus sign is added here, not taken
        // from the data.
        tv_money.setText("-" + data.getChangeAmout() + "金币");
        // The same jbTo labels as the spending rows of the earnings list.
        String type = "";
        // An empty jbTo, or any value other than 1, 3, 5 or 6, leaves type empty, and the type row
        // is set blank.
        if (!TextUtils.isEmpty(data.getJbTo())) {
            if (data.getJbTo().equals("1")) {
                type = "金币提现";
            } else if (data.getJbTo().equals("3")) {
                type = "兑换尊享会员";
            } else if (data.getJbTo().equals("5")) {
                type = "金币抵扣";
            } else if (data.getJbTo().equals("6")) {
                type = "金币购买补签卡";
            }
        }
        tv_type.setText(type);
        tv_remark.setText(data.getRemark());
        // With cash "2.5", the row shows "2.5元". When cash is empty, the row is not touched and
        // keeps its layout text.
        if (!TextUtils.isEmpty(data.getCash())) {
            tv_cash.setText(data.getCash() + "元");
        }
        tv_time.setText(data.getCreateTime());
    }

    @Override
    public void getSpendDetailFail(String message) {
        // Only dismisses the dialog and shows the message. The rows keep their layout text.
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast(message);
    }

    /**
     * Empty: this screen takes no action on the contract's logout and loading callbacks.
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
