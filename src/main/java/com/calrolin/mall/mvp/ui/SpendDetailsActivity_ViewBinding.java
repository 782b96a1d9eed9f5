/*
 * Binds the back button and the five text rows of SpendDetailsActivity from a view tree, then
 * nulls them on unbind. The binding must exist before the activity writes the rows, and unbind may
 * run only once.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

/**
 * Binds the rows of one spending record.
 */
public class SpendDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A repeated unbind detects this and throws.
   */
  private SpendDetailsActivity target;

  @UiThread
  public SpendDetailsActivity_ViewBinding(SpendDetailsActivity target) {
    // The decor view is searched, so setContentView must have been called before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpendDetailsActivity_ViewBinding(SpendDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, when the id is absent from source or the view is of
    // another class. Here that is one LinearLayout and five TextViews.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Uses a local copy and clears the member before the fields, so the binding drops its activity
    // reference first.
    SpendDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.tv_money = null;
    target.tv_type = null;
    target.tv_remark = null;
    target.tv_cash = null;
    target.tv_time = null;
  }
}
