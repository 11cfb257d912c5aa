/*
 * Binds the title and time text views of SchSearchMemoAdapter.SchSearchMemoViewHolder by id and
 * nulls them on unbind. A second unbind throws IllegalStateException because the first one clears
 * the holder reference.
 */
package com.cydefen.gaomi.adapter.schsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class SchSearchMemoAdapter$SchSearchMemoViewHolder_ViewBinding implements Unbinder {
  private SchSearchMemoAdapter.SchSearchMemoViewHolder target;

  @UiThread
  public SchSearchMemoAdapter$SchSearchMemoViewHolder_ViewBinding(
      SchSearchMemoAdapter.SchSearchMemoViewHolder target, View source) {
    this.target = target;

    // Both ids must be present in the row layout as TextViews, or construction fails with the
    // field name in the message.
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchSearchMemoAdapter.SchSearchMemoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_title = null;
    target.mTv_time = null;
  }
}
