/*
 * Binds PayByGoldActivity's password box, amount label and back row by id from the window or a
 * given root, and clears them on unbind. A second unbind throws. Each lookup is required, so a
 * missing or retyped id throws at bind time.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;
import com.calrolin.mall.widget.PasswordEditText;

public class PayByGoldActivity_ViewBinding implements Unbinder {
  private PayByGoldActivity target;

  public PayByGoldActivity_ViewBinding(PayByGoldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayByGoldActivity_ViewBinding(PayByGoldActivity target, View source) {
    this.target = target;

    // The layout must place the custom PasswordEditText at this id, or the typed lookup throws.
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", PasswordEditText.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayByGoldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_code = null;
    target.tv_two = null;
    target.ll_back = null;
  }
}
