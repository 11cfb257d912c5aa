/*
 * Binds CloudClassifyListActivity's title bar, list, bottom tab and no-data text to the fields of
 * the same names. It also routes clicks on five action views to the activity's single onClick,
 * which switches on the view id. unbind reverses both steps and can run only once.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CloudClassifyListActivity_ViewBinding implements Unbinder {
  private CloudClassifyListActivity target;

  /**
   * The five view fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view2131297193;

  private View view2131297098;

  private View view2131297092;

  private View view2131297147;

  private View view2131297066;

  @UiThread
  public CloudClassifyListActivity_ViewBinding(CloudClassifyListActivity target) {
    // Binds against the activity's window decor view, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudClassifyListActivity_ViewBinding(final CloudClassifyListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist and to have the stated class; the quoted text names
    // the field in the error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.mTab_bottom = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'mTab_bottom'", LinearLayout.class);
    target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "method 'onClick'");
    view2131297193 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, and then passes the view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onClick'");
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    view2131297147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_select, "method 'onClick'");
    view2131297066 = view;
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
    CloudClassifyListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.xRecyclerView = null;
    target.mTab_bottom = null;
    target.mTv_no_data = null;

    // Detaching each listener keeps the views from holding the activity through the anonymous
    // click handlers.
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
  }
}
