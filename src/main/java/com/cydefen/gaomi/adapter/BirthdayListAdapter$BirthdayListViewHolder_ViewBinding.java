/*
 * Connects a BirthdayListAdapter row holder to five child views of its layout by id, and unbind
 * later clears them. Each binding can be unbound only once.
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

public class BirthdayListAdapter$BirthdayListViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second call is detected.
   */
  private BirthdayListAdapter.BirthdayListViewHolder target;

  @UiThread
  public BirthdayListAdapter$BirthdayListViewHolder_ViewBinding(
      BirthdayListAdapter.BirthdayListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing or the
    // view has another class.
    target.mIv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avatar'", CircleImageView.class);
    target.mIv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIv_call'", ImageView.class);
    target.mTv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'mTv_client_name'", TextView.class);
    target.mTv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTv_day'", TextView.class);
    target.mTv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTv_birthday'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields makes a repeated unbind throw instead of running twice.
    BirthdayListAdapter.BirthdayListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_avatar = null;
    target.mIv_call = null;
    target.mTv_client_name = null;
    target.mTv_day = null;
    target.mTv_birthday = null;
  }
}
