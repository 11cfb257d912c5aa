/*
 * Binds the delete and name text views of a FileLabelistAdapter.FileLabelistViewHolder from its
 * row view by resource id. unbind nulls both fields after dropping the holder reference.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class FileLabelistAdapter$FileLabelistViewHolder_ViewBinding implements Unbinder {
  private FileLabelistAdapter.FileLabelistViewHolder target;

  @UiThread
  public FileLabelistAdapter$FileLabelistViewHolder_ViewBinding(
      FileLabelistAdapter.FileLabelistViewHolder target, View source) {
    this.target = target;

    target.mTv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTv_delete'", TextView.class);
    target.mTv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileLabelistAdapter.FileLabelistViewHolder target = this.target;
    // The target field also serves as the bound flag: it is null after the first unbind, so a
    // repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_delete = null;
    target.mTv_name = null;
  }
}
