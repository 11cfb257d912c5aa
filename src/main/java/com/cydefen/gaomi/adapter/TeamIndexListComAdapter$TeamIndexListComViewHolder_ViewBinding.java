/*
 * Wires the eight views of a TeamIndexListComViewHolder row to its fields by id, and later clears
 * them again. The constructor looks up each view under source and casts it to the field's type.
 * unbind must come after the constructor and may run only once. Afterwards the holder's fields are
 * null, so the holder no longer references the views.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class TeamIndexListComAdapter$TeamIndexListComViewHolder_ViewBinding implements Unbinder {
  private TeamIndexListComAdapter.TeamIndexListComViewHolder target;

  /**
   * Each lookup throws an exception naming the field if source has no view with that id, or if the
   * view is not of the given type. A layout missing any of these ids therefore cannot produce a
   * half-bound holder.
   */
  @UiThread
  public TeamIndexListComAdapter$TeamIndexListComViewHolder_ViewBinding(TeamIndexListComAdapter.TeamIndexListComViewHolder target,
      View source) {
    this.target = target;

    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mEt_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEt_content'", TextView.class);
    target.mIv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mIv_edit'", ImageView.class);
    target.mIv_sch_notice = Utils.findRequiredViewAsType(source, R.id.iv_sch_notice, "field 'mIv_sch_notice'", ImageView.class);
    target.mTab_index_list = Utils.findRequiredViewAsType(source, R.id.tab_index_list, "field 'mTab_index_list'", RelativeLayout.class);
    target.mCb_status = Utils.findRequiredViewAsType(source, R.id.cb_status, "field 'mCb_status'", CheckBox.class);
    target.mTv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTv_update_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamIndexListComAdapter.TeamIndexListComViewHolder target = this.target;
    // A second call finds target already null and throws, so unbinding twice is reported rather
    // than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_title = null;
    target.mTv_nickname = null;
    target.mEt_content = null;
    target.mIv_edit = null;
    target.mIv_sch_notice = null;
    target.mTab_index_list = null;
    target.mCb_status = null;
    target.mTv_update_time = null;
  }
}
