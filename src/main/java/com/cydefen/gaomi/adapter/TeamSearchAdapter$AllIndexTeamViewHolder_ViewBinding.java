/*
 * Connects the seven views of an AllIndexTeamViewHolder row to its fields by id: the nickname,
 * count, label, avatar, call icon, pinyin and down icon. unbind drops them again. The avatar is
 * cast to CircleImageView and the two icons to ImageView. Any view absent from source, or of
 * another type, makes the constructor throw with the field's name. After unbind the target
 * reference is null, so calling it again throws instead of doing nothing.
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

public class TeamSearchAdapter$AllIndexTeamViewHolder_ViewBinding implements Unbinder {
  private TeamSearchAdapter.AllIndexTeamViewHolder target;

  @UiThread
  public TeamSearchAdapter$AllIndexTeamViewHolder_ViewBinding(TeamSearchAdapter.AllIndexTeamViewHolder target,
      View source) {
    this.target = target;

    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTv_count'", TextView.class);
    target.mTv_label_name = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'mTv_label_name'", TextView.class);
    target.mIv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avatar'", CircleImageView.class);
    target.mIv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIv_call'", ImageView.class);
    target.mTv_pinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'mTv_pinyin'", TextView.class);
    target.mIv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIv_down'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSearchAdapter.AllIndexTeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
