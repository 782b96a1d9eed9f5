/*
 * Binds the twelve views that MyEarningActivity declares with @BindView, including its
 * FastSmartRefreshLayout, to the matching views in its layout. unbind sets them all back to null.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;
import com.calrolin.mall.widget.FastSmartRefreshLayout;

public class MyEarningActivity_ViewBinding implements Unbinder {
  private MyEarningActivity target;

  @UiThread
  public MyEarningActivity_ViewBinding(MyEarningActivity target) {
    // Searches from the window's decor view, so the activity's content view must be in place
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEarningActivity_ViewBinding(MyEarningActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is absent or the view is not
    // of the given class. A layout change that drops one of these ids therefore fails here at bind
    // time.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_screen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tv_screen'", TextView.class);
    target.recycle_muen = Utils.findRequiredViewAsType(source, R.id.recycle_muen, "field 'recycle_muen'", RecyclerView.class);
    target.recycle_order = Utils.findRequiredViewAsType(source, R.id.recycle_order, "field 'recycle_order'", RecyclerView.class);
    // The view with this id must be the FastSmartRefreshLayout subclass, not a plain
    // SmartRefreshLayout.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", FastSmartRefreshLayout.class);
    target.tv_earning = Utils.findRequiredViewAsType(source, R.id.tv_earning, "field 'tv_earning'", TextView.class);
    target.rl_in = Utils.findRequiredViewAsType(source, R.id.rl_in, "field 'rl_in'", RelativeLayout.class);
    target.rl_out = Utils.findRequiredViewAsType(source, R.id.rl_out, "field 'rl_out'", RelativeLayout.class);
    target.ll_in = Utils.findRequiredViewAsType(source, R.id.ll_in, "field 'll_in'", LinearLayout.class);
    target.ll_out = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'll_out'", LinearLayout.class);
    target.tv_in = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tv_in'", TextView.class);
    target.tv_out = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tv_out'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEarningActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound view fields are all null.
    target.ll_back = null;
    target.tv_screen = null;
    target.recycle_muen = null;
    target.recycle_order = null;
    target.refresh_layout = null;
    target.tv_earning = null;
    target.rl_in = null;
    target.rl_out = null;
    target.ll_in = null;
    target.ll_out = null;
    target.tv_in = null;
    target.tv_out = null;
  }
}
