/*
 * Looks up each view of the task center screen inside a root view and stores it in the matching
 * field of a TaskCenterActivity, then clears those fields again in unbind. The one-argument
 * constructor uses the activity window's decor view as the root and passes it to the two-argument
 * constructor, which does all the lookups. Each lookup is required and type-checked, so a missing
 * id or a view of another class throws instead of leaving a null field. After the first unbind the
 * binding holds no target, so a second unbind throws.
 */
package com.calrolin.mall.mvp.ui.action;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrolin.mall.R;

public class TaskCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and a null value is how a
   * repeated unbind is detected.
   */
  private TaskCenterActivity target;

  /**
   * Searches the whole window, so the layout that holds these ids must already be the activity's
   * content, or the first required lookup throws.
   */
  public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns fields one after another; if a lookup throws partway, the fields assigned before it
   * keep their views.
   */
  public TaskCenterActivity_ViewBinding(TaskCenterActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message raised when the id is missing or
    // the found view is not a TextView.
    target.tv_sign_in = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tv_sign_in'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.tv_add_vitality_check = Utils.findRequiredViewAsType(source, R.id.tv_add_vitality_check, "field 'tv_add_vitality_check'", TextView.class);
    target.tv_browse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tv_browse'", TextView.class);
    target.tv_add_vitality_browse = Utils.findRequiredViewAsType(source, R.id.tv_add_vitality_browse, "field 'tv_add_vitality_browse'", TextView.class);
    target.tv_complete_browse = Utils.findRequiredViewAsType(source, R.id.tv_complete_browse, "field 'tv_complete_browse'", TextView.class);
    target.tv_add_vitality_share = Utils.findRequiredViewAsType(source, R.id.tv_add_vitality_share, "field 'tv_add_vitality_share'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_complete_share = Utils.findRequiredViewAsType(source, R.id.tv_complete_share, "field 'tv_complete_share'", TextView.class);
    target.tv_add_vitality_buy = Utils.findRequiredViewAsType(source, R.id.tv_add_vitality_buy, "field 'tv_add_vitality_buy'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    target.tv_complete_buy = Utils.findRequiredViewAsType(source, R.id.tv_complete_buy, "field 'tv_complete_buy'", TextView.class);
    target.tv_add_vitality_invitation = Utils.findRequiredViewAsType(source, R.id.tv_add_vitality_invitation, "field 'tv_add_vitality_invitation'", TextView.class);
    target.tv_invitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tv_invitation'", TextView.class);
    target.tv_complete_invitation = Utils.findRequiredViewAsType(source, R.id.tv_complete_invitation, "field 'tv_complete_invitation'", TextView.class);
    target.tv_add_vitality_game = Utils.findRequiredViewAsType(source, R.id.tv_add_vitality_game, "field 'tv_add_vitality_game'", TextView.class);
    target.tv_game = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tv_game'", TextView.class);
    target.tv_complete_game = Utils.findRequiredViewAsType(source, R.id.tv_complete_game, "field 'tv_complete_game'", TextView.class);
    // The only RecyclerView bound here; the activity has to set its adapter and layout manager
    // itself.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Six RelativeLayouts and then five TextViews, each bound by its own id, so every one of these
    // ids must exist in the same layout.
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.rl_two = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    target.rl_three = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rl_three'", RelativeLayout.class);
    target.rl_four = Utils.findRequiredViewAsType(source, R.id.rl_four, "field 'rl_four'", RelativeLayout.class);
    target.rl_five = Utils.findRequiredViewAsType(source, R.id.rl_five, "field 'rl_five'", RelativeLayout.class);
    target.rl_six = Utils.findRequiredViewAsType(source, R.id.rl_six, "field 'rl_six'", RelativeLayout.class);
    target.tv_today_one = Utils.findRequiredViewAsType(source, R.id.tv_today_one, "field 'tv_today_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tv_five = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tv_five'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the view fields can still be
    // nulled after the binding marks itself unbound.
    TaskCenterActivity target = this.target;
    // A null target means unbind already ran, and the repeat call fails at once with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity keeps no view references
    // afterwards and any later access to these fields finds null.
    target.tv_sign_in = null;
    target.ll_back = null;
    target.tv_integral = null;
    target.rl_bg = null;
    target.tv_check = null;
    target.tv_add_vitality_check = null;
    target.tv_browse = null;
    target.tv_add_vitality_browse = null;
    target.tv_complete_browse = null;
    target.tv_add_vitality_share = null;
    target.tv_share = null;
    target.tv_complete_share = null;
    target.tv_add_vitality_buy = null;
    target.tv_buy = null;
    target.tv_complete_buy = null;
    target.tv_add_vitality_invitation = null;
    target.tv_invitation = null;
    target.tv_complete_invitation = null;
    target.tv_add_vitality_game = null;
    target.tv_game = null;
    target.tv_complete_game = null;
    target.recyclerview = null;
    target.rl_one = null;
    target.rl_two = null;
    target.rl_three = null;
    target.rl_four = null;
    target.rl_five = null;
    target.rl_six = null;
    target.tv_today_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;
    target.tv_five = null;
  }
}
