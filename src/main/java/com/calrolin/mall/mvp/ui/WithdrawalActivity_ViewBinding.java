/*
 * Wires the views of a WithdrawalActivity into its fields by id and releases them again in unbind.
 * Each lookup uses findRequiredViewAsType, so a missing id or a view of the wrong class fails
 * construction with the field name in the message. The one-argument constructor searches the
 * activity window's decor view, so it can run only after the activity has set its content view.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Delegates to the two-argument form, with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
    this.target = target;

    // Fourteen fields are assigned here; a new bound view needs a matching line in this
    // constructor and a null assignment in unbind.
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", RelativeLayout.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_zfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tv_zfb'", TextView.class);
    target.tv_zfb_name = Utils.findRequiredViewAsType(source, R.id.tv_zfb_name, "field 'tv_zfb_name'", TextView.class);
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    target.tv_ti = Utils.findRequiredViewAsType(source, R.id.tv_ti, "field 'tv_ti'", TextView.class);
    target.tv_tixian_h5 = Utils.findRequiredViewAsType(source, R.id.tv_tixian_h5, "field 'tv_tixian_h5'", TextView.class);
    target.tv_update_wx = Utils.findRequiredViewAsType(source, R.id.tv_update_wx, "field 'tv_update_wx'", TextView.class);
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.img_zfb = Utils.findRequiredViewAsType(source, R.id.img_zfb, "field 'img_zfb'", ImageView.class);
    target.ll_wx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'll_wx'", LinearLayout.class);
    target.img_wx = Utils.findRequiredViewAsType(source, R.id.img_wx, "field 'img_wx'", ImageView.class);
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    target.recyclerview_with = Utils.findRequiredViewAsType(source, R.id.recyclerview_with, "field 'recyclerview_with'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to these views; this list must
    // mirror the constructor's assignments.
    target.ll_title = null;
    target.tv_one = null;
    target.tv_zfb = null;
    target.tv_zfb_name = null;
    target.tv_update = null;
    target.tv_ti = null;
    target.tv_tixian_h5 = null;
    target.tv_update_wx = null;
    target.ll_three = null;
    target.img_zfb = null;
    target.ll_wx = null;
    target.img_wx = null;
    target.tv_wx = null;
    target.recyclerview_with = null;
  }
}
