/*
 * Fills the view fields of a SearchActivity with views looked up by resource id, and clears them
 * again later. The constructor does every lookup at once and writes each result straight into the
 * activity's package-visible fields, so the activity can use them as soon as the binding exists.
 * unbind sets each of those fields back to null and drops its own reference, so a binding is used
 * once: bind, then unbind. Both constructors are marked for the UI thread.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It stays non-null from construction until unbind, and unbind
     * treats null here as a sign that it was already called.
     */
    private SearchActivity target;

    /**
     * The window's decor view is the lookup root, so every id is searched across the whole window.
     * This constructor must therefore run after the activity's layout is in place, or the first
     * required lookup finds nothing and throws.
     */
    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root, so the same lookups can run against any view tree that holds these
     * ids.
     */
    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the view by id under source and casts it to the
        // given class. If the id is absent or the view has another type, the library throws an
        // error that names the field from the quoted description. A layout that lacks any of these
        // ids therefore fails at bind time rather than leaving a null field for later.
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        target.recyclerview_hot_search = Utils.findRequiredViewAsType(source,R.id.recyclerview_hot_search, "field 'recyclerview_hot_search'", RecyclerView.class);
        target.recyclerview_history_search = Utils.findRequiredViewAsType(source,R.id.recyclerview_history_search, "field 'recyclerview_history_search'", RecyclerView.class);
        target.recyclerview_goods = Utils.findRequiredViewAsType(source,R.id.recyclerview_goods, "field 'recyclerview_goods'", RecyclerView.class);
        target.recyclerview_jd_goods = Utils.findRequiredViewAsType(source,R.id.recyclerview_jd_goods, "field 'recyclerview_jd_goods'", RecyclerView.class);
        target.recyclerview_tb_goods = Utils.findRequiredViewAsType(source,R.id.recyclerview_tb_goods, "field 'recyclerview_tb_goods'", RecyclerView.class);

        target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
        target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);

        // Bound as the library's SmartRefreshLayout type, so the view with this id must be that
        // class or a subclass of it.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);

        target.ll_tv_all = Utils.findRequiredViewAsType(source, R.id.ll_tv_all, "field 'll_tv_all'", LinearLayout.class);
        target.img_all = Utils.findRequiredViewAsType(source, R.id.img_all, "field 'img_all'", ImageView.class);
        target.ll_more_type = Utils.findRequiredViewAsType(source, R.id.ll_more_type, "field 'll_more_type'", LinearLayout.class);
        target.ll_tv_coupon = Utils.findRequiredViewAsType(source, R.id.ll_tv_coupon, "field 'll_tv_coupon'", LinearLayout.class);
        target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
        target.img_coupon = Utils.findRequiredViewAsType(source, R.id.img_coupon, "field 'img_coupon'", ImageView.class);
        target.ll_tv_sale = Utils.findRequiredViewAsType(source, R.id.ll_tv_sale, "field 'll_tv_sale'", LinearLayout.class);
        target.tv_sale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tv_sale'", TextView.class);
        target.img_sale = Utils.findRequiredViewAsType(source, R.id.img_sale, "field 'img_sale'", ImageView.class);
        target.ll_tv_youhui = Utils.findRequiredViewAsType(source, R.id.ll_tv_youhui, "field 'll_tv_youhui'", LinearLayout.class);
        target.img_youhui = Utils.findRequiredViewAsType(source, R.id.img_youhui, "field 'img_youhui'", ImageView.class);
        target.tv_platform_pdd = Utils.findRequiredViewAsType(source, R.id.tv_platform_pdd, "field 'tv_platform_pdd'", TextView.class);
        target.tv_platform_tb = Utils.findRequiredViewAsType(source, R.id.tv_platform_tb, "field 'tv_platform_tb'", TextView.class);
        target.tv_platform_jd = Utils.findRequiredViewAsType(source, R.id.tv_platform_jd, "field 'tv_platform_jd'", TextView.class);
        // The rl_all_*, img_all_* and tv_all_* views come as matching all/top/down triples, so the
        // layout must define all nine ids.
        target.rl_all_all = Utils.findRequiredViewAsType(source, R.id.rl_all_all, "field 'rl_all_all'", RelativeLayout.class);
        target.rl_all_top = Utils.findRequiredViewAsType(source, R.id.rl_all_top, "field 'rl_all_top'", RelativeLayout.class);
        target.rl_all_down = Utils.findRequiredViewAsType(source, R.id.rl_all_down, "field 'rl_all_down'", RelativeLayout.class);
        target.img_all_all = Utils.findRequiredViewAsType(source, R.id.img_all_all, "field 'img_all_all'", ImageView.class);
        target.img_all_top = Utils.findRequiredViewAsType(source, R.id.img_all_top, "field 'img_all_top'", ImageView.class);
        target.img_all_down = Utils.findRequiredViewAsType(source, R.id.img_all_down, "field 'img_all_down'", ImageView.class);
        target.tv_all_all = Utils.findRequiredViewAsType(source, R.id.tv_all_all, "field 'tv_all_all'", TextView.class);
        target.tv_all_top = Utils.findRequiredViewAsType(source, R.id.tv_all_top, "field 'tv_all_top'", TextView.class);
        target.tv_all_down = Utils.findRequiredViewAsType(source, R.id.tv_all_down, "field 'tv_all_down'", TextView.class);

        target.ll_show_sort = Utils.findRequiredViewAsType(source, R.id.ll_show_sort, "field 'll_show_sort'", LinearLayout.class);
        target.rl_conditions = Utils.findRequiredViewAsType(source, R.id.rl_conditions, "field 'rl_conditions'", RelativeLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because target is already null by then.
     */
    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes any later call fail the check above.
        this.target = null;

        // Every field the constructor assigned, 36 in all, is reset here. A field added to the
        // constructor needs a matching line here, or the activity keeps that view after unbind.
        target.ll_back = null;
        target.recyclerview_hot_search = null;
        target.recyclerview_history_search = null;
        target.recyclerview_goods = null;
        target.recyclerview_jd_goods = null;
        target.recyclerview_tb_goods = null;
        target.ll_one = null;
        target.et_keyword = null;
        target.tv_search = null;
        target.ll_delete = null;
        target.refresh_layout = null;
        target.ll_tv_all = null;
        target.img_all = null;
        target.ll_more_type = null;
        target.ll_tv_coupon = null;
        target.tv_coupon = null;
        target.img_coupon = null;
        target.ll_tv_sale = null;
        target.tv_sale = null;
        target.img_sale = null;
        target.ll_tv_youhui = null;
        target.img_youhui = null;
        target.tv_platform_pdd = null;
        target.tv_platform_tb = null;
        target.tv_platform_jd = null;
        target.rl_all_all = null;
        target.rl_all_top = null;
        target.rl_all_down = null;
        target.img_all_all = null;
        target.img_all_top = null;
        target.img_all_down = null;
        target.tv_all_all = null;
        target.tv_all_top = null;
        target.tv_all_down = null;

        target.ll_show_sort = null;
        target.rl_conditions = null;
    }
}
