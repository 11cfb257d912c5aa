/*
 * Finds the single tv_name TextView in a SchMonthAdapter row and assigns it to the holder, and
 * unbind clears it again. A second unbind throws, because the target is nulled first.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class SchMonthAdapter$FileViewHolder_ViewBinding implements Unbinder {
  private SchMonthAdapter.FileViewHolder target;

  @UiThread
  public SchMonthAdapter$FileViewHolder_ViewBinding(SchMonthAdapter.FileViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_name is missing or is not a TextView.
    target.mTv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchMonthAdapter.FileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_name = null;
  }
}
