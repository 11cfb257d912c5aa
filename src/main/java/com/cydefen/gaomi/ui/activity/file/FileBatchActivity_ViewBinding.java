/*
 * Wires FileBatchActivity's fields and click handling to its layout. The constructor looks up the
 * side bar, the list and the four action views, and sends each action view's clicks to
 * target.onClick; unbind reverses all of it. The one-argument constructor binds against the
 * activity window's decor view.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.IndexListBar;

public class FileBatchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings have already been removed.
   */
  private FileBatchActivity target;

  /**
   * Holds the tv_delete view so unbind can detach its listener; the next three fields do the same
   * for tv_authorize, tv_authorize_top and tv_add_schedule.
   */
  private View view2131297092;

  private View view2131297035;

  private View view2131297036;

  private View view2131297032;

  @UiThread
  public FileBatchActivity_ViewBinding(FileBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileBatchActivity_ViewBinding(final FileBatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested type.
    target.mIndexListBean = Utils.findRequiredViewAsType(source, R.id.hintSideBar, "field 'mIndexListBean'", IndexListBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    view2131297092 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap cannot
    // start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorize, "method 'onClick'");
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorize_top, "method 'onClick'");
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_schedule, "method 'onClick'");
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FileBatchActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexListBean = null;
    target.recyclerView = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
  }
}
