/*
 * Connects a week-list row holder to its name label by looking up tv_name inside the given root
 * view; unbind nulls that label again.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class SchWeekAdapter$FileViewHolder_ViewBinding implements Unbinder {
  private SchWeekAdapter.FileViewHolder target;

  @UiThread
  public SchWeekAdapter$FileViewHolder_ViewBinding(SchWeekAdapter.FileViewHolder target, View source) {
    this.target = target;

    target.mTv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchWeekAdapter.FileViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_name = null;
  }
}
