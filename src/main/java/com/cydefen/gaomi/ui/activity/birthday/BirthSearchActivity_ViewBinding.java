/*
 * Connects BirthSearchActivity's four view fields to their views by id and clears them again. The
 * one-argument constructor searches the activity's window decor view. findRequiredViewAsType
 * throws with a message naming the field if a view is absent or has the wrong type. unbind nulls
 * the fields and may run once per binding.
 */
package com.cydefen.gaomi.ui.activity.birthday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class BirthSearchActivity_ViewBinding implements Unbinder {
  private BirthSearchActivity target;

  @UiThread
  public BirthSearchActivity_ViewBinding(BirthSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BirthSearchActivity_ViewBinding(BirthSearchActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'titleBar'", TitleBar.class);
    target.mEt_keyword = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEt_keyword'", EditText.class);
    target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthSearchActivity target = this.target;
    // A second call throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mEt_keyword = null;
    target.mTv_no_data = null;
    target.xRecyclerView = null;
  }
}
