/*
 * Connects TeamLeaderFragment's list and no-data label to views found by id under a given root
 * view, and sets them back to null on unbind.
 */
package com.cydefen.gaomi.ui.fragment.schedule.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TeamLeaderFragment_ViewBinding implements Unbinder {
  private TeamLeaderFragment target;

  @UiThread
  public TeamLeaderFragment_ViewBinding(TeamLeaderFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamLeaderFragment target = this.target;
    // unbind works only once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.mTv_no_data = null;
  }
}
