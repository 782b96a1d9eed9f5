/*
 * Fills and later clears the five view fields of a SearchOrderActivity, looking each one up by id
 * under the window's decor view or a given root. A missing id or a wrong view type makes the
 * library throw at bind time.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;
import com.calrolin.mall.widget.FastSmartRefreshLayout;

public class SearchOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind. Its null value makes a second unbind throw
     * IllegalStateException.
     */
    private SearchOrderActivity target;

    @UiThread
    public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchOrderActivity_ViewBinding(SearchOrderActivity target, View source) {
        this.target = target;

        target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        // This view must be the app's FastSmartRefreshLayout, the type declared by the activity's
        // field.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", FastSmartRefreshLayout.class);
        target.recyclerview_order = Utils.findRequiredViewAsType(source, R.id.recyclerview_order, "field 'recyclerview_order'", RecyclerView.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each of the five fields set in the constructor is nulled here, so the activity holds
        // none of these views after unbind.
        target.et_keyword = null;
        target.tv_search = null;
        target.refresh_layout = null;
        target.recyclerview_order = null;
        target.ll_back = null;
    }
}
