/*
 * Connects TeamFragment's radio group and its two radio buttons to views found by id under a given
 * root view, and sets them back to null on unbind.
 */
package com.cydefen.gaomi.ui.fragment.schedule.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class TeamFragment_ViewBinding implements Unbinder {
  private TeamFragment target;

  @UiThread
  public TeamFragment_ViewBinding(TeamFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type.
    target.bottomGuide = Utils.findRequiredViewAsType(source, R.id.bottom_guide, "field 'bottomGuide'", RadioGroup.class);
    target.rbAllTeam = Utils.findRequiredViewAsType(source, R.id.rb_all_team, "field 'rbAllTeam'", RadioButton.class);
    target.rbTeamLeader = Utils.findRequiredViewAsType(source, R.id.rb_team_leader, "field 'rbTeamLeader'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamFragment target = this.target;
    // unbind works only once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomGuide = null;
    target.rbAllTeam = null;
    target.rbTeamLeader = null;
  }
}
