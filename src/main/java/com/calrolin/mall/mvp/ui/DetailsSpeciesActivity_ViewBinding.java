/*
 * Connects DetailsSpeciesActivity's view fields to views in its layout and later releases them.
 * The one-argument constructor searches the activity window's decor view, and the two-argument
 * constructor looks each view up by id under the given root, checking its type. The message string
 * names the field in case the lookup fails. unbind clears the stored target before clearing the
 * fields, so a second call throws instead of running again.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailsSpeciesActivity_ViewBinding implements Unbinder {
  private DetailsSpeciesActivity target;

  public DetailsSpeciesActivity_ViewBinding(DetailsSpeciesActivity target) {
    // The whole window's decor view is used as the search root, so the lookups cover every view in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public DetailsSpeciesActivity_ViewBinding(DetailsSpeciesActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recyclerview_list = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerview_list'", RecyclerView.class);
    target.recyclerview_muen = Utils.findRequiredViewAsType(source, R.id.recyclerview_muen, "field 'recyclerview_muen'", RecyclerView.class);
    target.im_bg = Utils.findRequiredViewAsType(source, R.id.im_bg, "field 'im_bg'", ImageView.class);
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DetailsSpeciesActivity target = this.target;
    // The null check on target makes unbind usable only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_back = null;
    target.refresh_layout = null;
    target.recyclerview_list = null;
    target.recyclerview_muen = null;
    target.im_bg = null;
    target.rl_one = null;
  }
}
