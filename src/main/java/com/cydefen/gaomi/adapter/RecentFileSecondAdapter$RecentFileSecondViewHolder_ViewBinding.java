/*
 * Butter Knife binding that assigns four required views to RecentFileSecondViewHolder: the
 * iv_avatar ImageView, the tv_file_name and tv_update_time TextViews, and the tab_file
 * RelativeLayout. Each lookup throws if the id is missing or has a different type.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class RecentFileSecondAdapter$RecentFileSecondViewHolder_ViewBinding implements Unbinder {
  private RecentFileSecondAdapter.RecentFileSecondViewHolder target;

  @UiThread
  public RecentFileSecondAdapter$RecentFileSecondViewHolder_ViewBinding(
      RecentFileSecondAdapter.RecentFileSecondViewHolder target, View source) {
    this.target = target;

    target.mIv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avatar'", ImageView.class);
    target.mTv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'mTv_file_name'", TextView.class);
    target.mTv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTv_update_time'", TextView.class);
    target.mTab_file = Utils.findRequiredViewAsType(source, R.id.tab_file, "field 'mTab_file'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentFileSecondAdapter.RecentFileSecondViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw above instead of running again.
    this.target = null;

    // All four fields are nulled so the holder keeps no references to the row's views after
    // unbinding.
    target.mIv_avatar = null;
    target.mTv_file_name = null;
    target.mTv_update_time = null;
    target.mTab_file = null;
  }
}
