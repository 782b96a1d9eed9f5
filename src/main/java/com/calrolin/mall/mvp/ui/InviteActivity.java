/*
 * Lets the user submit an invite code. Tapping tv_update checks that the field is not empty,
 * copies the text into user_invite, shows a progress dialog and asks the presenter to submit it.
 * The presenter reads the code through getInviteCode(). On success the screen dismisses the
 * dialog, posts EventUpdateInfo(true) and closes; on failure it shows the message and stays open
 * so the user can retry.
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
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.mvp.contract.InviteContract;
import com.calrolin.mall.mvp.presenter.InvitePresenter;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;

import org.greenrobot.eventbus.EventBus;

public class InviteActivity extends BaseMvpActivity<InvitePresenter> implements InviteContract.View, View.OnClickListener {


    @BindView(R.id.et_invite)
    EditText et_invite;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_update)
    TextView tv_update;
    /**
     * Holds a copy of the text taken at submit time, so later edits to et_invite do not change the
     * code the presenter reads.
     */
    private String user_invite;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ll_back.setOnClickListener(this);
        tv_update.setOnClickListener(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // When ButtonUtils.isFastDoubleClick() returns true the click is dropped for both the back
        // and submit buttons.
        if (!ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.ll_back:
                    finish();
                    break;
                case R.id.tv_update:
                    // TextUtils.isEmpty only rejects zero-length text, so input made only of
                    // spaces passes this check and is submitted.
                    if (TextUtils.isEmpty(et_invite.getText().toString())) {
                        showToast(getResources().getString(R.string.invite_code_edit));
                        return;
                    }
                    user_invite = et_invite.getText().toString();
                    // The dialog opened here is dismissed in both getInviteSuccess and
                    // getInviteFail.
                    DialogUtil.showDefaulteMessageProgressDialog(InviteActivity.this);
                    mPresenter.getInvite();
                    break;
            }
        }
    }

    @Override
    public void showLoading(String message, boolean isCancel) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getInviteSuccess(String s) {
        showToast("修改成功");
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // Posted before finish() so EventUpdateInfo subscribers can refresh after the code change.
        EventBus.getDefault().post(new EventMessageObj.EventUpdateInfo(true));
        finish();
    }

    @Override
    public void getInviteFail(String message) {
        showToast(message);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public String getInviteCode() {
        return user_invite;
    }
}
