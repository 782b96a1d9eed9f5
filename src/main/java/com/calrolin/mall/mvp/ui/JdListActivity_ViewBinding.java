/*
 * Connects JdListActivity's six @BindView fields to their views. The constructor looks up each
 * view by id under the source view and assigns it to the activity's field, before initView uses
 * them. unbind() clears the fields again and may run once per binding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shehuan.niv.NiceImageView;

public class JdListActivity_ViewBinding implements Unbinder {
  private JdListActivity target;

  @UiThread
  public JdListActivity_ViewBinding(JdListActivity target) {
    // With no source given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdListActivity_ViewBinding(JdListActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing from the
    // layout or the view has a different type than the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerview_list = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerview_list'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.im_bg = Utils.findRequiredViewAsType(source, R.id.im_bg, "field 'im_bg'", NiceImageView.class);
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JdListActivity target = this.target;
    // A second unbind() throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the activity holds no references to these views.
    target.tv_title = null;
    target.recyclerview_list = null;
    target.refresh_layout = null;
    target.im_bg = null;
    target.rl_one = null;
    target.ll_back = null;
  }
}
