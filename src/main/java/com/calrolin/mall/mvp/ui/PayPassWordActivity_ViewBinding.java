/*
 * Binds PayPassWordActivity's back row and its two menu rows by id, and clears them on unbind. A
 * second unbind throws IllegalStateException.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

public class PayPassWordActivity_ViewBinding implements Unbinder {
  private PayPassWordActivity target;

  public PayPassWordActivity_ViewBinding(PayPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayPassWordActivity_ViewBinding(PayPassWordActivity target, View source) {
    this.target = target;

    // Required lookups: a missing id, or a view that is not of the requested class, throws here.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.rl_two = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PayPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.rl_one = null;
    target.rl_two = null;
  }
}
