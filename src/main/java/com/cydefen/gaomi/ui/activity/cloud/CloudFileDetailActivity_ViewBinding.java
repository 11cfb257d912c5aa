/*
 * Connects a CloudFileDetailActivity to its layout. It looks up the title bar, the list and the
 * bottom tab bar and stores them in the activity's fields. Clicks on six buttons all go to the
 * activity's single onClick(View), which must tell them apart by view id. The click views are kept
 * in fields so unbind can detach their listeners. After unbind the activity's view fields are
 * null, and a second unbind throws.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CloudFileDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private CloudFileDetailActivity target;

  /**
   * Each click view is held only so unbind can remove its listener later.
   */
  private View view2131296362;

  private View view2131297066;

  private View view2131297098;

  private View view2131297193;

  private View view2131297092;

  private View view2131297147;

  @UiThread
  public CloudFileDetailActivity_ViewBinding(CloudFileDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudFileDetailActivity_ViewBinding(final CloudFileDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field or method if the id is
    // missing from the layout, or, for the typed lookups, if the view has another class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.mTab_bottom = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'mTab_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_float, "method 'onClick'");
    view2131296362 = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_all, "method 'onClick'");
    view2131297193 = view;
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
    CloudFileDetailActivity target = this.target;
    // A second unbind fails here instead of reaching the already nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.xRecyclerView = null;
    target.mTab_bottom = null;

    view2131296362.setOnClickListener(null);
    view2131296362 = null;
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
