/*
 * Contact screen that, once created, asks the presenter for the service QQ number and for the user
 * info. It then lets the user copy the number or submit a feedback message. The QQ answer fills
 * both the qq field and its label, while the user info only prefills the name and phone boxes. A
 * submit closes the screen on success and shows the server message on failure. Every click first
 * passes through a double-click guard.
 */
package com.calrolin.mall.mvp.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.UserInfo;
import com.calrolin.mall.mvp.contract.ContactUsContract;
import com.calrolin.mall.mvp.presenter.ContactUsPresenter;
import com.calrolin.mall.utils.ButtonUtils;

/**
 * 联系我们: the service QQ number (copyable) and a feedback form whose name and phone are filled
 * from the user info.
 */
public class ContactUsActivity extends BaseMvpActivity<ContactUsPresenter> implements ContactUsContract.View, View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_options)
    EditText et_options;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    /**
     * Set only by getQqSuccess and null until then. A copy tap before that answer arrives, or
     * after it fails, therefore does nothing.
     */
    private String qq;

    @Override
    protected ContactUsPresenter createPresenter() {
        return new ContactUsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ll_back.setOnClickListener(this);
        tv_copy.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Both requests start back to back and their answers may arrive in either order. Neither
        // depends on the other.
        mPresenter.getQq();
        mPresenter.userInfo();
    }

    @Override
    public void onClick(View view) {
        // When ButtonUtils reports a fast repeat, the click is dropped whole, and this holds for
        // the back button too.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_copy:
                if (!TextUtils.isEmpty(qq)) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("qq", qq));
                    showToast("复制成功");
                }
                break;
            case R.id.tv_commit:
                // Only the message is checked. An empty name or phone still lets sendOptions run.
                if (TextUtils.isEmpty(getOptions())) {
                    showToast("请输入留言内容");
                } else {
                    mPresenter.sendOptions();
                }
                break;
        }
    }

    @Override
    public void getQqSuccess(String result) {
        qq = result;
        tv_qq.setText(result);
    }

    @Override
    public void getQqFail(String message, int code) {
        showToast(message);
    }

    /**
     * Fills only empty fields, so text the user has typed already is kept.
     */
    @Override
    public void getUserInfoSuccess(UserInfo data) {
        if (TextUtils.isEmpty(getName()) && !TextUtils.isEmpty(data.getNickName())) {
            et_name.setText(data.getNickName());
        }
        if (TextUtils.isEmpty(getPhone()) && !TextUtils.isEmpty(data.getMobile())) {
            et_phone.setText(data.getMobile());
        }
    }

    /**
     * A failed user-info load is ignored, and the form stays as the user left it.
     */
    @Override
    public void getUserInfoFail(String message, int code) {

    }

    @Override
    public void sendOptionsSuccess(String result) {
        showToast("提交成功");
        // The toast is shown first and then the screen closes, so the user sees the confirmation
        // as the screen goes away.
        finish();
    }

    @Override
    public void sendOptionsFail(String message, int code) {
        showToast(message);
    }

    @Override
    public String getName() {
        return getXString(et_name);
    }

    @Override
    public String getPhone() {
        return getXString(et_phone);
    }

    @Override
    public String getOptions() {
        return getXString(et_options);
    }

    /**
     * The logout and loading hooks are empty, so any call to them from the base classes does
     * nothing on this screen.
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
