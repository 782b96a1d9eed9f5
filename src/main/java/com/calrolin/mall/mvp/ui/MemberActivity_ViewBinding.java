/*
 * Resolves the twenty-two view fields of MemberActivity from one root view and releases them in
 * unbind. Construction runs every lookup in sequence. The first absent or wrongly typed id throws
 * and leaves the remaining fields unset. Unbind first drops its own reference to the activity,
 * then nulls all the fields in the same order. The binding and the activity share only these
 * fields, and the activity reads null from them after unbind.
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

/**
 * Binds the membership screen's plan list, pay-method rows, user card and buttons. Every view is
 * required, so a layout missing one of these ids fails at bind time.
 */
public class MemberActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor. Unbind reads it, then clears it so the binding cannot be reused.
   */
  private MemberActivity target;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    // The decor view is searched, so setContentView must have been called before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the view tree to search. The activity fields are assigned directly from this class,
   * so they cannot be private.
   */
  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target, View source) {
    this.target = target;

    // The class given here is the androidx RecyclerView, so the layout must use that widget or a
    // subclass, or the type check fails.
    target.recyclerview_member = Utils.findRequiredViewAsType(source, R.id.recyclerview_member, "field 'recyclerview_member'", RecyclerView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.rl_pay_wx = Utils.findRequiredViewAsType(source, R.id.rl_pay_wx, "field 'rl_pay_wx'", RelativeLayout.class);
    target.rl_pay_gold = Utils.findRequiredViewAsType(source, R.id.rl_pay_gold, "field 'rl_pay_gold'", RelativeLayout.class);
    target.rl_pay_zfb = Utils.findRequiredViewAsType(source, R.id.rl_pay_zfb, "field 'rl_pay_zfb'", RelativeLayout.class);
    target.rl_more_one = Utils.findRequiredViewAsType(source, R.id.rl_more_one, "field 'rl_more_one'", RelativeLayout.class);
    target.rl_more_one_money = Utils.findRequiredViewAsType(source, R.id.rl_more_one_money, "field 'rl_more_one_money'", RelativeLayout.class);
    target.rl_more_two = Utils.findRequiredViewAsType(source, R.id.rl_more_two, "field 'rl_more_two'", RelativeLayout.class);
    target.rl_more_three = Utils.findRequiredViewAsType(source, R.id.rl_more_three, "field 'rl_more_three'", RelativeLayout.class);
    target.img_wx = Utils.findRequiredViewAsType(source, R.id.img_wx, "field 'img_wx'", ImageView.class);
    target.img_gold = Utils.findRequiredViewAsType(source, R.id.img_gold, "field 'img_gold'", ImageView.class);
    target.img_zfb = Utils.findRequiredViewAsType(source, R.id.img_zfb, "field 'img_zfb'", ImageView.class);
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.tv_gold_num = Utils.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'tv_gold_num'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.user_card = Utils.findRequiredViewAsType(source, R.id.user_card, "field 'user_card'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_sale_ticket = Utils.findRequiredViewAsType(source, R.id.tv_sale_ticket, "field 'tv_sale_ticket'", TextView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call throws at the check above rather than nulling
    // twice.
    this.target = null;

    // Nulling drops the references into the view tree, so the activity no longer holds its views
    // after unbind.
    target.recyclerview_member = null;
    target.tv_open = null;
    target.tv_link = null;
    target.rl_pay_wx = null;
    target.rl_pay_gold = null;
    target.rl_pay_zfb = null;
    target.rl_more_one = null;
    target.rl_more_one_money = null;
    target.rl_more_two = null;
    target.rl_more_three = null;
    target.img_wx = null;
    target.img_gold = null;
    target.img_zfb = null;
    target.user_img = null;
    target.user_name = null;
    target.tv_gold_num = null;
    target.tv_grade = null;
    target.user_card = null;
    target.ll_back = null;
    target.tv_one = null;
    target.tv_sale_ticket = null;
    target.tv_rule = null;
  }
}
