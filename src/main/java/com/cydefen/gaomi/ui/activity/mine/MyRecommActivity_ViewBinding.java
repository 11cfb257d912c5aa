/*
 * Binds five views of MyRecommActivity from a view tree (by default the window's decor view) into
 * its fields. Each id must exist with the stated type, or binding fails and the quoted field name
 * appears in the error. unbind nulls every field so the activity no longer holds the views.
 * Because target is cleared first, a second call throws.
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

public class MyRecommActivity_ViewBinding implements Unbinder {
  private MyRecommActivity target;

  @UiThread
  public MyRecommActivity_ViewBinding(MyRecommActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecommActivity_ViewBinding(MyRecommActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'titleBar'", TitleBar.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.mTv_direct_count = Utils.findRequiredViewAsType(source, R.id.tv_direct_count, "field 'mTv_direct_count'", TextView.class);
    target.mTv_indirect_count = Utils.findRequiredViewAsType(source, R.id.tv_indirect_count, "field 'mTv_indirect_count'", TextView.class);
    target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecommActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.xRecyclerView = null;
    target.mTv_direct_count = null;
    target.mTv_indirect_count = null;
    target.mTv_no_data = null;
  }
}
