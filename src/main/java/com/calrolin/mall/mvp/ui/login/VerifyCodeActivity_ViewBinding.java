/*
 * Binds edtCode to the edt_code view as a RoundRectInputEditText and nulls it on unbind, which may
 * run only once.
 */
package com.calrolin.mall.mvp.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;
import com.calrolin.mall.utils.RoundRectInputEditText;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  /**
   * Uses the window's decor view as the root for the lookup.
   */
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target, View source) {
    this.target = target;

    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", RoundRectInputEditText.class);
  }

  @Override
  public void unbind() {
    VerifyCodeActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCode = null;
  }
}
