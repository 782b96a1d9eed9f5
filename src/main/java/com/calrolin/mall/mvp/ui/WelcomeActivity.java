/*
 * Runs a three-page welcome carousel in which each page is a RelativeLayout with one welcome image
 * as its background, and a row of dot indicators sits below it. onPageSelected keeps the dots in
 * step with the page and swaps the dot row for the start row on the last page. Pressing start
 * stores "First" as false in SharedConfig preferences. It then opens LoginByCodeActivity when
 * XUtils has no token, or MainActivity otherwise, and closes this screen.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.config.SharedConfig;
import com.calrolin.mall.mvp.adapter.WelComePagerAdapter;
import com.calrolin.mall.mvp.contract.WelcomeContract;
import com.calrolin.mall.mvp.presenter.WelcomePresenter;
import com.calrolin.mall.mvp.ui.login.LoginByCodeActivity;
import com.calrolin.mall.utils.XUtils;

import java.util.ArrayList;

public class WelcomeActivity extends BaseMvpActivity<WelcomePresenter> implements WelcomeContract.View, View.OnClickListener,
        ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    private WelComePagerAdapter mAdapter_page;
    private LinearLayout mIndicatorLayout;
    private LinearLayout ll_indicators, ll_iv_start;
    private TextView iv_start_left;
    private ArrayList<View> views;
    /**
     * Holds one dot per image, indexed like the pages; its length is what onPageSelected compares
     * positions against.
     */
    private ImageView[] mIndicators = null;
    private int[] mImages;


    @Override
    protected WelcomePresenter createPresenter() {
        return new WelcomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mImages = new int[]{R.mipmap.welcome_01, R.mipmap.welcome_02, R.mipmap.welcome_03};
        LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // One LayoutParams object is shared by every dot, giving each a 30px left margin.
        vParams.setMargins(30, 0, 0, 0);
        mViewPager = (ViewPager) findViewById(R.id.viewpage);
        mIndicatorLayout = (LinearLayout) findViewById(R.id.indicator);
        ll_indicators = (LinearLayout) findViewById(R.id.ll_indicators);
        ll_iv_start = (LinearLayout) findViewById(R.id.ll_iv_start);
        iv_start_left = (TextView) findViewById(R.id.iv_start_left);
        // INVISIBLE keeps the start row's space in the layout until onPageSelected sets it to GONE
        // or VISIBLE.
        ll_iv_start.setVisibility(View.INVISIBLE);
        views = new ArrayList<>();
        mIndicators = new ImageView[mImages.length];
        for (int i = 0; i < mImages.length; i++) {
            RelativeLayout r = new RelativeLayout(mContext);
            r.setBackgroundResource(mImages[i]);
            // iv_start_left is a single view, so its listener is attached once, while the last
            // page is being built.
            if (i == mImages.length - 1) {
                iv_start_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferences mPrefs = new SharedConfig(WelcomeActivity.this).GetConfig();
                        SharedPreferences.Editor mEditor = mPrefs.edit();
                        mEditor.putBoolean("First", false);
                        // commit writes synchronously, so the flag is stored before the next
                        // screen starts; its boolean result is ignored.
                        mEditor.commit();
                        if (TextUtils.isEmpty(XUtils.getToken())) {
                            startActivity(new Intent(WelcomeActivity.this, LoginByCodeActivity.class));
                        } else {
                            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        }
                        WelcomeActivity.this.overridePendingTransition(R.anim.anim_not_change, R.anim.anim_not_change);
                        finish();
                    }
                });
            }
            views.add(r);
            mIndicators[i] = new ImageView(mContext);
            mIndicators[i].setBackgroundResource(R.drawable.icon_point);
            if (i == 0) {
                // The first dot starts out highlighted, to match the page shown first.
                mIndicators[i].setBackgroundResource(R.drawable.new_icon_vp);
            }
            mIndicators[i].setLayoutParams(vParams);
            mIndicatorLayout.addView(mIndicators[i]);
        }
        mAdapter_page = new WelComePagerAdapter(views);
        mViewPager.setAdapter(mAdapter_page);
        mViewPager.setOnPageChangeListener(this);
    }

    /**
     * Stores the same "First" = false flag as the start button does, without navigating anywhere.
     */
    public void isFirst() {
        SharedPreferences mPrefs = new SharedConfig(WelcomeActivity.this).GetConfig();
        SharedPreferences.Editor mEditor = mPrefs.edit();
        mEditor.putBoolean("First", false);
        mEditor.commit();
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // With three images the last position is 2, where the dots give way to the start row. At 0
        // or 1 the dots show and the start row is removed from the layout.
        if (position == mIndicators.length - 1) {
            ll_indicators.setVisibility(View.GONE);
            ll_iv_start.setVisibility(View.VISIBLE);
        } else {
            ll_indicators.setVisibility(View.VISIBLE);
            ll_iv_start.setVisibility(View.GONE);
        }
        // Leaves only the selected dot with the highlighted drawable; position 1 gives icon_point,
        // new_icon_vp, icon_point.
        for (int i = 0; i < mIndicators.length; i++) {
            mIndicators[position].setBackgroundResource(R.drawable.new_icon_vp);
            if (position != i) {
                mIndicators[i].setBackgroundResource(R.drawable.icon_point);
            }

        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onClick(View arg0) {

    }

    @Override
    public void showLogoutView() {

    }

    @Override
    public void showLoading(String loadMsg, boolean isCanceledOnTouchOutside) {

    }

    @Override
    public void hideLoading() {

    }


}
