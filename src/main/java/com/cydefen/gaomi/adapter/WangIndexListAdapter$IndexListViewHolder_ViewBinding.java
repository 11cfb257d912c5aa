/*
 * Wires the nine views of a WangIndexListAdapter row into the holder's fields, looking each one up
 * by id in the row view and casting it to the field's type. Every field is set back to null on
 * unbind. The binding keeps the holder as its target between the two calls. Unbind may run only
 * once, because a second call finds the target gone and throws.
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

public class WangIndexListAdapter$IndexListViewHolder_ViewBinding implements Unbinder {
  private WangIndexListAdapter.IndexListViewHolder target;

  @UiThread
  public WangIndexListAdapter$IndexListViewHolder_ViewBinding(WangIndexListAdapter.IndexListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row view or the
    // view there is not of the given class.
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    // mEt_content is bound as a TextView, so any TextView subclass at et_content satisfies the
    // lookup.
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
    WangIndexListAdapter.IndexListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind hits the check above
    // instead of running again.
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
