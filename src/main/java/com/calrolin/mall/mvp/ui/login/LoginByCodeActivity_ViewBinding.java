/*
 * Fills the twelve view fields of LoginByCodeActivity by looking up each id under a root view, and
 * sets them all back to null on unbind. It is the bridge behind the activity's @BindView fields.
 */
package com.calrolin.mall.mvp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

public class LoginByCodeActivity_ViewBinding implements Unbinder {
  private LoginByCodeActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public LoginByCodeActivity_ViewBinding(LoginByCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginByCodeActivity_ViewBinding(LoginByCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type; the quoted
    // string names the field in that error.
    target.phone_num_sms_login = Utils.findRequiredViewAsType(source, R.id.phone_num_sms_login, "field 'phone_num_sms_login'", EditText.class);
    target.phone_num_sms_code = Utils.findRequiredViewAsType(source, R.id.phone_num_sms_code, "field 'phone_num_sms_code'", EditText.class);
    target.btn_send_sms = Utils.findRequiredViewAsType(source, R.id.btn_send_sms, "field 'btn_send_sms'", Button.class);
    target.iv_clear_text = Utils.findRequiredViewAsType(source, R.id.iv_clear_text, "field 'iv_clear_text'", ImageView.class);
    target.tv_privacy_agreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'tv_privacy_agreement'", TextView.class);
    target.tv_privacy_policy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tv_privacy_policy'", TextView.class);
    target.get_code = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'get_code'", TextView.class);
    target.tv_login_by_psd = Utils.findRequiredViewAsType(source, R.id.tv_login_by_psd, "field 'tv_login_by_psd'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.login_by_wx = Utils.findRequiredViewAsType(source, R.id.login_by_wx, "field 'login_by_wx'", ImageView.class);
    target.ll_choose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'll_choose'", LinearLayout.class);
    target.img_choose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'img_choose'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginByCodeActivity target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null; the null checks in the countdown callbacks
    // guard against this state.
    target.phone_num_sms_login = null;
    target.phone_num_sms_code = null;
    target.btn_send_sms = null;
    target.iv_clear_text = null;
    target.tv_privacy_agreement = null;
    target.tv_privacy_policy = null;
    target.get_code = null;
    target.tv_login_by_psd = null;
    target.ll_back = null;
    target.login_by_wx = null;
    target.ll_choose = null;
    target.img_choose = null;
  }
}
