/*
 * Looks up the five views of UpdatePayPassWordActivity's layout by id, stores them in the
 * activity's fields, and nulls them again on unbind.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

public class UpdatePayPassWordActivity_ViewBinding implements Unbinder {
  private UpdatePayPassWordActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched in the activity's whole view
   * tree.
   */
  public UpdatePayPassWordActivity_ViewBinding(UpdatePayPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePayPassWordActivity_ViewBinding(UpdatePayPassWordActivity target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from the layout or of another class makes binding
    // fail here rather than leaving a null field.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ed_pwd_pay_old = Utils.findRequiredViewAsType(source, R.id.ed_pwd_pay_old, "field 'ed_pwd_pay_old'", EditText.class);
    target.ed_pwd_pay_new = Utils.findRequiredViewAsType(source, R.id.ed_pwd_pay_new, "field 'ed_pwd_pay_new'", EditText.class);
    target.ed_pwd_pay_new_again = Utils.findRequiredViewAsType(source, R.id.ed_pwd_pay_new_again, "field 'ed_pwd_pay_new_again'", EditText.class);
    target.tv_sure_update = Utils.findRequiredViewAsType(source, R.id.tv_sure_update, "field 'tv_sure_update'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdatePayPassWordActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.ed_pwd_pay_old = null;
    target.ed_pwd_pay_new = null;
    target.ed_pwd_pay_new_again = null;
    target.tv_sure_update = null;
  }
}
