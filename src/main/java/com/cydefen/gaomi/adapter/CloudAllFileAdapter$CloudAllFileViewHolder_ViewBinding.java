/*
 * Links a CloudAllFileViewHolder to its row's views. The constructor resolves the thumbnail, name,
 * time, row container and checkbox from the row view, and unbind sets those fields back to null.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class CloudAllFileAdapter$CloudAllFileViewHolder_ViewBinding implements Unbinder {
  private CloudAllFileAdapter.CloudAllFileViewHolder target;

  @UiThread
  public CloudAllFileAdapter$CloudAllFileViewHolder_ViewBinding(
      CloudAllFileAdapter.CloudAllFileViewHolder target, View source) {
    // The target is kept only so that unbind can clear its fields later.
    this.target = target;

    // Any id missing from the row layout, or bound to a view of another class, throws here with
    // the field name in the message. The layout and the holder therefore have to change together.
    target.mIv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avatar'", ImageView.class);
    target.mTv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'mTv_file_name'", TextView.class);
    target.mTv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTv_update_time'", TextView.class);
    target.mTab_file = Utils.findRequiredViewAsType(source, R.id.tab_file, "field 'mTab_file'", RelativeLayout.class);
    target.mCb_file = Utils.findRequiredViewAsType(source, R.id.cb_file, "field 'mCb_file'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudAllFileAdapter.CloudAllFileViewHolder target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_avatar = null;
    target.mTv_file_name = null;
    target.mTv_update_time = null;
    target.mTab_file = null;
    target.mCb_file = null;
  }
}
