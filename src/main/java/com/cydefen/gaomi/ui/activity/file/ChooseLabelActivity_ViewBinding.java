/*
 * Binds ChooseLabelActivity's title bar, XRecyclerView and add-label text view from their layout
 * ids and clears them on unbind; each lookup requires the view to exist with the stated type.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ChooseLabelActivity_ViewBinding implements Unbinder {
  private ChooseLabelActivity target;

  @UiThread
  public ChooseLabelActivity_ViewBinding(ChooseLabelActivity target) {
    // Resolves the views from the window's decor view, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLabelActivity_ViewBinding(ChooseLabelActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'titleBar'", TitleBar.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.mTv_add_label = Utils.findRequiredViewAsType(source, R.id.tv_add_label, "field 'mTv_add_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLabelActivity target = this.target;
    // Guards against unbinding twice; the target reference is dropped before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.xRecyclerView = null;
    target.mTv_add_label = null;
  }
}
