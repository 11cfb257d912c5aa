/*
 * Connects a MemoListAdapter.MemoListViewHolder to the views of one inflated memo row. The
 * constructor looks up the title, time and delete views by id and stores them in the holder's
 * fields, and unbind sets those fields back to null. Each binding object can be unbound once; a
 * second call throws.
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

public class MemoListAdapter$MemoListViewHolder_ViewBinding implements Unbinder {
  private MemoListAdapter.MemoListViewHolder target;

  @UiThread
  public MemoListAdapter$MemoListViewHolder_ViewBinding(MemoListAdapter.MemoListViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error that findRequiredViewAsType raises when the id
    // is missing or the view has the wrong type.
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTv_time'", TextView.class);
    target.mIv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoListAdapter.MemoListViewHolder target = this.target;
    // target is cleared right after this check, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_title = null;
    target.mTv_time = null;
    target.mIv_delete = null;
  }
}
