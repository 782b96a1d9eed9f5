/*
 * Shows the signed-in user's account settings screen and routes each settings row to its own
 * screen or request. On startup the presenter's userInfo() is called under a progress dialog.
 * getUserInfoSuccess fills the header, membership card and binding labels, and caches profile
 * values that later click handlers pass on as Intent extras. The payment-password row and the
 * logout row go through the presenter too; their success and failure callbacks close the dialog
 * opened in onClick. An EventBus subscription reloads the profile when another screen reports an
 * update.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.PayBean;
import com.calrolin.mall.bean.UserInfo;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.mvp.contract.SetContract;
import com.calrolin.mall.mvp.presenter.SetPresenter;
import com.calrolin.mall.mvp.ui.login.LoginByCodeActivity;
import com.calrolin.mall.mvp.ui.login.SetPassWordActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.XUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the SetContract.View for SetPresenter and as the single click listener for every
 * tappable row registered in initView.
 */
public class SetActivity extends BaseMvpActivity<SetPresenter> implements SetContract.View, View.OnClickListener {
    @BindView(R.id.user_img)
    ImageView user_img;
    @BindView(R.id.tv_phnone)
    TextView tv_phnone;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.tv_invite)
    TextView tv_invite;
    @BindView(R.id.user_card)
    ImageView user_card;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_bind_zfb)
    TextView tv_bind_zfb;
    @BindView(R.id.tv_bind_wx)
    TextView tv_bind_wx;
    @BindView(R.id.rl_user_info)
    RelativeLayout rl_user_info;
    @BindView(R.id.rl_user_psd)
    RelativeLayout rl_user_psd;
    @BindView(R.id.rl_user_pay_set)
    RelativeLayout rl_user_pay_set;
    @BindView(R.id.rl_user_about_me)
    RelativeLayout rl_user_about_me;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.rl_user_invite)
    RelativeLayout rl_user_invite;
    @BindView(R.id.rl_user_zfb)
    RelativeLayout rl_user_zfb;
    @BindView(R.id.ll_title)
    RelativeLayout ll_title;
    @BindView(R.id.rl_destroy)
    RelativeLayout rl_destroy;
    /**
     * Shared by every navigation branch and by getSetPaySuccess; each branch builds a fresh Intent
     * before using it, so no extras carry over between taps.
     */
    private Intent intent;
    /**
     * These cached profile values are written only by getUserInfoSuccess, so they stay null until
     * the first load succeeds and a tap before then passes null extras.
     */
    private String user_nickName;
    private String user_birthday;
    private String user_image;
    private String user_sex;
    private String user_invite;
    private String user_member;

    @Override
    protected void initView(Bundle savedInstanceState) {
        rl_user_about_me.setOnClickListener(this);
        rl_user_pay_set.setOnClickListener(this);
        rl_user_psd.setOnClickListener(this);
        tv_logout.setOnClickListener(this);
        rl_user_info.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        rl_user_invite.setOnClickListener(this);
        rl_user_zfb.setOnClickListener(this);
        ll_title.setOnClickListener(this);
        rl_destroy.setOnClickListener(this);
        // Registration must be matched by the unregister in onDestroy so the bus drops its
        // reference to this activity and stops delivering eventUpdateInfo after it is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected SetPresenter createPresenter() {
        return new SetPresenter();
    }

    @Override
    protected void initData() {
        // The dialog opened here is closed by whichever of getUserInfoSuccess or getUserInfoFail
        // runs.
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.userInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because the reload it starts ends in view updates; an event whose
     * isUpdate() is false is ignored. No dialog is opened here, though getUserInfoSuccess still
     * calls dismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdateInfo(EventMessageObj.EventUpdateInfo info) {
        if (info.isUpdate()) {
            mPresenter.userInfo();
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // With a head photo, its URL is kept for the profile screen and Glide loads it
        // circle-cropped. Without one, the default drawable is set as the background and
        // user_image keeps its previous value.
        if (!TextUtils.isEmpty(userInfo.getHeadPhoto())) {
            user_image = userInfo.getHeadPhoto();
            Glide.with(this).load(user_image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(user_img);
        } else {
            user_img.setBackground(getResources().getDrawable(R.mipmap.icon_man));
        }
        tv_phnone.setText(userInfo.getMobile());
        // The display name falls back in order: nickname, then username, then mobile. For example,
        // an empty nickname with username "abc" shows "abc".
        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            user_name.setText(userInfo.getNickName());
        } else if (!TextUtils.isEmpty(userInfo.getUsername())) {
            user_name.setText(userInfo.getUsername());
        } else {
            user_name.setText(userInfo.getMobile());
        }
        // Each of the five fixed grade-name strings maps to its own card drawable; any other grade
        // leaves the card view unchanged.
        if (userInfo.getGradeName().equals("普卡会员")) {
            user_card.setBackground(getResources().getDrawable(R.mipmap.icon_ordinary_card));
        } else if (userInfo.getGradeName().equals("银卡会员")) {
            user_card.setBackground(getResources().getDrawable(R.mipmap.icon_silver_card));
        } else if (userInfo.getGradeName().equals("金卡会员")) {
            user_card.setBackground(getResources().getDrawable(R.mipmap.icon_gold_card));
        } else if (userInfo.getGradeName().equals("钻石会员")) {
            user_card.setBackground(getResources().getDrawable(R.mipmap.icon_diamond_card));
        } else if (userInfo.getGradeName().equals("黑卡会员")) {
            user_card.setBackground(getResources().getDrawable(R.mipmap.icon_black_card));
        }
        // An empty parent invite code leaves the invite label as it was, and the same empty value
        // later lets the invite row open InviteActivity.
        if (!TextUtils.isEmpty(userInfo.getParentInviteCode())) {
            tv_invite.setText(userInfo.getParentInviteCode());
        }
        // A null or false flag sets the not-bound string; when the flag is true, the label keeps
        // the text it already shows.
        if (userInfo.getBindZfb() != null && userInfo.getBindZfb()) {
        } else {
            tv_bind_zfb.setText(getResources().getString(R.string.bind_no));
        }
        if (userInfo.getBindWx() != null && userInfo.getBindWx()) {
        } else {
            tv_bind_wx.setText(getResources().getString(R.string.bind_no));
        }
        tv_time.setText(userInfo.getCreateTime());
        // Cached for onClick. user_member takes getMobiles(), which is sent both to
        // BindZfbActivity and, as "user_name", to SetPassWordActivity.
        user_nickName = userInfo.getNickName();
        user_birthday = userInfo.getBirthday();
        user_sex = userInfo.getGender();
        user_invite = userInfo.getParentInviteCode();
        user_member = userInfo.getMobiles();
    }

    @Override
    public void getUserInfoFail(String erroMsg, int code) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void logoutSuccess(String msg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // Empty strings are stored under the "token" and "mobile" keys before the code-login
        // screen opens with "updateMy" set to "1", and this screen finishes so Back does not
        // return to it.
        XUtils.setSP("token", "");
        XUtils.setSP("mobile", "");
        showToast("退出登录成功");
        Intent intent = new Intent(this, LoginByCodeActivity.class);
        intent.putExtra("updateMy","1");
        startActivity(intent);
        finish();
    }

    @Override
    public void logoutFail(String erroMsg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getSetPaySuccess(PayBean payBean) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // isSet() picks the screen: true opens PayPassWordActivity, false opens
        // SetPayPassWordActivity. No "type" extra is added, so SetPayPassWordActivity shows its
        // first-time labels.
        if (payBean.isSet()) {
            intent = new Intent(this, PayPassWordActivity.class);
        } else {
            intent = new Intent(this, SetPayPassWordActivity.class);
        }
        // The "phone" extra is added only when the mobile is non-empty, and SetPayPassWordActivity
        // fills its phone label only in that case.
        if (!TextUtils.isEmpty(payBean.getMobile())) {
            intent.putExtra("phone", payBean.getMobile());
        }
        startActivity(intent);
    }

    @Override
    public void getSetPayFail(String errorMsg, int code) {
        showToast(errorMsg);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }


    @Override
    public void onClick(View view) {
        // A tap that ButtonUtils.isFastDoubleClick() flags is dropped before the switch, so a
        // double tap cannot open two screens or send two requests.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_destroy:
                intent = new Intent(this, DestroyActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_user_zfb:
                intent = new Intent(this, BindZfbActivity.class);
                intent.putExtra("user_member", user_member);
                startActivity(intent);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_title:
                finish();
                break;
            case R.id.rl_user_invite:
                // The invite screen opens only while no parent invite code is cached; once one
                // exists, the tap does nothing.
                if (TextUtils.isEmpty(user_invite)) {
                    intent = new Intent(this, InviteActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_user_info:
                intent = new Intent(this, UserInfoActivity.class);
                intent.putExtra("user_nickName", user_nickName);
                intent.putExtra("user_sex", user_sex);
                intent.putExtra("user_birthday", user_birthday);
                intent.putExtra("user_image", user_image);
                startActivity(intent);
                break;
            case R.id.rl_user_psd:
                intent = new Intent(this, SetPassWordActivity.class);
                // "tag" is passed as "1" along with the cached user_member, which is sent under
                // the "user_name" key.
                intent.putExtra("tag", "1");
                intent.putExtra("user_name", user_member);
                startActivity(intent);
                break;
            case R.id.rl_user_pay_set:
                // The screen to open for payment settings depends on the server's answer, so a
                // dialog covers the wait and getSetPaySuccess or getSetPayFail closes it.
                DialogUtil.showDefaulteMessageProgressDialog(this);
                mPresenter.getSetPay();
                break;
            case R.id.rl_user_about_me:
                intent = new Intent(this, AboutMeActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_logout:
                DialogUtil.showDefaulteMessageProgressDialog(this);
                mPresenter.logout();
                break;
        }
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
