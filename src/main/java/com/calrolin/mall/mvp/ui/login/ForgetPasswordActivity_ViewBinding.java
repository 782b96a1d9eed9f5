/*
 * Binds ForgetPasswordActivity's seven annotated view fields to their layout views and releases
 * them. The fields are looked up by id under a root view, which is the decor view when only the
 * activity is given. unbind() sets every field to null, so later code finds null rather than a
 * detached view, and a second call is rejected.
 */
package com.calrolin.mall.mvp.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Delegates with the window's decor view as the root, so the whole content tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field's type. The quoted text
    // names the field in the error raised when binding fails.
    target.tv_title_center = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.get_code = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'get_code'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
    target.et_new_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_again, "field 'et_new_pwd_again'", EditText.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind() throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_center = null;
    target.et_name = null;
    target.et_phone = null;
    target.get_code = null;
    target.tv_send = null;
    target.et_new_pwd = null;
    target.et_new_pwd_again = null;
  }
}
