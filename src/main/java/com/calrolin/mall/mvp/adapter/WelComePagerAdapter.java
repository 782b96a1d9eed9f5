/*
 * Shows a fixed list of ready-made Views as ViewPager pages: instantiateItem attaches the view at
 * a position and returns it as the page key, destroyItem detaches it, and a null list gives zero
 * pages.
 */
package com.calrolin.mall.mvp.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * 引导页适配器
 * The pages are the given Views themselves, so isViewFromObject compares by identity.
 */
public class WelComePagerAdapter extends PagerAdapter {

    private ArrayList<View> views;

    public WelComePagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A View has at most one parent, so destroyItem must remove a page before it is added
        // again.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
