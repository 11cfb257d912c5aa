package com.cydefen.gaomi.ui.fragment.birthday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.contacts_recycle.SideBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds BirthbyNameFragment's list, no-data text and side bar from an inflated layout, and nulls
 * them on unbind so the fragment stops referencing those views.
 */
public class BirthbyNameFragment_ViewBinding implements Unbinder {
  private BirthbyNameFragment target;

  @UiThread
  public BirthbyNameFragment_ViewBinding(BirthbyNameFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or holds another view type, naming the field in the
    // message; this list uses id rl_recycle_view, unlike the recyclerView id of the other two
    // fragments.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_recycle_view, "field 'xRecyclerView'", XRecyclerView.class);
    target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthbyNameFragment target = this.target;
    // Calling unbind twice throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.mTv_no_data = null;
    target.sideBar = null;
  }
}
