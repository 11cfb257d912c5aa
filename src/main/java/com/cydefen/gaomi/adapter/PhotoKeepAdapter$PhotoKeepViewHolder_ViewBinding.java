/*
 * Fills the eight view fields of PhotoKeepAdapter.PhotoKeepViewHolder from one item view by id,
 * and unbind sets each of them back to null. The constructor stores the holder so unbind can reach
 * it later, and unbind nulls that reference first, so calling it a second time throws
 * IllegalStateException.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class PhotoKeepAdapter$PhotoKeepViewHolder_ViewBinding implements Unbinder {
  private PhotoKeepAdapter.PhotoKeepViewHolder target;

  @UiThread
  public PhotoKeepAdapter$PhotoKeepViewHolder_ViewBinding(
      PhotoKeepAdapter.PhotoKeepViewHolder target, View source) {
    this.target = target;

    // Each lookup checks that the view exists and has the field's declared type. For example,
    // mEt_content is taken as a TextView and mTab_index_list as a RelativeLayout, so the layout's
    // views must be those types or subclasses of them.
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mEt_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEt_content'", TextView.class);
    target.mIv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mIv_edit'", ImageView.class);
    target.mIv_sch_notice = Utils.findRequiredViewAsType(source, R.id.iv_sch_notice, "field 'mIv_sch_notice'", ImageView.class);
    target.mTab_index_list = Utils.findRequiredViewAsType(source, R.id.tab_index_list, "field 'mTab_index_list'", RelativeLayout.class);
    target.mIv_complete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'mIv_complete'", ImageView.class);
    target.mTv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTv_update_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoKeepAdapter.PhotoKeepViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored holder before clearing the fields keeps this binding from holding onto
    // it afterwards.
    this.target = null;

    target.mTv_title = null;
    target.mTv_nickname = null;
    target.mEt_content = null;
    target.mIv_edit = null;
    target.mIv_sch_notice = null;
    target.mTab_index_list = null;
    target.mIv_complete = null;
    target.mTv_update_time = null;
  }
}
