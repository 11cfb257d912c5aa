/*
 * Looks up the title bar, list, empty-data text and side index bar of DownTeamListActivity by id
 * in a view tree, stores them in its fields and nulls them again on unbind.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.IndexListBar;
import com.cydefen.gaomi.customview.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DownTeamListActivity_ViewBinding implements Unbinder {
  private DownTeamListActivity target;

  @UiThread
  public DownTeamListActivity_ViewBinding(DownTeamListActivity target) {
    // With no explicit source, the activity's window decor view is the tree that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownTeamListActivity_ViewBinding(DownTeamListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all four views.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
    target.mIndexListBean = Utils.findRequiredViewAsType(source, R.id.hintSideBar, "field 'mIndexListBean'", IndexListBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownTeamListActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws rather than repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.xRecyclerView = null;
    target.mTv_no_data = null;
    target.mIndexListBean = null;
  }
}
