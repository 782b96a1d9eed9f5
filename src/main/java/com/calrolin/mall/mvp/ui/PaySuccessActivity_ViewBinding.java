/*
 * Assigns PaySuccessActivity's thirteen view fields from a root view and nulls them again in
 * unbind. Each lookup is required and type-checked. A layout lacking one of these ids, or using
 * another widget class for it, throws during construction before the activity can use any field.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

/**
 * Binds the pay-success screen's grade card, countdown text and buttons. Every view is required.
 */
public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind. Setting it to null is what makes a second
   * unbind throw.
   */
  private PaySuccessActivity target;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // The decor view is searched, so setContentView must have been called before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searching a given root rather than the window lets a caller bind against any view tree that
   * contains these ids.
   */
  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    target.tv_go_shop = Utils.findRequiredViewAsType(source, R.id.tv_go_shop, "field 'tv_go_shop'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_grade_two = Utils.findRequiredViewAsType(source, R.id.tv_grade_two, "field 'tv_grade_two'", TextView.class);
    target.tv_free_one = Utils.findRequiredViewAsType(source, R.id.tv_free_one, "field 'tv_free_one'", TextView.class);
    target.tv_free_two = Utils.findRequiredViewAsType(source, R.id.tv_free_two, "field 'tv_free_two'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    target.img_one = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'img_one'", ImageView.class);
    target.img_two = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'img_two'", ImageView.class);
    // rl_card must be a RelativeLayout or a subclass. Changing the layout to another container
    // type fails this check.
    target.rl_card = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rl_card'", RelativeLayout.class);
    target.tv_upgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'tv_upgrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Repeat calls are rejected here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields are null, so any later callback that reads them must check
    // first.
    target.tv_go_shop = null;
    target.ll_back = null;
    target.tv_time = null;
    target.tv_grade = null;
    target.tv_grade_two = null;
    target.tv_free_one = null;
    target.tv_free_two = null;
    target.tv_one = null;
    target.tv_star = null;
    target.img_one = null;
    target.img_two = null;
    target.rl_card = null;
    target.tv_upgrade = null;
  }
}
