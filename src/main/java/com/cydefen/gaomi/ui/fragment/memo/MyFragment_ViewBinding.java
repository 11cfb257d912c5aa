/*
 * Connects MyFragment's two view fields to the views with ids recyclerView and tab_no_info inside
 * the given source view, and nulls them again in unbind.
 */
package com.cydefen.gaomi.ui.fragment.memo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Both lookups throw IllegalStateException if the view is absent or of the wrong type, so the
    // layout must contain both ids.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.mTab_no_info = Utils.findRequiredViewAsType(source, R.id.tab_no_info, "field 'mTab_no_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Unbinding works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.mTab_no_info = null;
  }
}
