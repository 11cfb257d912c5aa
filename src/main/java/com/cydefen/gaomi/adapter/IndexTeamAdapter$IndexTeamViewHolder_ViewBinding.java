/*
 * Attaches the six row views of an IndexTeamAdapter holder, among them a CircleImageView avatar,
 * to their layout ids and detaches them when asked. The constructor looks up each id under the
 * passed root and assigns it to the holder field of the same name. unbind sets those fields back
 * to null, once only.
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

public class IndexTeamAdapter$IndexTeamViewHolder_ViewBinding implements Unbinder {
  private IndexTeamAdapter.IndexTeamViewHolder target;

  @UiThread
  public IndexTeamAdapter$IndexTeamViewHolder_ViewBinding(
      IndexTeamAdapter.IndexTeamViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw. The quoted field name
    // appears only in the error message.
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTv_count'", TextView.class);
    target.mTv_label_name = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'mTv_label_name'", TextView.class);
    target.mIv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avatar'", CircleImageView.class);
    target.mIv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIv_call'", ImageView.class);
    target.mIv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIv_down'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexTeamAdapter.IndexTeamViewHolder target = this.target;
    // Throws on a second unbind, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_nickname = null;
    target.mTv_count = null;
    target.mTv_label_name = null;
    target.mIv_avatar = null;
    target.mIv_call = null;
    target.mIv_down = null;
  }
}
