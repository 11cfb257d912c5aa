/*
 * Fills the view fields of SchSearchIndexLAdapter.IndexListViewHolder from a row's inflated layout
 * and clears them again. The constructor looks up six views by id and casts each to its field's
 * type. unbind drops the holder reference first and then nulls every field, and it may run only
 * once per binding.
 */
package com.cydefen.gaomi.adapter.schsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class SchSearchIndexLAdapter$IndexListViewHolder_ViewBinding implements Unbinder {
  private SchSearchIndexLAdapter.IndexListViewHolder target;

  @UiThread
  public SchSearchIndexLAdapter$IndexListViewHolder_ViewBinding(
      SchSearchIndexLAdapter.IndexListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is absent from
    // source or the view has another type, so every id here must exist in the row layout.
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mEt_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEt_content'", TextView.class);
    target.mIv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mIv_edit'", ImageView.class);
    target.mIv_sch_notice = Utils.findRequiredViewAsType(source, R.id.iv_sch_notice, "field 'mIv_sch_notice'", ImageView.class);
    target.mTab_index_list = Utils.findRequiredViewAsType(source, R.id.tab_index_list, "field 'mTab_index_list'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchSearchIndexLAdapter.IndexListViewHolder target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_title = null;
    target.mTv_nickname = null;
    target.mEt_content = null;
    target.mIv_edit = null;
    target.mIv_sch_notice = null;
    target.mTab_index_list = null;
  }
}
