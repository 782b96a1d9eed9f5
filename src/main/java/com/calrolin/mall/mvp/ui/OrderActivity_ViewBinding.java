/*
 * Connects an OrderActivity to its views through ButterKnife. The constructor looks up each layout
 * id in a source view, casts it, and stores it in the matching activity field. unbind later drops
 * those references. The only state kept here is the target reference, which stays non-null from
 * construction until unbind. Binding must happen once and unbinding once; a second unbind throws.
 * Thirty views are handled, four of them RecyclerViews plus one SmartRefreshLayout, and every
 * field set here is cleared again in unbind.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private OrderActivity target;

  /**
   * Searches the window's decor view, so it must run after the activity's content view is set;
   * otherwise the first required lookup fails and throws.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search apart from the target, so the views can come from any hierarchy that
   * contains these ids.
   */
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, throws
    // IllegalStateException with the quoted field description in the message. A layout change that
    // removes or retypes one of these ids therefore fails here at bind time, not later at first
    // use.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.rl_pdd = Utils.findRequiredViewAsType(source, R.id.rl_pdd, "field 'rl_pdd'", RelativeLayout.class);
    target.rl_pay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rl_pay'", RelativeLayout.class);
    target.rl_get = Utils.findRequiredViewAsType(source, R.id.rl_get, "field 'rl_get'", RelativeLayout.class);
    target.rl_settl = Utils.findRequiredViewAsType(source, R.id.rl_settl, "field 'rl_settl'", RelativeLayout.class);
    target.rl_fair = Utils.findRequiredViewAsType(source, R.id.rl_fair, "field 'rl_fair'", RelativeLayout.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
    target.recyclerview_type = Utils.findRequiredViewAsType(source, R.id.recyclerview_type, "field 'recyclerview_type'", RecyclerView.class);
    target.ll_pay_line = Utils.findRequiredViewAsType(source, R.id.ll_pay_line, "field 'll_pay_line'", LinearLayout.class);
    target.ll_get_line = Utils.findRequiredViewAsType(source, R.id.ll_get_line, "field 'll_get_line'", LinearLayout.class);
    target.ll_settlt_line = Utils.findRequiredViewAsType(source, R.id.ll_settlt_line, "field 'll_settlt_line'", LinearLayout.class);
    target.ll_fair_line = Utils.findRequiredViewAsType(source, R.id.ll_fair_line, "field 'll_fair_line'", LinearLayout.class);
    target.ll_all_type = Utils.findRequiredViewAsType(source, R.id.ll_all_type, "field 'll_all_type'", LinearLayout.class);
    target.recyclerview_income = Utils.findRequiredViewAsType(source, R.id.recyclerview_income, "field 'recyclerview_income'", RecyclerView.class);
    target.recyclerview_issue = Utils.findRequiredViewAsType(source, R.id.recyclerview_issue, "field 'recyclerview_issue'", RecyclerView.class);
    target.rl_choose = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'rl_choose'", RelativeLayout.class);
    target.rl_choose_item = Utils.findRequiredViewAsType(source, R.id.rl_choose_item, "field 'rl_choose_item'", RelativeLayout.class);
    target.tv_time_one = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tv_time_one'", TextView.class);
    target.tv_time_two = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tv_time_two'", TextView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_all_income = Utils.findRequiredViewAsType(source, R.id.tv_all_income, "field 'tv_all_income'", TextView.class);
    target.tv_already = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'tv_already'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.recycle_order = Utils.findRequiredViewAsType(source, R.id.recycle_order, "field 'recycle_order'", RecyclerView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    // The layout must use the SmartRefreshLayout class at this id, not a framework layout, or the
    // typed lookup throws.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.ll_search_order = Utils.findRequiredViewAsType(source, R.id.ll_search_order, "field 'll_search_order'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before nulling the views, so a repeated call
    // sees null and throws instead of clearing twice.
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. Code in OrderActivity that still runs
    // after unbind, such as a delayed callback, reads null from these fields and must check before
    // use.
    target.ll_back = null;
    target.rl_pdd = null;
    target.rl_pay = null;
    target.rl_get = null;
    target.rl_settl = null;
    target.rl_fair = null;
    target.ll_type = null;
    target.tv_type_name = null;
    target.img_type = null;
    target.recyclerview_type = null;
    target.ll_pay_line = null;
    target.ll_get_line = null;
    target.ll_settlt_line = null;
    target.ll_fair_line = null;
    target.ll_all_type = null;
    target.recyclerview_income = null;
    target.recyclerview_issue = null;
    target.rl_choose = null;
    target.rl_choose_item = null;
    target.tv_time_one = null;
    target.tv_time_two = null;
    target.tv_reset = null;
    target.tv_all_income = null;
    target.tv_already = null;
    target.tv_no = null;
    target.recycle_order = null;
    target.tv_sure = null;
    target.refresh_layout = null;
    target.tv_no_data = null;
    target.ll_search_order = null;
  }
}
