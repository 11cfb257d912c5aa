/*
 * Binds TeamJoinFirstActivity's title bar, phone field, leader and team labels and second-step
 * section to their layout ids, and sets them back to null on unbind.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class TeamJoinFirstActivity_ViewBinding implements Unbinder {
  private TeamJoinFirstActivity target;

  @UiThread
  public TeamJoinFirstActivity_ViewBinding(TeamJoinFirstActivity target) {
    // Searches the window decor view, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamJoinFirstActivity_ViewBinding(TeamJoinFirstActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'titleBar'", TitleBar.class);
    target.mEt_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEt_phone'", EditText.class);
    target.mTv_leader_name = Utils.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'mTv_leader_name'", TextView.class);
    target.mTv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTv_team_name'", TextView.class);
    target.mTab_join_second = Utils.findRequiredViewAsType(source, R.id.tab_join_second, "field 'mTab_join_second'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamJoinFirstActivity target = this.target;
    // A second unbind throws because target was already cleared. Nulling the fields drops the
    // activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mEt_phone = null;
    target.mTv_leader_name = null;
    target.mTv_team_name = null;
    target.mTab_join_second = null;
  }
}
