/*
 * Binds MallsFragment's recycler and refresh_layout fields to views in the inflated layout, and
 * clears them again in unbind(), which throws if called a second time.
 */
package com.calrolin.mall.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallsFragment_ViewBinding implements Unbinder {
  private MallsFragment target;

  public MallsFragment_ViewBinding(MallsFragment target, View source) {
    this.target = target;

    // Either lookup throws IllegalStateException, naming the quoted field, if its id is missing
    // from source or the view is of another class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MallsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh_layout = null;
  }
}
