/*
 * Fills the single name field of MemoProAdapter.MemoProViewHolder from one row view by id, and
 * clears it again in unbind. A second unbind on the same object throws because target is already
 * null.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class MemoProAdapter$MemoProViewHolder_ViewBinding implements Unbinder {
  private MemoProAdapter.MemoProViewHolder target;

  @UiThread
  public MemoProAdapter$MemoProViewHolder_ViewBinding(MemoProAdapter.MemoProViewHolder target,
      View source) {
    this.target = target;

    // The row layout must hold a TextView with id tv_name, or this lookup raises an error that
    // names mTv_name.
    target.mTv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoProAdapter.MemoProViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_name = null;
  }
}
