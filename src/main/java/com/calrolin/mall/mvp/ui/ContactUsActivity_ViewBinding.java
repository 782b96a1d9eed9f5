/*
 * Looks up the seven views of ContactUsActivity in a given root view, stores them in the
 * activity's fields, and clears those fields again when unbind is called. Each lookup goes through
 * Butter Knife's Utils, which throws if the id is absent or the view is not of the stated class,
 * and names the field in the message.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

/**
 * Binds the contact screen: the QQ number with its copy button and the feedback form.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Null after that marks the binding as spent.
   */
  private ContactUsActivity target;

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // The decor view is searched, so setContentView must have been called before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
    this.target = target;

    // The quoted field text is used only in the exception message when this lookup fails.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_options = Utils.findRequiredViewAsType(source, R.id.et_options, "field 'et_options'", EditText.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsActivity target = this.target;
    // A second unbind call lands here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.tv_qq = null;
    target.tv_copy = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_options = null;
    target.tv_commit = null;
  }
}
