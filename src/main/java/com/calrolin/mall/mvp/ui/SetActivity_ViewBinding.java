/*
 * Connects SetActivity's @BindView fields to views in a layout tree and clears them again. The
 * constructor looks up each view by id and stores it in the matching field, and unbind() later
 * sets those fields back to null. One instance serves one target and can be unbound only once.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the lookups below will not find their views.
   */
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is kept only so that unbind() can clear the same fields that this constructor set.
   */
  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if no view with that id exists or if the view is
    // not of the given class, and the quoted field name appears in that error.
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_card = Utils.findRequiredViewAsType(source, R.id.user_card, "field 'user_card'", ImageView.class);
    target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    target.tv_bind_zfb = Utils.findRequiredViewAsType(source, R.id.tv_bind_zfb, "field 'tv_bind_zfb'", TextView.class);
    target.tv_bind_wx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'tv_bind_wx'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_user_about_me = Utils.findRequiredViewAsType(source, R.id.rl_user_about_me, "field 'rl_user_about_me'", RelativeLayout.class);
    target.rl_user_pay_set = Utils.findRequiredViewAsType(source, R.id.rl_user_pay_set, "field 'rl_user_pay_set'", RelativeLayout.class);
    target.rl_user_psd = Utils.findRequiredViewAsType(source, R.id.rl_user_psd, "field 'rl_user_psd'", RelativeLayout.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    target.rl_user_info = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rl_user_info'", RelativeLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.rl_user_invite = Utils.findRequiredViewAsType(source, R.id.rl_user_invite, "field 'rl_user_invite'", RelativeLayout.class);
    target.rl_user_zfb = Utils.findRequiredViewAsType(source, R.id.rl_user_zfb, "field 'rl_user_zfb'", RelativeLayout.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", RelativeLayout.class);
    target.rl_destroy = Utils.findRequiredViewAsType(source, R.id.rl_destroy, "field 'rl_destroy'", RelativeLayout.class);
    target.tv_phnone = Utils.findRequiredViewAsType(source, R.id.tv_phnone, "field 'tv_phnone'", TextView.class);
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second call finds target already null and throws, so unbinding happens at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops holding the activity even
    // though the nulling below still uses the local copy.
    this.target = null;

    target.user_img = null;
    target.user_name = null;
    target.user_card = null;
    target.tv_invite = null;
    target.tv_bind_zfb = null;
    target.tv_bind_wx = null;
    target.tv_time = null;
    target.rl_user_about_me = null;
    target.rl_user_pay_set = null;
    target.rl_user_psd = null;
    target.tv_logout = null;
    target.rl_user_info = null;
    target.ll_back = null;
    target.rl_user_invite = null;
    target.rl_user_zfb = null;
    target.ll_title = null;
    target.rl_destroy = null;
    target.tv_phnone = null;
  }
}
