/*
 * Connects BindPhoneActivity's annotated view fields to the views in its layout, and clears them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument
 * form searches any given root. unbind() nulls the fields and may be called only once.
 */
package com.calrolin.mall.mvp.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The decor view is the window's root, so every view in the content is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field's type. The quoted text
    // names the field in the error raised when it cannot be bound.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_title_center = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.get_code = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'get_code'", TextView.class);
    target.phone_num_sms_code = Utils.findRequiredViewAsType(source, R.id.phone_num_sms_code, "field 'phone_num_sms_code'", EditText.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.tv_send = null;
    target.tv_title_center = null;
    target.get_code = null;
    target.phone_num_sms_code = null;
  }
}
