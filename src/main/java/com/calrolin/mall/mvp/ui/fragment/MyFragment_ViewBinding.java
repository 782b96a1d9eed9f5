/*
 * Connects 64 MyFragment view fields to views found by id in an inflated layout, and later
 * releases them. The constructor assigns the fields directly, so MyFragment must declare them with
 * at least package access and with types that accept the classes passed here. Those classes
 * include ImageView, TextView, RelativeLayout, LinearLayout, NestedScrollView and ShadowLayout
 * from com.lihang. unbind() sets the same 64 fields back to null and guards against running twice,
 * so each binding is used once: construct, then unbind.
 */
package com.calrolin.mall.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;
import com.lihang.ShadowLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). That null is how a second call is
   * detected.
   */
  private MyFragment target;

  /**
   * source must already contain every id below. A missing id, or a view whose class does not
   * match, throws IllegalStateException carrying the quoted field text. The throw stops binding
   * midway, with earlier fields already filled in.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // A type mismatch, such as a TextView where ImageView is requested, is caught here at bind
    // time rather than when the fragment first uses the field.
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_card = Utils.findRequiredViewAsType(source, R.id.user_card, "field 'user_card'", ImageView.class);
    target.user_invite = Utils.findRequiredViewAsType(source, R.id.user_invite, "field 'user_invite'", TextView.class);
    target.user_copy = Utils.findRequiredViewAsType(source, R.id.user_copy, "field 'user_copy'", TextView.class);
    target.user_fans = Utils.findRequiredViewAsType(source, R.id.user_fans, "field 'user_fans'", TextView.class);
    target.rl_two = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_upgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'tv_upgrade'", TextView.class);
    target.tv_open_member = Utils.findRequiredViewAsType(source, R.id.tv_open_member, "field 'tv_open_member'", TextView.class);
    target.user_gold = Utils.findRequiredViewAsType(source, R.id.user_gold, "field 'user_gold'", TextView.class);
    target.tv_user_save = Utils.findRequiredViewAsType(source, R.id.tv_user_save, "field 'tv_user_save'", TextView.class);
    target.user_gold_withdrawal = Utils.findRequiredViewAsType(source, R.id.user_gold_withdrawal, "field 'user_gold_withdrawal'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    target.img_set = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'img_set'", ImageView.class);
    target.tv_buy_again = Utils.findRequiredViewAsType(source, R.id.tv_buy_again, "field 'tv_buy_again'", TextView.class);
    // Several RelativeLayout fields follow whose names differ only by suffix. Each needs its own
    // id, and swapping two ids in the layout would bind, without any error, to the wrong
    // container.
    target.rl_task_one = Utils.findRequiredViewAsType(source, R.id.rl_task_one, "field 'rl_task_one'", RelativeLayout.class);
    target.rl_task_two = Utils.findRequiredViewAsType(source, R.id.rl_task_two, "field 'rl_task_two'", RelativeLayout.class);
    target.rl_task_serven = Utils.findRequiredViewAsType(source, R.id.rl_task_serven, "field 'rl_task_serven'", RelativeLayout.class);
    target.img_one = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'img_one'", ImageView.class);
    target.img_two = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'img_two'", ImageView.class);
    target.tv_free_one = Utils.findRequiredViewAsType(source, R.id.tv_free_one, "field 'tv_free_one'", TextView.class);
    target.tv_free_two = Utils.findRequiredViewAsType(source, R.id.tv_free_two, "field 'tv_free_two'", TextView.class);
    target.tv_grade_two = Utils.findRequiredViewAsType(source, R.id.tv_grade_two, "field 'tv_grade_two'", TextView.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    target.rl_task_three = Utils.findRequiredViewAsType(source, R.id.rl_task_three, "field 'rl_task_three'", RelativeLayout.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    // These two fields need ShadowLayout from com.lihang. A plain layout with the same id fails
    // the type check.
    target.mShadowLayout_one = Utils.findRequiredViewAsType(source, R.id.mShadowLayout_one, "field 'mShadowLayout_one'", ShadowLayout.class);
    target.mShadowLayout_two = Utils.findRequiredViewAsType(source, R.id.mShadowLayout_two, "field 'mShadowLayout_two'", ShadowLayout.class);
    target.rl_task_four = Utils.findRequiredViewAsType(source, R.id.rl_task_four, "field 'rl_task_four'", RelativeLayout.class);
    target.rl_task_five = Utils.findRequiredViewAsType(source, R.id.rl_task_five, "field 'rl_task_five'", RelativeLayout.class);
    target.rl_task_six = Utils.findRequiredViewAsType(source, R.id.rl_task_six, "field 'rl_task_six'", RelativeLayout.class);
    // The order rows mix one RelativeLayout with four LinearLayouts. Each id's element type in the
    // layout must match the class given on its own line, not the type used on the neighbouring
    // lines.
    target.rl_order_one = Utils.findRequiredViewAsType(source, R.id.rl_order_one, "field 'rl_order_one'", RelativeLayout.class);
    target.ll_order_pay = Utils.findRequiredViewAsType(source, R.id.ll_order_pay, "field 'll_order_pay'", LinearLayout.class);
    target.ll_order_settle = Utils.findRequiredViewAsType(source, R.id.ll_order_settle, "field 'll_order_settle'", LinearLayout.class);
    target.ll_order_fail = Utils.findRequiredViewAsType(source, R.id.ll_order_fail, "field 'll_order_fail'", LinearLayout.class);
    target.ll_order_complete = Utils.findRequiredViewAsType(source, R.id.ll_order_complete, "field 'll_order_complete'", LinearLayout.class);
    target.t_tixian = Utils.findRequiredViewAsType(source, R.id.t_tixian, "field 't_tixian'", TextView.class);
    target.rl_five = Utils.findRequiredViewAsType(source, R.id.rl_five, "field 'rl_five'", RelativeLayout.class);
    target.ll_four = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'll_four'", LinearLayout.class);
    target.img_message = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'img_message'", ImageView.class);
    // sc_one is requested as the androidx NestedScrollView. The framework ScrollView is a
    // different class and would not pass this lookup.
    target.sc_one = Utils.findRequiredViewAsType(source, R.id.sc_one, "field 'sc_one'", NestedScrollView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.ll_card_one = Utils.findRequiredViewAsType(source, R.id.ll_card_one, "field 'll_card_one'", LinearLayout.class);
    target.ll_card_two = Utils.findRequiredViewAsType(source, R.id.ll_card_two, "field 'll_card_two'", LinearLayout.class);
    // The class requested here is RelativeLayout, though the similar card fields around it are
    // LinearLayout. The class argument, not the name, sets what the layout must contain for this
    // id.
    target.ll_card_ones = Utils.findRequiredViewAsType(source, R.id.ll_card_ones, "field 'll_card_ones'", RelativeLayout.class);
    target.tv_red_icon = Utils.findRequiredViewAsType(source, R.id.tv_red_icon, "field 'tv_red_icon'", TextView.class);
    target.rl_collection = Utils.findRequiredViewAsType(source, R.id.rl_collection, "field 'rl_collection'", RelativeLayout.class);
    target.tv_free_two_three = Utils.findRequiredViewAsType(source, R.id.tv_free_two_three, "field 'tv_free_two_three'", TextView.class);
    target.tv_free_one_three = Utils.findRequiredViewAsType(source, R.id.tv_free_one_three, "field 'tv_free_one_three'", TextView.class);
    target.ll_card_three = Utils.findRequiredViewAsType(source, R.id.ll_card_three, "field 'll_card_three'", LinearLayout.class);
    target.img_one_three = Utils.findRequiredViewAsType(source, R.id.img_one_three, "field 'img_one_three'", ImageView.class);
    target.rl_task_money = Utils.findRequiredViewAsType(source, R.id.rl_task_money, "field 'rl_task_money'", RelativeLayout.class);
    target.tv_show_member_day = Utils.findRequiredViewAsType(source, R.id.tv_show_member_day, "field 'tv_show_member_day'", TextView.class);
    target.rl_show_day = Utils.findRequiredViewAsType(source, R.id.rl_show_day, "field 'rl_show_day'", RelativeLayout.class);
    target.im_close_member_show = Utils.findRequiredViewAsType(source, R.id.im_close_member_show, "field 'im_close_member_show'", ImageView.class);
    target.tv_botom = Utils.findRequiredViewAsType(source, R.id.tv_botom, "field 'tv_botom'", TextView.class);
    target.rl_show_member = Utils.findRequiredViewAsType(source, R.id.rl_show_member, "field 'rl_show_member'", RelativeLayout.class);
    target.my_img_close = Utils.findRequiredViewAsType(source, R.id.my_img_close, "field 'my_img_close'", ImageView.class);
    target.my_buy_member = Utils.findRequiredViewAsType(source, R.id.my_buy_member, "field 'my_buy_member'", TextView.class);
    target.rl_bg_color = Utils.findRequiredViewAsType(source, R.id.rl_bg_color, "field 'rl_bg_color'", RelativeLayout.class);
    // rl_bg_img is requested as an ImageView, unlike rl_bg_color just above. Here too the class
    // argument decides.
    target.rl_bg_img = Utils.findRequiredViewAsType(source, R.id.rl_bg_img, "field 'rl_bg_img'", ImageView.class);
    // As the last lookup, this runs only if every earlier id was found with the right type.
    target.rl_task_juejin = Utils.findRequiredViewAsType(source, R.id.rl_task_juejin, "field 'rl_task_juejin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local so this.target can be cleared first while the fields stay reachable.
    MyFragment target = this.target;
    // After the first unbind() target is null, so a second call throws here instead of acting.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null in the order it was bound, dropping the fragment's references to
    // the old view tree. Code in MyFragment that touches these fields afterwards sees null.
    target.user_image = null;
    target.user_name = null;
    target.user_card = null;
    target.user_invite = null;
    target.user_copy = null;
    target.user_fans = null;
    target.rl_two = null;
    target.tv_one = null;
    target.tv_upgrade = null;
    target.tv_open_member = null;
    target.user_gold = null;
    target.tv_user_save = null;
    target.user_gold_withdrawal = null;
    target.tv_buy = null;
    target.img_set = null;
    target.tv_buy_again = null;
    target.rl_task_one = null;
    target.rl_task_two = null;
    target.rl_task_serven = null;
    target.img_one = null;
    target.img_two = null;
    target.tv_free_one = null;
    target.tv_free_two = null;
    target.tv_grade_two = null;
    target.tv_star = null;
    target.rl_task_three = null;
    target.ll_one = null;
    target.mShadowLayout_one = null;
    target.mShadowLayout_two = null;
    target.rl_task_four = null;
    target.rl_task_five = null;
    target.rl_task_six = null;
    target.rl_order_one = null;
    target.ll_order_pay = null;
    target.ll_order_settle = null;
    target.ll_order_fail = null;
    target.ll_order_complete = null;
    target.t_tixian = null;
    target.rl_five = null;
    target.ll_four = null;
    target.img_message = null;
    target.sc_one = null;
    target.tv_line = null;
    target.tv_two = null;
    target.ll_card_one = null;
    target.ll_card_two = null;
    target.ll_card_ones = null;
    target.tv_red_icon = null;
    target.rl_collection = null;
    target.tv_free_two_three = null;
    target.tv_free_one_three = null;
    target.ll_card_three = null;
    target.img_one_three = null;
    target.rl_task_money = null;
    target.tv_show_member_day = null;
    target.rl_show_day = null;
    target.im_close_member_show = null;
    target.tv_botom = null;
    target.rl_show_member = null;
    target.my_img_close = null;
    target.my_buy_member = null;
    target.rl_bg_color = null;
    target.rl_bg_img = null;
    // The 64 nullings mirror the 64 lookups one for one. A field added to the constructor without
    // a matching line here would stay referenced after unbind().
    target.rl_task_juejin = null;
  }
}
