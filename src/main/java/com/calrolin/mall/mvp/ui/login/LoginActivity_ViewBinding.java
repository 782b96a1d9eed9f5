/*
 * Copies the login screen's six views into LoginActivity's fields and later clears them. The
 * two-argument constructor finds each view by id under the source view and casts it to its widget
 * type; ButterKnife's required lookup fails at once if a view is absent. unbind() may run only
 * once per binding.
 */
package com.calrolin.mall.mvp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

/**
 * Binds the password login form: account and password inputs, the login button and the register and
 * forgot-password links.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() nulls the fields of the same activity that was bound; it is null after
   * unbinding.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is searched, so setContentView must have been called before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.tv_forget_password = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tv_forget_password'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind() hit the check above and throw
    // rather than run twice.
    this.target = null;

    // Drops the activity's references to its views, so nothing touches them once the binding ends.
    target.ll_back = null;
    target.et_user_name = null;
    target.et_password = null;
    target.btn_login = null;
    target.tv_register = null;
    target.tv_forget_password = null;
  }
}
