/*
 * Connects SearchCloudAdapter.SearchCloudViewHolder to its row layout. The constructor looks up
 * the avatar image, the file name and update time texts, the row container and the check box by
 * id. unbind detaches the holder and then nulls all five fields, and a binding can be unbound only
 * once.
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

public class SearchCloudAdapter$SearchCloudViewHolder_ViewBinding implements Unbinder {
  private SearchCloudAdapter.SearchCloudViewHolder target;

  @UiThread
  public SearchCloudAdapter$SearchCloudViewHolder_ViewBinding(
      SearchCloudAdapter.SearchCloudViewHolder target, View source) {
    this.target = target;

    target.mIv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avatar'", ImageView.class);
    target.mTv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'mTv_file_name'", TextView.class);
    target.mTv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTv_update_time'", TextView.class);
    target.mTab_file = Utils.findRequiredViewAsType(source, R.id.tab_file, "field 'mTab_file'", RelativeLayout.class);
    // The check box is looked up as a CheckBox, so cb_file in the layout must be a CheckBox or a
    // subclass, or binding fails and names mCb_file.
    target.mCb_file = Utils.findRequiredViewAsType(source, R.id.cb_file, "field 'mCb_file'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCloudAdapter.SearchCloudViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_avatar = null;
    target.mTv_file_name = null;
    target.mTv_update_time = null;
    target.mTab_file = null;
    target.mCb_file = null;
  }
}
