/*
 * Shows an about screen. Setup reads the installed package's version name into the version label
 * and registers this activity as the click handler for five views. Clicks are dispatched by view
 * id: one finishes the screen, one shows a toast, and the rest start other activities. The two
 * agreement rows pass a page URL and a title to WeboldActivity as extras. The loading and logout
 * view callbacks do nothing here.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.mvp.contract.AboutMeContract;
import com.calrolin.mall.mvp.presenter.AboutMePresenter;

public class AboutMeActivity extends BaseMvpActivity<AboutMePresenter>implements AboutMeContract.View, View.OnClickListener {


    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.rl_three)
    RelativeLayout rl_three;
    @BindView(R.id.rl_four)
    RelativeLayout rl_four;
    @BindView(R.id.tv_vsersion)
    TextView tv_vsersion;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Shared by the two web-page cases in onClick, and each case overwrites it before starting an
     * activity.
     */
    private Intent intent;

    //网页地址
    private String img_url;

    //客户端的版本
    private String clientVersion;
    PackageInfo pi;


    @Override
    protected void initData() {

    }


    @Override
    protected AboutMePresenter createPresenter() {
        return new AboutMePresenter();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_me;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        //获取客户端的版本
        PackageManager packageManager = getPackageManager();
        try {
            // Flag 0 asks for no optional package details, and only versionName is read, so a
            // version name of "1.2.0" is shown as "v1.2.0".
            pi = packageManager.getPackageInfo(getPackageName(), 0);
            clientVersion = pi.versionName + "";
            tv_vsersion.setText("v" + clientVersion);

        } catch (PackageManager.NameNotFoundException e) {
            // When the lookup fails, the label keeps whatever text the layout gives it and setup
            // carries on.
            e.printStackTrace();
        }


        // Registered after the try block, so the rows respond even when the version lookup throws.
        rl_two.setOnClickListener(this);
        rl_three.setOnClickListener(this);
        rl_four.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        rl_one.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {

        // Ids not listed in a case fall through and nothing happens.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.rl_one:
                showToast("功能开发中 敬请期待");
                break;

            case R.id.rl_two:
                // The page URL is the configured web base address plus a hash route, here
                // "/#/userPact". WeboldActivity gets it under "img_url" and the page title under
                // "title_name"; the privacy case uses the same keys.
                img_url = AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/userPact";
                intent = new Intent(this, WeboldActivity.class);
                intent.putExtra("img_url", img_url);
                intent.putExtra("title_name", "用户服务协议");
                startActivity(intent);
                break;

            case R.id.rl_three:
                intent = new Intent(this, WeboldActivity.class);
                img_url = AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/privacy";
                intent.putExtra("img_url", img_url);
                intent.putExtra("title_name", "隐私政策");
                startActivity(intent);
                break;

            case R.id.rl_four:
                // Opens the contact screen with no extras.
                startActivity(new Intent(this, ContactUsActivity.class));
                break;

        }


    }


    /**
     * Required by the view contract, but this screen does nothing on these callbacks.
     */
    @Override
    public void showLoading(String title, boolean cancelable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLogoutView() {

    }



}
