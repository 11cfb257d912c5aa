/*
 * Binds ChooseCustomerActivity's side index bar, the two recycler views, the title bar and the
 * keyword field to views found by id in a source view. The lookups fail at once if an id is
 * missing or has the wrong type. No click handlers are attached, so unbind only nulls the five
 * fields, and it may run only once per binding.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.IndexListBar;
import com.cydefen.gaomi.customview.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ChooseCustomerActivity_ViewBinding implements Unbinder {
  private ChooseCustomerActivity target;

  @UiThread
  public ChooseCustomerActivity_ViewBinding(ChooseCustomerActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCustomerActivity_ViewBinding(ChooseCustomerActivity target, View source) {
    this.target = target;

    target.mIndexListBean = Utils.findRequiredViewAsType(source, R.id.hintSideBar, "field 'mIndexListBean'", IndexListBar.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.xRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'xRecyclerView1'", XRecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mEt_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'mEt_keyword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCustomerActivity target = this.target;
    // The first unbind nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexListBean = null;
    target.xRecyclerView = null;
    target.xRecyclerView1 = null;
    target.titleBar = null;
    target.mEt_keyword = null;
  }
}
