/*
 * Connects BindZfbActivity's eight annotated view fields to views found by id, and releases them
 * in unbind. The lookup root is the given view, or the window's decor view for the one-argument
 * constructor. Each lookup is required and checked against the field's declared class, and a
 * failure names the field in its message.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

public class BindZfbActivity_ViewBinding implements Unbinder {
  private BindZfbActivity target;

  public BindZfbActivity_ViewBinding(BindZfbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindZfbActivity_ViewBinding(BindZfbActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.get_code = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'get_code'", TextView.class);
    target.tv_bind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    target.tv_show_zfb = Utils.findRequiredViewAsType(source, R.id.tv_show_zfb, "field 'tv_show_zfb'", TextView.class);
  }

  @Override
  public void unbind() {
    BindZfbActivity target = this.target;
    // A second call throws, because the first already set target to null. target is cleared before
    // the view fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.tv_phone = null;
    target.et_name = null;
    target.et_account = null;
    target.et_code = null;
    // Once get_code is null, the activity's countdown callbacks stop touching it.
    target.get_code = null;
    target.tv_bind = null;
    target.tv_show_zfb = null;
  }
}
