/*
 * Binds a WeekAdapters.FileViewHolder to its row: the constructor stores the cb_week CheckBox
 * found in source, and unbind clears it.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class WeekAdapters$FileViewHolder_ViewBinding implements Unbinder {
  private WeekAdapters.FileViewHolder target;

  @UiThread
  public WeekAdapters$FileViewHolder_ViewBinding(WeekAdapters.FileViewHolder target, View source) {
    this.target = target;

    // Fails, naming the quoted field, if the row has no CheckBox under that id.
    target.mCb_week = Utils.findRequiredViewAsType(source, R.id.cb_week, "field 'mCb_week'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekAdapters.FileViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCb_week = null;
  }
}
