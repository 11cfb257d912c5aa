/*
 * Binds the name, warranty and day text views of a FileProAdapter.FileProViewHolder from its row
 * view, checking each one against TextView. unbind drops the holder reference before nulling the
 * three fields, so a second unbind throws.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class FileProAdapter$FileProViewHolder_ViewBinding implements Unbinder {
  private FileProAdapter.FileProViewHolder target;

  @UiThread
  public FileProAdapter$FileProViewHolder_ViewBinding(FileProAdapter.FileProViewHolder target,
      View source) {
    this.target = target;

    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_warranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'mTv_warranty'", TextView.class);
    // The days view is read from R.id.tv_day, matching the id that FileProViewHolder declares.
    target.mTv_days = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTv_days'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileProAdapter.FileProViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_nickname = null;
    target.mTv_warranty = null;
    target.mTv_days = null;
  }
}
