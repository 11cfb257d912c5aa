/*
 * Butter Knife binding that finds the required TextView R.id.tv_name in the row and assigns it to
 * the holder's mTv_name. unbind nulls that field again.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class ProfessionListAdapter$ProfessionListViewHolder_ViewBinding implements Unbinder {
  private ProfessionListAdapter.ProfessionListViewHolder target;

  @UiThread
  public ProfessionListAdapter$ProfessionListViewHolder_ViewBinding(
      ProfessionListAdapter.ProfessionListViewHolder target, View source) {
    this.target = target;

    target.mTv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionListAdapter.ProfessionListViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_name = null;
  }
}
