/*
 * Shows a three-page guide by inflating one page layout per welcome image and serving those fixed
 * views through the inner GuidePageAdapter. Scroll callbacks show the enter button only while the
 * last page is the one in view. Pressing the button writes "First" as false to SharedConfig
 * preferences. It then opens SplashActivity when XUtils has no token, or MainActivity otherwise,
 * and finishes this screen.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.config.SharedConfig;
import com.calrolin.mall.mvp.adapter.WelComePagerAdapter;
import com.calrolin.mall.mvp.contract.WelcomeContract;
import com.calrolin.mall.mvp.presenter.WelcomePresenter;
import com.calrolin.mall.utils.XUtils;

import java.util.ArrayList;

public class WelcomeOneActivity extends BaseMvpActivity<WelcomePresenter> implements WelcomeContract.View, View.OnClickListener,
        ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    private WelComePagerAdapter mAdapter_page;
    private LinearLayout mIndicatorLayout;
    private LinearLayout ll_indicators, ll_iv_start;
    private TextView iv_start_left;
    private ArrayList<View> views;
    private ImageView[] mIndicators = null;
    private int[] mImages;


    @Override
    protected WelcomePresenter createPresenter() {
        return new WelcomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
    }

    /**
     * Both are set in initView and read by onPageScrolled and the adapter, so they must be filled
     * before the ViewPager receives its adapter.
     */
    private Button enterButton;
    private ArrayList<View> pageViews;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewPager viewPager = (ViewPager) findViewById(R.id.guidePages);
        enterButton = (Button) findViewById(R.id.btn_close_guide);
        ArrayList<Integer> images = new ArrayList<Integer>();
        images.add(R.mipmap.welcome_01);
        images.add(R.mipmap.welcome_02);
        images.add(R.mipmap.welcome_03);

        LayoutInflater inflater = getLayoutInflater();
        pageViews = new ArrayList<View>();
        for (int image : images) {
            // Inflated without a parent, so the adapter can add each page view to the ViewPager
            // later.
            View view = inflater.inflate(R.layout.activity_guide_page, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.guide_page_imageView);
            imageView.setImageResource(image);
            pageViews.add(view);
        }
        GuidePageAdapter adapter = new GuidePageAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences mPrefs = new SharedConfig(WelcomeOneActivity.this).GetConfig();
                SharedPreferences.Editor mEditor = mPrefs.edit();
                mEditor.putBoolean("First", false);
                // commit saves synchronously before navigation; its boolean result is ignored.
                mEditor.commit();
                if (TextUtils.isEmpty(XUtils.getToken())) {
                    startActivity(new Intent(WelcomeOneActivity.this, SplashActivity.class));
                } else {
                    startActivity(new Intent(WelcomeOneActivity.this, MainActivity.class));
                }
                // Both the entering and exiting animation come from anim_not_change.
                WelcomeOneActivity.this.overridePendingTransition(R.anim.anim_not_change, R.anim.anim_not_change);
                finish();
            }
        });
    }

    /**
     * Stores the same flag as the enter button does, with no navigation.
     */
    public void isFirst() {
        SharedPreferences mPrefs = new SharedConfig(WelcomeOneActivity.this).GetConfig();
        SharedPreferences.Editor mEditor = mPrefs.edit();
        mEditor.putBoolean("First", false);
        mEditor.commit();
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // arg0 is the leftmost page in view, so with three pages the button shows only once page 2
        // has fully settled. It hides as soon as a swipe back toward page 1 begins.
        if (arg0 == pageViews.size() - 1) {
            enterButton.setVisibility(View.VISIBLE);
        } else {
            enterButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageSelected(int position) {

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

    /**
     * Serves the prebuilt views without recreating them. instantiateItem adds the view at that
     * index and returns the view itself as the key, which is why isViewFromObject can match by
     * identity.
     */
    class GuidePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(pageViews.get(arg1));
        }


        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(pageViews.get(arg1));
            return pageViews.get(arg1);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

}
