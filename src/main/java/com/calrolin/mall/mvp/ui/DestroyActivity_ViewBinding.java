/*
 * Fills the six view fields of DestroyActivity from a root view, using required, type-checked
 * lookups, and sets them back to null in unbind. After unbind, any code in the activity that still
 * runs sees null in these fields.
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
 * Binds the account removal form: phone, code input and its send button, reason and the removal
 * button.
 */
public class DestroyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses it to detect a repeat call.
   */
  private DestroyActivity target;

  @UiThread
  public DestroyActivity_ViewBinding(DestroyActivity target) {
    // The decor view is searched, so setContentView must have been called before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestroyActivity_ViewBinding(DestroyActivity target, View source) {
    this.target = target;

    // Each call throws at once if its id is absent, so the fields after the failing one stay
    // unset.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.get_code = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'get_code'", TextView.class);
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
    target.tv_destroy = Utils.findRequiredViewAsType(source, R.id.tv_destroy, "field 'tv_destroy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestroyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeat call fails the null check above.
    this.target = null;

    target.ll_back = null;
    target.tv_phone = null;
    target.et_code = null;
    target.get_code = null;
    target.et_reason = null;
    target.tv_destroy = null;
  }
}
