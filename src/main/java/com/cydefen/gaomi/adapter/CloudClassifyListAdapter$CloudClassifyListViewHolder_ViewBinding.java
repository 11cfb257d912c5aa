/*
 * Links a CloudClassifyListViewHolder to its row's thumbnail, name, time and checkbox views in the
 * constructor, and nulls those four fields again in unbind.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class CloudClassifyListAdapter$CloudClassifyListViewHolder_ViewBinding implements Unbinder {
  private CloudClassifyListAdapter.CloudClassifyListViewHolder target;

  @UiThread
  public CloudClassifyListAdapter$CloudClassifyListViewHolder_ViewBinding(
      CloudClassifyListAdapter.CloudClassifyListViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another class, throws with the field
    // name, so the row layout must keep all four ids with these view types.
    target.mIv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avatar'", ImageView.class);
    target.mTv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'mTv_file_name'", TextView.class);
    target.mTv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTv_update_time'", TextView.class);
    target.mCb_file = Utils.findRequiredViewAsType(source, R.id.cb_file, "field 'mCb_file'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudClassifyListAdapter.CloudClassifyListViewHolder target = this.target;
    // Unbinding a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_avatar = null;
    target.mTv_file_name = null;
    target.mTv_update_time = null;
    target.mCb_file = null;
  }
}
