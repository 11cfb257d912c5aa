package com.cydefen.gaomi.ui.fragment.birthday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Attaches BirthbyTrueFragment's list and no-data text found in an inflated layout, and detaches
 * them on unbind.
 */
public class BirthbyTrueFragment_ViewBinding implements Unbinder {
  private BirthbyTrueFragment target;

  @UiThread
  public BirthbyTrueFragment_ViewBinding(BirthbyTrueFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws at bind time, with the quoted text naming the field.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthbyTrueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views after unbind.
    target.xRecyclerView = null;
    target.mTv_no_data = null;
  }
}
