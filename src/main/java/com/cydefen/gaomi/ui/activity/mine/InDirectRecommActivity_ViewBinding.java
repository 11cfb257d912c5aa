/*
 * Finds the title bar, recycler view and total label for InDirectRecommActivity by ID and assigns
 * them to its fields; unbind nulls them. Each lookup throws, naming the field, if the view is
 * missing or of the wrong type.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class InDirectRecommActivity_ViewBinding implements Unbinder {
  private InDirectRecommActivity target;

  @UiThread
  public InDirectRecommActivity_ViewBinding(InDirectRecommActivity target) {
    // Uses the decor view as the search root, which needs the layout already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InDirectRecommActivity_ViewBinding(InDirectRecommActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'titleBar'", TitleBar.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.mTv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTv_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InDirectRecommActivity target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.xRecyclerView = null;
    target.mTv_total = null;
  }
}
