/*
 * Binds the title bar, folder-name text, recycler view and no-data text of a ChooseFolderActivity.
 * It sends clicks on the cancel and move views to the activity's onViewClicked, which switches on
 * the view id. The two clickable views are kept in fields only so unbind can remove their
 * listeners. unbind nulls the activity's bound fields and may be called once only.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class ChooseFolderActivity_ViewBinding implements Unbinder {
  private ChooseFolderActivity target;

  /**
   * Cancel view, kept so unbind can clear its listener.
   */
  private View view2131297065;

  /**
   * Move view, kept so unbind can clear its listener.
   */
  private View view2131297148;

  @UiThread
  public ChooseFolderActivity_ViewBinding(ChooseFolderActivity target) {
    // The lookup root is the window's decor view, so the activity's layout must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseFolderActivity_ViewBinding(final ChooseFolderActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mTv_folder_name = Utils.findRequiredViewAsType(source, R.id.tv_folder, "field 'mTv_folder_name'", TextView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", RecyclerView.class);
    // Bound as a TextView; the activity uses it only to show or hide the empty-list message.
    target.mTab_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTab_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_move, "method 'onViewClicked'");
    view2131297148 = view;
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
    ChooseFolderActivity target = this.target;
    // A second unbind finds target already null and throws, so repeated teardown surfaces as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mTv_folder_name = null;
    target.xRecyclerView = null;
    target.mTab_no_data = null;

    // Clearing each listener drops the captured activity reference held by its anonymous class.
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
    view2131297148.setOnClickListener(null);
    view2131297148 = null;
  }
}
