/*
 * Links RegisterActivity's view fields to the views in its layout and sends clicks on the
 * next-step and send buttons to onViewClicked. The one-argument constructor searches from the
 * window's decor view, and the two-argument one searches from any given root. Each required lookup
 * fails with an exception if the id is missing or the view has the wrong type. unbind reverses
 * everything: it nulls the fields, removes the two click listeners and then refuses to run a
 * second time.
 */
package com.calrolin.mall.mvp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks this binding as already released.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can detach the next-step button's listener.
   */
  private View view7f08053b;

  /**
   * Kept only so unbind can detach the send button's listener.
   */
  private View view7f080645;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.phone_numer_edit = Utils.findRequiredViewAsType(source, R.id.phone_numer_edit, "field 'phone_numer_edit'", EditText.class);
    target.password_edit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'password_edit'", EditText.class);
    target.auth_code_edit = Utils.findRequiredViewAsType(source, R.id.auth_code_edit, "field 'auth_code_edit'", EditText.class);
    target.user_likename = Utils.findRequiredViewAsType(source, R.id.user_likename, "field 'user_likename'", EditText.class);
    target.etInvitationUserName = Utils.findRequiredViewAsType(source, R.id.et_invitation_username, "field 'etInvitationUserName'", EditText.class);
    target.tb_eye = Utils.findRequiredViewAsType(source, R.id.tb_eye, "field 'tb_eye'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.next_step_btn, "field 'next_step_btn' and method 'onViewClicked'");
    target.next_step_btn = Utils.castView(view, R.id.next_step_btn, "field 'next_step_btn'", Button.class);
    view7f08053b = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one call to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_again_btn, "field 'send_again_btn' and method 'onViewClicked'");
    target.send_again_btn = Utils.castView(view, R.id.send_again_btn, "field 'send_again_btn'", TextView.class);
    view7f080645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title_center = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // unbind may run only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_numer_edit = null;
    target.password_edit = null;
    target.auth_code_edit = null;
    target.user_likename = null;
    target.etInvitationUserName = null;
    target.tb_eye = null;
    target.next_step_btn = null;
    target.send_again_btn = null;
    target.tv_title_center = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // classes.
    view7f08053b.setOnClickListener(null);
    view7f08053b = null;
    view7f080645.setOnClickListener(null);
    view7f080645 = null;
  }
}
