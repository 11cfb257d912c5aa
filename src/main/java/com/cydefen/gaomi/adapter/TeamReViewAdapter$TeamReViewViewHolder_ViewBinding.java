/*
 * Looks up the title, time and two button views of a TeamReViewViewHolder row by id, assigns them
 * to its fields, and clears them on unbind. The view with id tv_time goes into the field
 * mTv_createtime. Each lookup throws, naming the field, if the view is missing or of another type.
 * unbind throws if it is called a second time.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class TeamReViewAdapter$TeamReViewViewHolder_ViewBinding implements Unbinder {
  private TeamReViewAdapter.TeamReViewViewHolder target;

  @UiThread
  public TeamReViewAdapter$TeamReViewViewHolder_ViewBinding(TeamReViewAdapter.TeamReViewViewHolder target,
      View source) {
    this.target = target;

    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTv_createtime'", TextView.class);
    target.mBtn_no = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'mBtn_no'", Button.class);
    target.mBtn_yes = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'mBtn_yes'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamReViewAdapter.TeamReViewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_title = null;
    target.mTv_createtime = null;
    target.mBtn_no = null;
    target.mBtn_yes = null;
  }
}
