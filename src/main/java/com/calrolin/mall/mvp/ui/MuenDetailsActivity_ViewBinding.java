/*
 * Assigns MuenDetailsActivity's seven view fields from a root view and clears them in unbind. The
 * field mBanner is bound to the id banner, so field and id names differ there. Every other field
 * matches its id.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calrolin.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the Taobao menu page: title, search bar, banner, the tile row and the goods grid inside the
 * refresh layout.
 */
public class MuenDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind knows which activity to clear.
   */
  private MuenDetailsActivity target;

  @UiThread
  public MuenDetailsActivity_ViewBinding(MuenDetailsActivity target) {
    // The decor view is searched, so setContentView must have been called before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MuenDetailsActivity_ViewBinding(MuenDetailsActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Field name and id differ here, so renaming either side means editing this line.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGABanner.class);
    target.recyclerview_muen = Utils.findRequiredViewAsType(source, R.id.recyclerview_muen, "field 'recyclerview_muen'", RecyclerView.class);
    target.recyclerview_species = Utils.findRequiredViewAsType(source, R.id.recyclerview_species, "field 'recyclerview_species'", RecyclerView.class);
    // The activity's paging listener is set on this view, so it must be a SmartRefreshLayout or
    // the type check fails.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MuenDetailsActivity target = this.target;
    // A repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The banner and refresh layout references are dropped too, so presenter callbacks arriving
    // later that touch them would meet null.
    target.tv_title = null;
    target.mBanner = null;
    target.recyclerview_muen = null;
    target.recyclerview_species = null;
    target.refresh_layout = null;
    target.rl_search = null;
    target.ll_back = null;
  }
}
