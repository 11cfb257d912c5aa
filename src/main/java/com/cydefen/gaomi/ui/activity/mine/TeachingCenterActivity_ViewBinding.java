/*
 * Binds TeachingCenterActivity's title bar, recycler view and empty-state layout to their layout
 * ids, and releases them on unbind.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TeachingCenterActivity_ViewBinding implements Unbinder {
  private TeachingCenterActivity target;

  @UiThread
  public TeachingCenterActivity_ViewBinding(TeachingCenterActivity target) {
    // Uses the window decor view as the search root, so the layout must be inflated before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingCenterActivity_ViewBinding(TeachingCenterActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.mTab_empty = Utils.findRequiredViewAsType(source, R.id.tab_empty, "field 'mTab_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingCenterActivity target = this.target;
    // A second unbind throws because target is already null. Clearing the fields drops the
    // references to the bound views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.xRecyclerView = null;
    target.mTab_empty = null;
  }
}
