/*
 * Connects the fragment's annotated view fields to views in its inflated layout and clears them
 * again on unbind. The constructor looks up each view by id and type, and unbind nulls every field
 * so the fragment keeps no views once torn down.
 */
package com.calrolin.mall.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calrolin.mall.R;

public class StrategyFragment_ViewBinding implements Unbinder {
    private StrategyFragment target;

    public StrategyFragment_ViewBinding(StrategyFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not the stated class;
        // the quoted text names the field in that error.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGABanner.class);
        target.main_action_img_one = Utils.findRequiredViewAsType(source, R.id.main_action_img_one, "field 'main_action_img_one'", ImageView.class);
        target.main_action_img_two = Utils.findRequiredViewAsType(source, R.id.main_action_img_two, "field 'main_action_img_two'", ImageView.class);
        target.img_self = Utils.findRequiredViewAsType(source, R.id.img_self, "field 'img_self'", ImageView.class);
        target.recyclerview_good_self = Utils.findRequiredViewAsType(source, R.id.recyclerview_good_self, "field 'recyclerview_good_self'", RecyclerView.class);
        target.recyclerview_good_product = Utils.findRequiredViewAsType(source, R.id.recyclerview_good_product, "field 'recyclerview_good_product'", RecyclerView.class);
        target.recyclerview_kill = Utils.findRequiredViewAsType(source, R.id.recyclerview_kill, "field 'recyclerview_kill'", RecyclerView.class);
        target.recyclerview_brand = Utils.findRequiredViewAsType(source, R.id.recyclerview_brand, "field 'recyclerview_brand'", RecyclerView.class);

        target.rl_self= Utils.findRequiredViewAsType(source, R.id.rl_self, "field 'rl_self'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        StrategyFragment target = this.target;
        // A second unbind throws instead of passing silently, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field, including rl_self below, drops the fragment's references to
        // the old view tree.
        target.mBanner = null;
        target.main_action_img_one = null;
        target.main_action_img_two = null;
        target.img_self = null;

        target.recyclerview_good_self = null;
        target.recyclerview_good_product = null;
        target.recyclerview_kill = null;
        target.recyclerview_brand = null;

        target.rl_self=null;
    }
}
