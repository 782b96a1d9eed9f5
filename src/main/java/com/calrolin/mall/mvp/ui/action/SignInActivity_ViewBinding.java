/*
 * Connects eleven fields of a SignInActivity to views found by id under a source view, and sets
 * them back to null when unbound. The one-argument constructor searches the activity's window
 * decor view, so the activity's layout has to be in place before the binding is built. A bound
 * instance can be unbound once; a second call fails.
 */
package com.calrolin.mall.mvp.ui.action;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;
import com.calrolin.mall.utils.RunTextView;
import com.calrolin.mall.utils.sign.InnerGridView;
import com.calrolin.mall.widget.MarqueTextView;

public class SignInActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings were already cleared.
     */
    private SignInActivity target;

    public SignInActivity_ViewBinding(SignInActivity target) {
        // Uses the decor view so every id in the whole window can be found, not only ids inside
        // one subview.
        this(target, target.getWindow().getDecorView());
    }

    public SignInActivity_ViewBinding(SignInActivity target, View source) {
        this.target = target;

        // Each lookup is required: if an id is absent or its view has another type, the library
        // throws here rather than leaving a field null.
        target.tv_title_center = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        target.tv_all_gold = Utils.findRequiredViewAsType(source, R.id.tv_all_gold, "field 'tv_all_gold'", RunTextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.sign_rule = Utils.findRequiredViewAsType(source, R.id.sign_rule, "field 'sign_rule'", TextView.class);
        target.tv_all_day = Utils.findRequiredViewAsType(source, R.id.tv_all_day, "field 'tv_all_day'", TextView.class);
        target.gvWeek = Utils.findRequiredViewAsType(source, R.id.gvWeek, "field 'gvWeek'", RecyclerView.class);
        target.gvDate = Utils.findRequiredViewAsType(source, R.id.gvDate, "field 'gvDate'", InnerGridView.class);
        target.mar_tv = Utils.findRequiredViewAsType(source, R.id.mar_tv, "field 'mar_tv'", MarqueTextView.class);
        target.fill_check = Utils.findRequiredViewAsType(source, R.id.fill_check, "field 'fill_check'", TextView.class);
    }

    @Override
    public void unbind() {
        SignInActivity target = this.target;
        // Reading target into a local and nulling the field first lets a repeated unbind be
        // detected and rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing each view reference keeps the activity from holding views after it is unbound.
        target.tv_title_center = null;
        target.tvYear = null;
        target.tv_sign = null;
        target.tv_all_gold = null;
        target.recyclerview = null;
        target.sign_rule = null;
        target.tv_all_day = null;
        target.gvWeek = null;
        target.gvDate = null;
        target.mar_tv = null;
        target.fill_check = null;
    }
}
