/*
 * Links a DownTeamViewHolder to the seven views of its row. Each view is resolved in the
 * constructor and nulled in unbind, so the holder drops its view references.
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

public class DownTeamAdapter$DownTeamViewHolder_ViewBinding implements Unbinder {
  private DownTeamAdapter.DownTeamViewHolder target;

  @UiThread
  public DownTeamAdapter$DownTeamViewHolder_ViewBinding(DownTeamAdapter.DownTeamViewHolder target,
      View source) {
    // Kept so that unbind knows which holder to clear.
    this.target = target;

    // These lookups are required. If the row layout lacks one of these ids, or holds a different
    // view class for it, binding throws with the field name in the message.
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTv_count'", TextView.class);
    target.mTv_label_name = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'mTv_label_name'", TextView.class);
    // The avatar must be a CircleImageView, not just any ImageView, or the type check fails.
    target.mIv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avatar'", CircleImageView.class);
    target.mIv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIv_call'", ImageView.class);
    target.mIv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIv_down'", ImageView.class);
    target.mTv_pinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'mTv_pinyin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownTeamAdapter.DownTeamViewHolder target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_nickname = null;
    target.mTv_count = null;
    target.mTv_label_name = null;
    target.mIv_avatar = null;
    target.mIv_call = null;
    target.mIv_down = null;
    target.mTv_pinyin = null;
  }
}
