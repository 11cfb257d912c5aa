/*
 * Connects a ChooseFolderViewHolder to the two text views of its row. The constructor fills the
 * holder's fields from the row view, and unbind clears them again so the holder stops referencing
 * those views.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class ChooseFolderAdapter$ChooseFolderViewHolder_ViewBinding implements Unbinder {
  private ChooseFolderAdapter.ChooseFolderViewHolder target;

  @UiThread
  public ChooseFolderAdapter$ChooseFolderViewHolder_ViewBinding(
      ChooseFolderAdapter.ChooseFolderViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent from the row, or the view there has another
    // class, it throws with the field name in the message.
    target.mTv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'mTv_file_name'", TextView.class);
    target.mTv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTv_createtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseFolderAdapter.ChooseFolderViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_file_name = null;
    target.mTv_createtime = null;
  }
}
