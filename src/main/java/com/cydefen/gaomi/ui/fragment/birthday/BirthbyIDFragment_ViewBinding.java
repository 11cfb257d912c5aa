/*
 * Binds BirthbyIDFragment's list and no-data views from an inflated layout and clears them again,
 * allowing unbind to succeed only once.
 */
package com.cydefen.gaomi.ui.fragment.birthday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BirthbyIDFragment_ViewBinding implements Unbinder {
  private BirthbyIDFragment target;

  @UiThread
  public BirthbyIDFragment_ViewBinding(BirthbyIDFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthbyIDFragment target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.mTv_no_data = null;
  }
}
