/*
 * Generated ButterKnife binding for a cloud file row holder. The constructor looks up the image,
 * both texts, the row layout and the check box in the inflated row and stores them in the holder,
 * and unbind sets them back to null.
 */
package com.cydefen.gaomi.adapter.schsearch;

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

public class SchSearchCloudAdapter$SchSearchCloudViewHolder_ViewBinding implements Unbinder {
  private SchSearchCloudAdapter.SchSearchCloudViewHolder target;

  @UiThread
  public SchSearchCloudAdapter$SchSearchCloudViewHolder_ViewBinding(
      SchSearchCloudAdapter.SchSearchCloudViewHolder target, View source) {
    this.target = target;

    // Every view is required, so a missing id or a view of another class makes the constructor
    // throw and the row layout must keep all five.
    target.mIv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avatar'", ImageView.class);
    target.mTv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'mTv_file_name'", TextView.class);
    target.mTv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTv_update_time'", TextView.class);
    target.mTab_file = Utils.findRequiredViewAsType(source, R.id.tab_file, "field 'mTab_file'", RelativeLayout.class);
    target.mCb_file = Utils.findRequiredViewAsType(source, R.id.cb_file, "field 'mCb_file'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchSearchCloudAdapter.SchSearchCloudViewHolder target = this.target;
    // Unbinding twice throws, because the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_avatar = null;
    target.mTv_file_name = null;
    target.mTv_update_time = null;
    target.mTab_file = null;
    target.mCb_file = null;
  }
}
