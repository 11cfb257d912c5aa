/*
 * Fills the six view fields of a FileByNameAdapter.FileByNameViewHolder, including the circular
 * head image, by looking up each one in the row view by resource id and checking its type. unbind
 * clears the holder reference first and then nulls every field, so calling unbind again throws
 * IllegalStateException rather than clearing twice.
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

public class FileByNameAdapter$FileByNameViewHolder_ViewBinding implements Unbinder {
  private FileByNameAdapter.FileByNameViewHolder target;

  @UiThread
  public FileByNameAdapter$FileByNameViewHolder_ViewBinding(
      FileByNameAdapter.FileByNameViewHolder target, View source) {
    this.target = target;

    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_warranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'mTv_warranty'", TextView.class);
    // Unlike the batch row, mTv_days here comes from R.id.tv_days, so item_file_by_name must
    // declare that id.
    target.mTv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTv_days'", TextView.class);
    target.mIv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIv_call'", ImageView.class);
    target.mTv_pinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'mTv_pinyin'", TextView.class);
    // The expected type is CircleImageView, so the view with id iv_head must be of that type or
    // the lookup fails.
    target.mIv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIv_head'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileByNameAdapter.FileByNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_nickname = null;
    target.mTv_warranty = null;
    target.mTv_days = null;
    target.mIv_call = null;
    target.mTv_pinyin = null;
    target.mIv_head = null;
  }
}
