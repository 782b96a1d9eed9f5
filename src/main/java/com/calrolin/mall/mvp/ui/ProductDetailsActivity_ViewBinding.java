/*
 * Looks up each view of the product details screen by resource id and stores it in the matching
 * field of ProductDetailsActivity. On unbind it sets each of those fields back to null. The
 * constructor fills the 39 fields once, and unbind then clears the same 39. Unbind may run only
 * once: a second call finds the target already cleared and throws. The activity can rely on these
 * fields only between construction and unbind.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.iwgang.countdownview.CountdownView;

import com.calrolin.mall.R;

/**
 * Binds the product details views: banner, prices, coupon rows, member card, countdown and the
 * detail image list. ll_back is not bound here; the activity looks it up itself.
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null once unbind has run, and that null is how a repeated
   * unbind is detected.
   */
  private ProductDetailsActivity target;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // The decor view is searched, so setContentView must have been called before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the lookups can search any view tree that holds these ids, not
   * only the activity window.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is absent from source or the view has a different
    // class. The message carries the quoted field name. A layout change that drops or retypes one
    // of these views therefore fails here at bind time, not later as a null pointer inside the
    // activity.
    target.rl_company_two = Utils.findRequiredViewAsType(source, R.id.rl_company_two, "field 'rl_company_two'", RelativeLayout.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    target.tv_show_one = Utils.findRequiredViewAsType(source, R.id.tv_show_one, "field 'tv_show_one'", TextView.class);
    target.tv_show_two = Utils.findRequiredViewAsType(source, R.id.tv_show_two, "field 'tv_show_two'", TextView.class);
    target.rl_timer = Utils.findRequiredViewAsType(source, R.id.rl_timer, "field 'rl_timer'", RelativeLayout.class);
    // The field progressBar is bound from the id progress_bar_h. The quoted string in the error
    // message names the field, not the id, so search for the id when a lookup fails.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progressBar'", ProgressBar.class);
    target.tv_dlogistics = Utils.findRequiredViewAsType(source, R.id.tv_dlogistics, "field 'tv_dlogistics'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.ll_get_c = Utils.findRequiredViewAsType(source, R.id.ll_get_c, "field 'll_get_c'", LinearLayout.class);
    target.ll_invitation = Utils.findRequiredViewAsType(source, R.id.ll_invitation, "field 'll_invitation'", LinearLayout.class);
    target.tv_invitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tv_invitation'", TextView.class);
    target.rl_height = Utils.findRequiredViewAsType(source, R.id.rl_height, "field 'rl_height'", RelativeLayout.class);
    target.tv_coupons_time = Utils.findRequiredViewAsType(source, R.id.tv_coupons_time, "field 'tv_coupons_time'", TextView.class);
    target.tv_get_coupon_two = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon_two, "field 'tv_get_coupon_two'", TextView.class);
    target.tv_pu_member_two = Utils.findRequiredViewAsType(source, R.id.tv_pu_member_two, "field 'tv_pu_member_two'", TextView.class);
    target.tv_get_coupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tv_get_coupon'", TextView.class);
    target.rl_three = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rl_three'", RelativeLayout.class);
    target.product_detail_imgs = Utils.findRequiredViewAsType(source, R.id.product_detail_imgs, "field 'product_detail_imgs'", RecyclerView.class);
    target.img_gold_one = Utils.findRequiredViewAsType(source, R.id.img_gold_one, "field 'img_gold_one'", ImageView.class);
    target.tv_upgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'tv_upgrade'", TextView.class);
    target.product_title = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'product_title'", TextView.class);
    target.tv_all_sale = Utils.findRequiredViewAsType(source, R.id.tv_all_sale, "field 'tv_all_sale'", TextView.class);
    target.tv_hui_member_money = Utils.findRequiredViewAsType(source, R.id.tv_hui_member_money, "field 'tv_hui_member_money'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_pu_member_one = Utils.findRequiredViewAsType(source, R.id.tv_pu_member_one, "field 'tv_pu_member_one'", TextView.class);
    target.tv_pu_member_money = Utils.findRequiredViewAsType(source, R.id.tv_pu_member_money, "field 'tv_pu_member_money'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_coupons_price = Utils.findRequiredViewAsType(source, R.id.tv_coupons_price, "field 'tv_coupons_price'", TextView.class);
    target.rl_member = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rl_member'", RelativeLayout.class);
    target.to_open_member = Utils.findRequiredViewAsType(source, R.id.to_open_member, "field 'to_open_member'", TextView.class);
    target.detail_member_bg = Utils.findRequiredViewAsType(source, R.id.detail_member_bg, "field 'detail_member_bg'", ImageView.class);
    // CountdownView and BGABanner are library widget types. The typed lookup checks that the
    // layout declares exactly those classes (or subclasses) for count_time and banner.
    target.count_time = Utils.findRequiredViewAsType(source, R.id.count_time, "field 'count_time'", CountdownView.class);
    // The field is mBanner but the id is banner. As with progressBar, the field name and the
    // layout id differ.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGABanner.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_receive_coupons = Utils.findRequiredViewAsType(source, R.id.ll_receive_coupons, "field 'll_receive_coupons'", LinearLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the member into a local and clears the member before nulling the fields. The fields
    // are then reached through the local while the binding itself no longer holds the activity.
    ProductDetailsActivity target = this.target;
    // The first unbind left target null, so any later call stops here with an exception instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree. Any code in the
    // activity that touches these fields after unbind gets a NullPointerException.
    target.rl_company_two = null;
    target.img_collection = null;
    target.tv_collection = null;
    target.tv_show_one = null;
    target.tv_show_two = null;
    target.rl_timer = null;
    target.progressBar = null;
    target.tv_dlogistics = null;
    target.tv_service = null;
    target.tv_describe = null;
    target.tv_company = null;
    target.ll_get_c = null;
    target.ll_invitation = null;
    target.tv_invitation = null;
    target.rl_height = null;
    target.tv_coupons_time = null;
    target.tv_get_coupon_two = null;
    target.tv_pu_member_two = null;
    target.tv_get_coupon = null;
    target.rl_three = null;
    target.product_detail_imgs = null;
    target.img_gold_one = null;
    target.tv_upgrade = null;
    target.product_title = null;
    target.tv_all_sale = null;
    target.tv_hui_member_money = null;
    target.tv_old_price = null;
    target.tv_pu_member_one = null;
    target.tv_pu_member_money = null;
    target.tv_price = null;
    target.tv_coupons_price = null;
    target.rl_member = null;
    target.to_open_member = null;
    target.detail_member_bg = null;
    target.count_time = null;
    target.mBanner = null;
    target.ll_one = null;
    target.ll_receive_coupons = null;
    target.ll_main = null;
  }
}
