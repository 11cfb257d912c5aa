/*
 * Finds the nine views of one IndexListAdapter row and assigns them to its holder: title, client
 * name, content, edit and notice icons, tag bar, status checkbox, update time and project. unbind
 * nulls the same fields again. Construct it on the UI thread, passing the row's root view as
 * source.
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

public class IndexListAdapter$IndexListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards signals that the bindings are cleared.
   */
  private IndexListAdapter.IndexListViewHolder target;

  @UiThread
  public IndexListAdapter$IndexListViewHolder_ViewBinding(IndexListAdapter.IndexListViewHolder target,
      View source) {
    this.target = target;

    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    // The content view is bound as a plain TextView, so any TextView subclass with this id in the
    // layout satisfies the lookup.
    target.mEt_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEt_content'", TextView.class);
    target.mIv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mIv_edit'", ImageView.class);
    target.mIv_sch_notice = Utils.findRequiredViewAsType(source, R.id.iv_sch_notice, "field 'mIv_sch_notice'", ImageView.class);
    // Each lookup throws, naming the field, if the id is missing from the row layout or the view
    // has an incompatible type.
    target.mTab_index_list = Utils.findRequiredViewAsType(source, R.id.tab_index_list, "field 'mTab_index_list'", RelativeLayout.class);
    target.mCb_status = Utils.findRequiredViewAsType(source, R.id.cb_status, "field 'mCb_status'", CheckBox.class);
    target.mTv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTv_update_time'", TextView.class);
    target.mTv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTv_project'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexListAdapter.IndexListViewHolder target = this.target;
    // Calling unbind twice fails here rather than quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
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
