/*
 * Binds the nickname, warranty and day text views of SchSearchProAdapter.SchSearchProViewHolder
 * from a row layout and releases them on unbind, which may be called only once per binding.
 */
package com.cydefen.gaomi.adapter.schsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class SchSearchProAdapter$SchSearchProViewHolder_ViewBinding implements Unbinder {
  private SchSearchProAdapter.SchSearchProViewHolder target;

  @UiThread
  public SchSearchProAdapter$SchSearchProViewHolder_ViewBinding(
      SchSearchProAdapter.SchSearchProViewHolder target, View source) {
    this.target = target;

    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_warranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'mTv_warranty'", TextView.class);
    // The field mTv_days is paired with id tv_day, so a rename on either the layout side or the
    // holder side must keep this pairing.
    target.mTv_days = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTv_days'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchSearchProAdapter.SchSearchProViewHolder target = this.target;
    // A null target here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_nickname = null;
    target.mTv_warranty = null;
    target.mTv_days = null;
  }
}
