/*
 * Binds MyCreateTeamActivity's title bar, bottom radio group and its two radio buttons from a view
 * tree by id, and nulls those fields again on unbind.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class MyCreateTeamActivity_ViewBinding implements Unbinder {
  private MyCreateTeamActivity target;

  @UiThread
  public MyCreateTeamActivity_ViewBinding(MyCreateTeamActivity target) {
    // With no explicit source, the activity's window decor view is searched for the four ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCreateTeamActivity_ViewBinding(MyCreateTeamActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is of another type, so the
    // layout must define all four views.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.bottomGuide = Utils.findRequiredViewAsType(source, R.id.bottom_guide, "field 'bottomGuide'", RadioGroup.class);
    target.rbAllTeam = Utils.findRequiredViewAsType(source, R.id.rb_all_team, "field 'rbAllTeam'", RadioButton.class);
    target.rbTeamLeader = Utils.findRequiredViewAsType(source, R.id.rb_team_leader, "field 'rbTeamLeader'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreateTeamActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.bottomGuide = null;
    target.rbAllTeam = null;
    target.rbTeamLeader = null;
  }
}
