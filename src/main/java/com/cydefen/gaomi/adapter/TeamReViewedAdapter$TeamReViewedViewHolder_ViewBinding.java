/*
 * Finds the title, time and status text views of a TeamReViewedViewHolder row by id and stores
 * them in its fields; unbind sets them back to null. The tv_time view is stored in mTv_createtime.
 * A missing or wrongly typed view makes construction throw with the field name. A second unbind
 * throws because target is already null.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class TeamReViewedAdapter$TeamReViewedViewHolder_ViewBinding implements Unbinder {
  private TeamReViewedAdapter.TeamReViewedViewHolder target;

  @UiThread
  public TeamReViewedAdapter$TeamReViewedViewHolder_ViewBinding(TeamReViewedAdapter.TeamReViewedViewHolder target,
      View source) {
    this.target = target;

    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTv_createtime'", TextView.class);
    target.mTv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamReViewedAdapter.TeamReViewedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_title = null;
    target.mTv_createtime = null;
    target.mTv_status = null;
  }
}
