/*
 * Binds the two text views of SchSearchLabelAdapter.SchSearchMemoViewHolder by id from a row
 * layout and clears them on unbind. unbind throws if it is called after the bindings were already
 * cleared.
 */
package com.cydefen.gaomi.adapter.schsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class SchSearchLabelAdapter$SchSearchMemoViewHolder_ViewBinding implements Unbinder {
  private SchSearchLabelAdapter.SchSearchMemoViewHolder target;

  @UiThread
  public SchSearchLabelAdapter$SchSearchMemoViewHolder_ViewBinding(
      SchSearchLabelAdapter.SchSearchMemoViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in source as a TextView; otherwise findRequiredViewAsType
    // fails and names the field.
    target.mTv_label_name = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'mTv_label_name'", TextView.class);
    target.mTv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'mTv_client_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchSearchLabelAdapter.SchSearchMemoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat unbind hit the check above.
    this.target = null;

    target.mTv_label_name = null;
    target.mTv_client_name = null;
  }
}
