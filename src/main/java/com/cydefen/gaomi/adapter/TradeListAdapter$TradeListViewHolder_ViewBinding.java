/*
 * Binds the trade list row holder's name field to the TextView with id tv_name in the row view,
 * and clears that field again when unbind is called.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class TradeListAdapter$TradeListViewHolder_ViewBinding implements Unbinder {
  private TradeListAdapter.TradeListViewHolder target;

  @UiThread
  public TradeListAdapter$TradeListViewHolder_ViewBinding(TradeListAdapter.TradeListViewHolder target,
      View source) {
    this.target = target;

    target.mTv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeListAdapter.TradeListViewHolder target = this.target;
    // A second call to unbind fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_name = null;
  }
}
