/*
 * Binds MuenDetailsJdActivity's ten view fields by looking each one up by its id in a root view
 * and casting it to the field's type, then sets them back to null on unbind. The one-argument
 * constructor uses the activity window's decor view as that root. After one unbind the binding no
 * longer holds the activity, and a second unbind throws IllegalStateException.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calrolin.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MuenDetailsJdActivity_ViewBinding implements Unbinder {
  private MuenDetailsJdActivity target;

  public MuenDetailsJdActivity_ViewBinding(MuenDetailsJdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MuenDetailsJdActivity_ViewBinding(MuenDetailsJdActivity target, View source) {
    this.target = target;

    // Every lookup is required: the quoted text names the field in the error raised when the id is
    // missing or the view has the wrong type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGABanner.class);
    target.recyclerview_muen = Utils.findRequiredViewAsType(source, R.id.recyclerview_muen, "field 'recyclerview_muen'", RecyclerView.class);
    target.recyclerview_species = Utils.findRequiredViewAsType(source, R.id.recyclerview_species, "field 'recyclerview_species'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recyclerview_jd_muen = Utils.findRequiredViewAsType(source, R.id.recyclerview_jd_muen, "field 'recyclerview_jd_muen'", RecyclerView.class);
    target.recyclerview_seckill = Utils.findRequiredViewAsType(source, R.id.recyclerview_seckill, "field 'recyclerview_seckill'", RecyclerView.class);
    target.tv_load_all = Utils.findRequiredViewAsType(source, R.id.tv_load_all, "field 'tv_load_all'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MuenDetailsJdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    // Setting the view fields to null means the activity no longer holds its views once unbinding
    // is done.
    target.tv_title = null;
    target.mBanner = null;
    target.recyclerview_muen = null;
    target.recyclerview_species = null;
    target.refresh_layout = null;
    target.recyclerview_jd_muen = null;
    target.recyclerview_seckill = null;
    target.tv_load_all = null;
    target.rl_search = null;
    target.ll_back = null;
  }
}
