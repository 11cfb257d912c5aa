/*
 * Fills the seven view fields of an AllIndexTeamAdapter row holder from the inflated row by
 * resource id, including the CircleImageView avatar, and unbind sets them back to null. The
 * constructor runs once per holder. Unbind nulls target before clearing the fields, so a second
 * unbind throws IllegalStateException.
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

public class AllIndexTeamAdapter$AllIndexTeamViewHolder_ViewBinding implements Unbinder {
  private AllIndexTeamAdapter.AllIndexTeamViewHolder target;

  @UiThread
  public AllIndexTeamAdapter$AllIndexTeamViewHolder_ViewBinding(AllIndexTeamAdapter.AllIndexTeamViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the found view is not of the
    // requested class. The quoted field name appears in that error.
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTv_count'", TextView.class);
    target.mTv_label_name = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'mTv_label_name'", TextView.class);
    // The avatar must be a CircleImageView in the layout, or this lookup throws.
    target.mIv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avatar'", CircleImageView.class);
    target.mIv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIv_call'", ImageView.class);
    target.mTv_pinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'mTv_pinyin'", TextView.class);
    target.mIv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIv_down'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllIndexTeamAdapter.AllIndexTeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After target is cleared, any later unbind hits the check above.
    this.target = null;

    target.mTv_nickname = null;
    target.mTv_count = null;
    target.mTv_label_name = null;
    target.mIv_avatar = null;
    target.mIv_call = null;
    target.mTv_pinyin = null;
    target.mIv_down = null;
  }
}
