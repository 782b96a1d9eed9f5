/*
 * Connects SetPayPassWordActivity's @BindView fields to views in a layout tree and clears them on
 * unbind(). The activity-only constructor searches the window's decor view. A second unbind()
 * throws instead of clearing the fields again.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

public class SetPayPassWordActivity_ViewBinding implements Unbinder {
  private SetPayPassWordActivity target;

  public SetPayPassWordActivity_ViewBinding(SetPayPassWordActivity target) {
    // Uses the decor view as the root, so this needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPassWordActivity_ViewBinding(SetPayPassWordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so the layout must
    // contain all ten of these views.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.phone_pay = Utils.findRequiredViewAsType(source, R.id.phone_pay, "field 'phone_pay'", TextView.class);
    target.ed_code_pay = Utils.findRequiredViewAsType(source, R.id.ed_code_pay, "field 'ed_code_pay'", EditText.class);
    target.ed_pwd_pay = Utils.findRequiredViewAsType(source, R.id.ed_pwd_pay, "field 'ed_pwd_pay'", EditText.class);
    target.ed_pwd_again_pay = Utils.findRequiredViewAsType(source, R.id.ed_pwd_again_pay, "field 'ed_pwd_again_pay'", EditText.class);
    target.tv_sure_pay = Utils.findRequiredViewAsType(source, R.id.tv_sure_pay, "field 'tv_sure_pay'", TextView.class);
    target.set_pwd_show_pay = Utils.findRequiredViewAsType(source, R.id.set_pwd_show_pay, "field 'set_pwd_show_pay'", TextView.class);
    target.get_code = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'get_code'", TextView.class);
    target.tv_pay_one = Utils.findRequiredViewAsType(source, R.id.tv_pay_one, "field 'tv_pay_one'", TextView.class);
    target.tv_pay_two = Utils.findRequiredViewAsType(source, R.id.tv_pay_two, "field 'tv_pay_two'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPayPassWordActivity target = this.target;
    // Clearing target first makes the binding single-use; nulling get_code is what the countdown's
    // null check relies on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.phone_pay = null;
    target.ed_code_pay = null;
    target.ed_pwd_pay = null;
    target.ed_pwd_again_pay = null;
    target.tv_sure_pay = null;
    target.set_pwd_show_pay = null;
    target.get_code = null;
    target.tv_pay_one = null;
    target.tv_pay_two = null;
  }
}
