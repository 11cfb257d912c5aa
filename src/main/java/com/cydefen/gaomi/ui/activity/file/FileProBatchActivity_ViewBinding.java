/*
 * Connects a FileProBatchActivity to its index bar, list and title bar. It also routes clicks on
 * the four batch-action views to the activity's single onClick, which tells them apart by view id.
 * Each clickable view is kept in its own field so that unbind can remove its listener. unbind
 * clears every field and may run only once.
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
import com.cydefen.gaomi.customview.TitleBar;

public class FileProBatchActivity_ViewBinding implements Unbinder {
  private FileProBatchActivity target;

  private View view2131297092;

  private View view2131297035;

  private View view2131297036;

  private View view2131297032;

  @UiThread
  public FileProBatchActivity_ViewBinding(FileProBatchActivity target) {
    // Lookups use the window's decor view, so the activity's layout must be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileProBatchActivity_ViewBinding(final FileProBatchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, and the message names the field.
    target.mIndexListBean = Utils.findRequiredViewAsType(source, R.id.hintSideBar, "field 'mIndexListBean'", IndexListBar.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    // All four buttons share one handler, so onClick must switch on getId() to pick the action.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    view2131297092 = view;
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
    FileProBatchActivity target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexListBean = null;
    target.xRecyclerView = null;
    target.titleBar = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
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
