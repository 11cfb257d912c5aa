/*
 * Binds the name text and the check box of a LabelListAdapter holder to their layout ids. unbind
 * clears both fields and throws if it is called a second time.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class LabelListAdapter$LabelListViewHolder_ViewBinding implements Unbinder {
  private LabelListAdapter.LabelListViewHolder target;

  @UiThread
  public LabelListAdapter$LabelListViewHolder_ViewBinding(
      LabelListAdapter.LabelListViewHolder target, View source) {
    this.target = target;

    // The lookup throws when the id is missing or the view is not of the given class; the quoted
    // name only labels that error.
    target.mTv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTv_name'", TextView.class);
    target.mCb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCb_check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelListAdapter.LabelListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_name = null;
    target.mCb_check = null;
  }
}
