/*
 * Binds the views of a BirthdayBatchActivity layout into the activity's fields, wires one click
 * handler, and undoes both in unbind. The constructor looks up each required view by id under a
 * root view. The one-argument form uses the window's decor view as that root. The search view is
 * kept in a field of this object so unbind can detach its listener. unbind may be called only
 * once, and afterwards every bound field on the activity reads as null.
 */
package com.cydefen.gaomi.ui.activity.birthday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.IndexListBar;

public class BirthdayBatchActivity_ViewBinding implements Unbinder {
  private BirthdayBatchActivity target;

  /**
   * Holds the search view that received a click listener, so unbind can clear that listener; it is
   * null after unbind.
   */
  private View view2131296510;

  @UiThread
  public BirthdayBatchActivity_ViewBinding(BirthdayBatchActivity target) {
    // Uses the whole window as the lookup root, so the activity's content view must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BirthdayBatchActivity_ViewBinding(final BirthdayBatchActivity target, View source) {
    this.target = target;

    View view;
    target.mIndexListBean = Utils.findRequiredViewAsType(source, R.id.hintSideBar, "field 'mIndexListBean'", IndexListBar.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
    target.mTv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTv_delete'", TextView.class);
    target.mCb_checked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'mCb_checked'", CheckBox.class);
    target.mTab_delete = Utils.findRequiredViewAsType(source, R.id.tab_delete, "field 'mTab_delete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    view2131296510 = view;
    // The debouncing listener passes the clicked view to onViewClicked, which can tell the source
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthdayBatchActivity target = this.target;
    // A second unbind finds target already null and throws here, so repeated teardown is reported
    // rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexListBean = null;
    target.xRecyclerView = null;
    target.mTv_no_data = null;
    target.mTv_delete = null;
    target.mCb_checked = null;
    target.mTab_delete = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, which
    // would otherwise stay reachable through this view.
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
  }
}
