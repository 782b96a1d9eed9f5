/*
 * Connects HomeFragment's view fields to the views of an inflated layout, and later disconnects
 * them. The constructor looks up each id inside the given source view, checks its type and writes
 * it straight into the matching fragment field, so those fields must be visible from this package.
 * unbind() clears every one of them. The two calls are meant to run once each, in that order: a
 * second unbind() throws instead of doing nothing.
 */
package com.calrolin.mall.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calrolin.mall.R;
import com.calrolin.mall.widget.HoveringScrollview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(). Null afterwards marks the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * Every lookup here is required. If an id is absent from source, or the view found is not an
   * instance of the class passed in, Utils.findRequiredViewAsType throws IllegalStateException,
   * and the quoted field text names the field in that message. Lookups run top to bottom, so a
   * failure leaves the fields above it already set.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The banner and the list views that follow are only found and typed here. Adapters, layout
    // managers and listeners are left to the fragment.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGABanner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_category, "field 'mRecyclerView'", RecyclerView.class);
    target.recyclerview_muen = Utils.findRequiredViewAsType(source, R.id.recyclerview_muen, "field 'recyclerview_muen'", RecyclerView.class);
    target.recyclerview_goods = Utils.findRequiredViewAsType(source, R.id.recyclerview_goods, "field 'recyclerview_goods'", RecyclerView.class);
    target.main_action_img_one = Utils.findRequiredViewAsType(source, R.id.main_action_img_one, "field 'main_action_img_one'", ImageView.class);
    target.main_action_img_two = Utils.findRequiredViewAsType(source, R.id.main_action_img_two, "field 'main_action_img_two'", ImageView.class);
    target.ll_indicators = Utils.findRequiredViewAsType(source, R.id.ll_indicators, "field 'll_indicators'", LinearLayout.class);
    target.tv_indicators_one = Utils.findRequiredViewAsType(source, R.id.tv_indicators_one, "field 'tv_indicators_one'", TextView.class);
    target.tv_indicators_two = Utils.findRequiredViewAsType(source, R.id.tv_indicators_two, "field 'tv_indicators_two'", TextView.class);
    target.tv_indicators_three = Utils.findRequiredViewAsType(source, R.id.tv_indicators_three, "field 'tv_indicators_three'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    // For these ids the layout must use exactly these classes, or subclasses of them:
    // SmartRefreshLayout here and the project's HoveringScrollview further down.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rl_self = Utils.findRequiredViewAsType(source, R.id.rl_self, "field 'rl_self'", RelativeLayout.class);
    target.recyclerview_good_self = Utils.findRequiredViewAsType(source, R.id.recyclerview_good_self, "field 'recyclerview_good_self'", RecyclerView.class);
    target.recyclerview_good_product = Utils.findRequiredViewAsType(source, R.id.recyclerview_good_product, "field 'recyclerview_good_product'", RecyclerView.class);
    target.recyclerview_kill = Utils.findRequiredViewAsType(source, R.id.recyclerview_kill, "field 'recyclerview_kill'", RecyclerView.class);
    target.recyclerview_brand = Utils.findRequiredViewAsType(source, R.id.recyclerview_brand, "field 'recyclerview_brand'", RecyclerView.class);
    target.img_self = Utils.findRequiredViewAsType(source, R.id.img_self, "field 'img_self'", ImageView.class);
    target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
    target.rl_close = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    target.img_main_active = Utils.findRequiredViewAsType(source, R.id.img_main_active, "field 'img_main_active'", ImageView.class);
    target.search01 = Utils.findRequiredViewAsType(source, R.id.search01, "field 'search01'", LinearLayout.class);
    target.search02 = Utils.findRequiredViewAsType(source, R.id.search02, "field 'search02'", LinearLayout.class);
    target.hoveringScrollview = Utils.findRequiredViewAsType(source, R.id.hoveringScrollview, "field 'hoveringScrollview'", HoveringScrollview.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local first lets this.target be cleared before the per-field nulling,
    // while the local still reaches the fragment.
    HomeFragment target = this.target;
    // A repeated call finds target already null and throws, so the owner may call unbind() only
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The 24 nullings mirror the 24 lookups and drop the fragment's references to the old view
    // tree. Fragment code that touches these fields after unbind() sees null.
    target.mBanner = null;
    target.mRecyclerView = null;
    target.recyclerview_muen = null;
    target.recyclerview_goods = null;
    target.main_action_img_one = null;
    target.main_action_img_two = null;
    target.ll_indicators = null;
    target.tv_indicators_one = null;
    target.tv_indicators_two = null;
    target.tv_indicators_three = null;
    target.rl_search = null;
    target.refresh_layout = null;
    target.rl_self = null;
    target.recyclerview_good_self = null;
    target.recyclerview_good_product = null;
    target.recyclerview_kill = null;
    target.recyclerview_brand = null;
    target.img_self = null;
    target.ll_close = null;
    target.rl_close = null;
    target.img_main_active = null;
    target.search01 = null;
    target.search02 = null;
    target.hoveringScrollview = null;
  }
}
