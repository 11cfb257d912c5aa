/*
 * Looks up the fragment's recycler view and empty-state text view in the given root view and
 * assigns them to its fields; unbind clears them again.
 */
package com.cydefen.gaomi.ui.activity.cloud.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecentFileFragment_ViewBinding implements Unbinder {
  private RecentFileFragment target;

  @UiThread
  public RecentFileFragment_ViewBinding(RecentFileFragment target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentFileFragment target = this.target;
    // A second unbind throws, because the first one nulls target; nulling the fragment's fields
    // lets the views be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.mTv_no_data = null;
  }
}
