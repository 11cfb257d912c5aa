/*
 * Connects a BirthdaySearchAdapter row holder to six child views of its layout by id, and unbind
 * releases them again. A binding can be unbound only once.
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

public class BirthdaySearchAdapter$BirthdaySearchViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, so a later call can tell the bindings
   * are already gone.
   */
  private BirthdaySearchAdapter.BirthdaySearchViewHolder target;

  @UiThread
  public BirthdaySearchAdapter$BirthdaySearchViewHolder_ViewBinding(
      BirthdaySearchAdapter.BirthdaySearchViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is not in the layout or
    // the view is not of the given class.
    target.mIv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avatar'", CircleImageView.class);
    target.mIv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIv_call'", ImageView.class);
    target.mTv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'mTv_client_name'", TextView.class);
    target.mTv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTv_day'", TextView.class);
    target.mTv_pinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'mTv_pinyin'", TextView.class);
    target.mTv_day_tips = Utils.findRequiredViewAsType(source, R.id.tv_day_tips, "field 'mTv_day_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target before clearing the fields makes a second unbind throw
    // IllegalStateException rather than repeat.
    BirthdaySearchAdapter.BirthdaySearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_avatar = null;
    target.mIv_call = null;
    target.mTv_client_name = null;
    target.mTv_day = null;
    target.mTv_pinyin = null;
    target.mTv_day_tips = null;
  }
}
