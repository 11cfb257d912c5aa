/*
 * Connects a teaching-item row holder to its title, time and thumbnail views found in the given
 * root view; unbind nulls all three fields again.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class TeachAdapter$TeachViewHolder_ViewBinding implements Unbinder {
  private TeachAdapter.TeachViewHolder target;

  @UiThread
  public TeachAdapter$TeachViewHolder_ViewBinding(TeachAdapter.TeachViewHolder target, View source) {
    this.target = target;

    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    // The holder's creation-time field is filled from the tv_time id, not from an id named after
    // the field.
    target.mTv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTv_createtime'", TextView.class);
    target.mIv_thumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'mIv_thumb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachAdapter.TeachViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_title = null;
    target.mTv_createtime = null;
    target.mIv_thumb = null;
  }
}
