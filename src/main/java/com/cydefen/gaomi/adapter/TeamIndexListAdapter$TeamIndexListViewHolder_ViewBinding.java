/*
 * Connects a team list row holder to its eight views. The constructor looks each id up in the
 * given root view and casts it to the field's declared type, and unbind nulls every field so the
 * holder no longer keeps the views.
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

public class TeamIndexListAdapter$TeamIndexListViewHolder_ViewBinding implements Unbinder {
  private TeamIndexListAdapter.TeamIndexListViewHolder target;

  @UiThread
  public TeamIndexListAdapter$TeamIndexListViewHolder_ViewBinding(
      TeamIndexListAdapter.TeamIndexListViewHolder target, View source) {
    this.target = target;

    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    // et_content is cast to TextView, the field's type, so any view class derived from TextView
    // under that id fits.
    target.mEt_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEt_content'", TextView.class);
    target.mIv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mIv_edit'", ImageView.class);
    target.mIv_sch_notice = Utils.findRequiredViewAsType(source, R.id.iv_sch_notice, "field 'mIv_sch_notice'", ImageView.class);
    // tab_index_list must be a RelativeLayout or a subclass of it for this cast to succeed.
    target.mTab_index_list = Utils.findRequiredViewAsType(source, R.id.tab_index_list, "field 'mTab_index_list'", RelativeLayout.class);
    target.mCb_status = Utils.findRequiredViewAsType(source, R.id.cb_status, "field 'mCb_status'", CheckBox.class);
    target.mTv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTv_update_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamIndexListAdapter.TeamIndexListViewHolder target = this.target;
    // target becomes null after the first unbind, so calling unbind again throws.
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
