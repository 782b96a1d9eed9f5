/*
 * Binds SplashActivity's annotated view fields. The constructor looks up each view by id in the
 * given root, which defaults to the window's decor view, and assigns it to the matching
 * package-private field; a missing view or wrong type throws. unbind clears those fields and
 * detaches the target, and the binding is meant to be used once.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;
import com.calrolin.mall.utils.CountDownView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the whole window as the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.adv_self = Utils.findRequiredViewAsType(source, R.id.adv_self, "field 'adv_self'", RelativeLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.img_self = Utils.findRequiredViewAsType(source, R.id.img_self, "field 'img_self'", ImageView.class);
    target.tv_jump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tv_jump'", CountDownView.class);
    target.rl_tv_jump = Utils.findRequiredViewAsType(source, R.id.rl_tv_jump, "field 'rl_tv_jump'", RelativeLayout.class);
    target.feed_utils_demo_splash_show_container = Utils.findRequiredViewAsType(source, R.id.feed_utils_demo_splash_show_container, "field 'feed_utils_demo_splash_show_container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.adv_self = null;
    target.rl_main = null;
    target.img_self = null;
    target.tv_jump = null;
    target.rl_tv_jump = null;
    target.feed_utils_demo_splash_show_container = null;
  }
}
