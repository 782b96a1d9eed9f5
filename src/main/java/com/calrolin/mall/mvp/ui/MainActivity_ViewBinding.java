/*
 * Connects MainActivity's @BindView fields to views from the inflated layout and clears them on
 * unbind. Each required lookup fails with the quoted field name if its id is missing or the view
 * has a different type.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class;
    // the quoted string names the field in the error it raises.
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'mBottomNavigationView'", BottomNavigationView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.img_main = Utils.findRequiredViewAsType(source, R.id.img_main, "field 'img_main'", ImageView.class);
    target.tv_main = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tv_main'", TextView.class);
    target.ll_good = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'll_good'", LinearLayout.class);
    target.img_good = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'img_good'", ImageView.class);
    target.tv_good = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tv_good'", TextView.class);
    target.ll_stra = Utils.findRequiredViewAsType(source, R.id.ll_stra, "field 'll_stra'", LinearLayout.class);
    target.img_stra = Utils.findRequiredViewAsType(source, R.id.img_stra, "field 'img_stra'", ImageView.class);
    target.tv_stra = Utils.findRequiredViewAsType(source, R.id.tv_stra, "field 'tv_stra'", TextView.class);
    target.ll_my = Utils.findRequiredViewAsType(source, R.id.ll_my, "field 'll_my'", LinearLayout.class);
    target.img_my = Utils.findRequiredViewAsType(source, R.id.img_my, "field 'img_my'", ImageView.class);
    target.tv_my = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tv_my'", TextView.class);
    target.ll_main_activi = Utils.findRequiredViewAsType(source, R.id.ll_main_activi, "field 'll_main_activi'", LinearLayout.class);
    target.img_activi = Utils.findRequiredViewAsType(source, R.id.img_activi, "field 'img_activi'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once the bindings are
    // released.
    target.mBottomNavigationView = null;
    target.ll_main = null;
    target.img_main = null;
    target.tv_main = null;
    target.ll_good = null;
    target.img_good = null;
    target.tv_good = null;
    target.ll_stra = null;
    target.img_stra = null;
    target.tv_stra = null;
    target.ll_my = null;
    target.img_my = null;
    target.tv_my = null;
    target.ll_main_activi = null;
    target.img_activi = null;
  }
}
