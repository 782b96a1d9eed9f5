/*
 * Screen for entering an invite code before continuing to the main screen. A TextWatcher keeps the
 * submit button disabled, with one background, while the field is empty, and enabled, with another
 * background, once it holds text. A click submits through the presenter, which reads the code via
 * getInviteCode. Success opens MainActivity and closes this screen, and failure shows the error
 * text.
 */
package com.calrolin.mall.mvp.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.mvp.contract.InviteCodeContract;
import com.calrolin.mall.mvp.presenter.InviteCodePresenter;
import com.calrolin.mall.mvp.ui.MainActivity;

public class InviteCodeActivity extends BaseMvpActivity<InviteCodePresenter> implements InviteCodeContract.View {
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.password_edit)
    AutoCompleteTextView password_edit;
    @BindView(R.id.login_btn)
    Button login_btn;


    @Override
    protected InviteCodePresenter createPresenter() {
        return new InviteCodePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initActionBar();

        password_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setEnabled(false) stops the click listener from firing. After any edit, the
                // presenter is therefore reached only while the field holds text. Before the first
                // edit, the button state comes from the layout.
                if(TextUtils.isEmpty(s)){
                    login_btn.setBackground(getResources().getDrawable(R.drawable.invitation_btn_bg));
                    login_btn.setClickable(false);
                    login_btn.setEnabled(false);
                }else {
                    login_btn.setBackground(getResources().getDrawable(R.drawable.invitation_bg_commit));
                    login_btn.setClickable(true);
                    login_btn.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.sendIvviteCode();
            }
        });

    }

    /**
     * Makes the status strip transparent and lets the back arrow close the screen.
     */
    private void initActionBar(){
        findViewById(R.id.mergerStatus).setBackgroundColor(Color.parseColor("#00000000"));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        tv_title_center.setText(getResources().getString(R.string.invite_code));
        iv_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    @Override
    public void showLoading(String title, boolean isLogout) {

    }

    @Override
    public void showLogoutView() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public String getInviteCode() {
        // Returns the field's text via getXString for the presenter's submit call.
        return getXString(password_edit);
    }

    /**
     * The argument is not used. MainActivity is started before this screen finishes, so back does
     * not return here.
     */
    @Override
    public void getSuccess(String token) {
        startActivity(new Intent(InviteCodeActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void getFail(String err) {
        // The error text from the presenter is shown as given.
        showToast(err);
    }


}
