/*
 * Fills the name field of MemoTypeAdapter.MemoProViewHolder by id from a row view, and unbind
 * clears it. A second unbind throws because target is already null.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class MemoTypeAdapter$MemoProViewHolder_ViewBinding implements Unbinder {
  private MemoTypeAdapter.MemoProViewHolder target;

  @UiThread
  public MemoTypeAdapter$MemoProViewHolder_ViewBinding(MemoTypeAdapter.MemoProViewHolder target,
      View source) {
    this.target = target;

    // The item_memo_type row must contain a TextView with id tv_name, or this lookup raises an
    // error naming mTv_name.
    target.mTv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoTypeAdapter.MemoProViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_name = null;
  }
}
