/*
 * Looks up the three views that ChooseProActivity declares with @BindView in a given view tree,
 * assigns them to its fields, and nulls those fields again on unbind.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.IndexListBar;
import com.cydefen.gaomi.customview.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ChooseProActivity_ViewBinding implements Unbinder {
  private ChooseProActivity target;

  @UiThread
  public ChooseProActivity_ViewBinding(ChooseProActivity target) {
    // With no explicit source, the activity's window decor view is searched, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProActivity_ViewBinding(ChooseProActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is of another type, so the
    // layout must contain all three views.
    target.mIndexListBean = Utils.findRequiredViewAsType(source, R.id.hintSideBar, "field 'mIndexListBean'", IndexListBar.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexListBean = null;
    target.xRecyclerView = null;
    target.titleBar = null;
  }
}
