/*
 * Fills the title and time fields of MemoSearchAdapter.MemoSearchViewHolder from a row view by id,
 * and unbind resets both to null. Once unbind has run, target is null and calling it again throws
 * IllegalStateException.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class MemoSearchAdapter$MemoSearchViewHolder_ViewBinding implements Unbinder {
  private MemoSearchAdapter.MemoSearchViewHolder target;

  @UiThread
  public MemoSearchAdapter$MemoSearchViewHolder_ViewBinding(
      MemoSearchAdapter.MemoSearchViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row layout as TextViews; a missing one raises an error naming its
    // field.
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoSearchAdapter.MemoSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_title = null;
    target.mTv_time = null;
  }
}
