/*
 * Looks up the eight view fields of SetPassWordActivity in the layout and nulls them again on
 * unbind. No click listeners are attached here, because the activity wires its own clicks with
 * RxView and TextWatchers.
 */
package com.calrolin.mall.mvp.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

public class SetPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind uses that to reject a second call.
   */
  private SetPassWordActivity target;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public SetPassWordActivity_ViewBinding(SetPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a wrong view type throws during binding instead
   * of leaving a null field.
   */
  public SetPassWordActivity_ViewBinding(SetPassWordActivity target, View source) {
    this.target = target;

    target.tv_title_center = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.tv_sure_update = Utils.findRequiredViewAsType(source, R.id.tv_sure_update, "field 'tv_sure_update'", TextView.class);
    target.phone_num_sms_login = Utils.findRequiredViewAsType(source, R.id.phone_num_sms_login, "field 'phone_num_sms_login'", TextView.class);
    target.set_pwd_show = Utils.findRequiredViewAsType(source, R.id.set_pwd_show, "field 'set_pwd_show'", TextView.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    target.ed_pwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'ed_pwd'", EditText.class);
    target.ed_pwd_again = Utils.findRequiredViewAsType(source, R.id.ed_pwd_again, "field 'ed_pwd_again'", EditText.class);
    target.get_code = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'get_code'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPassWordActivity target = this.target;
    // A second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, callbacks such as the countdown in the activity see null fields, which is why
    // they check get_code for null.
    target.tv_title_center = null;
    target.tv_sure_update = null;
    target.phone_num_sms_login = null;
    target.set_pwd_show = null;
    target.ed_code = null;
    target.ed_pwd = null;
    target.ed_pwd_again = null;
    target.get_code = null;
  }
}
