/*
 * Connects a BirthdayBatchAdapter row holder to the views of its inflated layout, and later
 * releases them. The constructor finds seven child views by id and stores each one in the matching
 * holder field. unbind clears the same fields and may be called only once per binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class BirthdayBatchAdapter$BirthdayBatchViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private BirthdayBatchAdapter.BirthdayBatchViewHolder target;

  @UiThread
  public BirthdayBatchAdapter$BirthdayBatchViewHolder_ViewBinding(
      BirthdayBatchAdapter.BirthdayBatchViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from the layout
    // or the view is not of the given class, so the layout must contain all seven views.
    target.mIv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avatar'", CircleImageView.class);
    target.mIv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIv_call'", ImageView.class);
    target.mTv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'mTv_client_name'", TextView.class);
    target.mTv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTv_day'", TextView.class);
    target.mTv_day_tips = Utils.findRequiredViewAsType(source, R.id.tv_day_tips, "field 'mTv_day_tips'", TextView.class);
    target.mTv_pinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'mTv_pinyin'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read and nulled before the views are cleared, so a second call throws instead
    // of silently clearing again.
    BirthdayBatchAdapter.BirthdayBatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_avatar = null;
    target.mIv_call = null;
    target.mTv_client_name = null;
    target.mTv_day = null;
    target.mTv_day_tips = null;
    target.mTv_pinyin = null;
    target.checkBox = null;
  }
}
