/*
 * Binds BindWxCodeActivity's five annotated view fields by id, using the window's decor view when
 * no root is given, and nulls them on unbind. Each lookup is required and typed, so a missing or
 * mistyped view fails binding with the quoted field name.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

public class BindWxCodeActivity_ViewBinding implements Unbinder {
  private BindWxCodeActivity target;

  public BindWxCodeActivity_ViewBinding(BindWxCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindWxCodeActivity_ViewBinding(BindWxCodeActivity target, View source) {
    this.target = target;

    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.get_code = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'get_code'", TextView.class);
    target.tv_bind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindWxCodeActivity target = this.target;
    // Guards against unbinding twice, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.et_code = null;
    // After this, the activity's countdown callbacks find get_code null and skip their updates.
    target.get_code = null;
    target.tv_bind = null;
    target.ll_back = null;
  }
}
