/*
 * Connects an IndexListViewHolder to the views of one inflated row and later releases them. The
 * constructor looks up each of nine views in source by resource id, casts it to the declared
 * widget type and stores it in the holder's matching field. unbind reverses this by nulling those
 * fields and the held target, so it must follow construction and may run only once.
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

public class WangIndexListComAdapter$IndexListViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the holder; null after unbinding marks the binding as spent.
   */
  private WangIndexListComAdapter.IndexListViewHolder target;

  @UiThread
  public WangIndexListComAdapter$IndexListViewHolder_ViewBinding(WangIndexListComAdapter.IndexListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the call fail, naming
    // the quoted field, so the layout and the holder must stay in step.
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mEt_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEt_content'", TextView.class);
    target.mIv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mIv_edit'", ImageView.class);
    target.mIv_sch_notice = Utils.findRequiredViewAsType(source, R.id.iv_sch_notice, "field 'mIv_sch_notice'", ImageView.class);
    target.mTab_index_list = Utils.findRequiredViewAsType(source, R.id.tab_index_list, "field 'mTab_index_list'", RelativeLayout.class);
    target.mCb_status = Utils.findRequiredViewAsType(source, R.id.cb_status, "field 'mCb_status'", CheckBox.class);
    target.mTv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTv_update_time'", TextView.class);
    target.mTv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTv_project'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WangIndexListComAdapter.IndexListViewHolder target = this.target;
    // A second unbind throws here instead of passing silently.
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
    target.mTv_project = null;
  }
}
