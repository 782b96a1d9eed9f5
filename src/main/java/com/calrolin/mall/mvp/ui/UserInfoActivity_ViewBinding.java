/*
 * Looks up the eleven views of UserInfoActivity's layout by id, assigns them to the activity's
 * fields, and sets every one back to null on unbind.
 */
package com.calrolin.mall.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Delegates with the window's decor view, so ids are resolved across the activity's entire view
   * tree.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Every field is required: if the layout lacks one of these ids or the view has another class,
    // the lookup fails during construction instead of leaving a null field for initView to hit.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.rl_woman = Utils.findRequiredViewAsType(source, R.id.rl_woman, "field 'rl_woman'", RelativeLayout.class);
    target.img_woman = Utils.findRequiredViewAsType(source, R.id.img_woman, "field 'img_woman'", ImageView.class);
    target.rl_man = Utils.findRequiredViewAsType(source, R.id.rl_man, "field 'rl_man'", RelativeLayout.class);
    target.img_man = Utils.findRequiredViewAsType(source, R.id.img_man, "field 'img_man'", ImageView.class);
    target.rl_birthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rl_birthday'", RelativeLayout.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    target.my_img = Utils.findRequiredViewAsType(source, R.id.my_img, "field 'my_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws, since the first one clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no view references once bindings are cleared.
    target.et_name = null;
    target.rl_woman = null;
    target.img_woman = null;
    target.rl_man = null;
    target.img_man = null;
    target.rl_birthday = null;
    target.tv_birthday = null;
    target.tv_update = null;
    target.ll_back = null;
    target.rl_image = null;
    target.my_img = null;
  }
}
