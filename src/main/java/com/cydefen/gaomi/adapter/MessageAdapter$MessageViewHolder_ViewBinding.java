/*
 * Fills the title and creation-time fields of MessageAdapter.MessageViewHolder from one item view
 * by id. unbind resets both fields and the stored target. Calling unbind again on the same object
 * throws because target is already null.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class MessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageViewHolder target;

  @UiThread
  public MessageAdapter$MessageViewHolder_ViewBinding(MessageAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // Both lookups require their ids as TextViews in item_message; the quoted field name appears
    // in the error if one is missing.
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'mTv_createtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_title = null;
    target.mTv_createtime = null;
  }
}
