/*
 * Binds the single back-button field of ShowMessageActivity and nulls it on unbind. A second
 * unbind throws.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

/**
 * Binds the back button of ShowMessageActivity.
 */
public class ShowMessageActivity_ViewBinding implements Unbinder {
  private ShowMessageActivity target;

  @UiThread
  public ShowMessageActivity_ViewBinding(ShowMessageActivity target) {
    // The decor view is searched, so setContentView must have been called before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowMessageActivity_ViewBinding(ShowMessageActivity target, View source) {
    this.target = target;

    // Throws, naming ll_back, if the layout lacks that id or the view there is not a LinearLayout.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the activity's field no longer reaches the view tree after unbind.
    target.ll_back = null;
  }
}
