/*
 * Fills the six view fields of an AllFileAdapter row holder from the inflated row by resource id,
 * and unbind sets them back to null. The constructor runs once per holder. After the first unbind,
 * target is null, so a second unbind throws IllegalStateException.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class AllFileAdapter$FileViewHolder_ViewBinding implements Unbinder {
  private AllFileAdapter.FileViewHolder target;

  @UiThread
  public AllFileAdapter$FileViewHolder_ViewBinding(AllFileAdapter.FileViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type. The quoted field name identifies the field in that error.
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'mTv_createtime'", TextView.class);
    target.mTv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTv_content'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridView.class);
    target.mTab_record_file = Utils.findRequiredViewAsType(source, R.id.tab_record_file, "field 'mTab_record_file'", LinearLayout.class);
    target.mIv_doc = Utils.findRequiredViewAsType(source, R.id.iv_doc, "field 'mIv_doc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFileAdapter.FileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means any later unbind call fails the check above.
    this.target = null;

    target.mTv_title = null;
    target.mTv_createtime = null;
    target.mTv_content = null;
    target.mGridView = null;
    target.mTab_record_file = null;
    target.mIv_doc = null;
  }
}
