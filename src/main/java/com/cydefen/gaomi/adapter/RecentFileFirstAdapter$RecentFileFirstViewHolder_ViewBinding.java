/*
 * Butter Knife binding that assigns the required type_name TextView and recycleView RecyclerView
 * to the holder's fields. findRequiredViewAsType throws if either id is missing or has a different
 * type.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class RecentFileFirstAdapter$RecentFileFirstViewHolder_ViewBinding implements Unbinder {
  private RecentFileFirstAdapter.RecentFileFirstViewHolder target;

  @UiThread
  public RecentFileFirstAdapter$RecentFileFirstViewHolder_ViewBinding(
      RecentFileFirstAdapter.RecentFileFirstViewHolder target, View source) {
    this.target = target;

    target.typename = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typename'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentFileFirstAdapter.RecentFileFirstViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind throws above.
    this.target = null;

    target.typename = null;
    target.recyclerView = null;
  }
}
