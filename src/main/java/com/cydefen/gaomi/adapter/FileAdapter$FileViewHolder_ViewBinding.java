/*
 * Links a FileViewHolder to its row's name, authorization label, day count, call button and
 * circular head image. The constructor fills the five fields, and unbind nulls them.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class FileAdapter$FileViewHolder_ViewBinding implements Unbinder {
  private FileAdapter.FileViewHolder target;

  @UiThread
  public FileAdapter$FileViewHolder_ViewBinding(FileAdapter.FileViewHolder target, View source) {
    this.target = target;

    // Each id is required and type-checked. A missing or mismatched view throws naming the field,
    // so the row layout and these ids must match.
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_warranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'mTv_warranty'", TextView.class);
    target.mTv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTv_days'", TextView.class);
    target.mIv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIv_call'", ImageView.class);
    target.mIv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIv_head'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileAdapter.FileViewHolder target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_nickname = null;
    target.mTv_warranty = null;
    target.mTv_days = null;
    target.mIv_call = null;
    target.mIv_head = null;
  }
}
