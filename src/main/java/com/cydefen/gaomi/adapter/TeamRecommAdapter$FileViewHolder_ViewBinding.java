/*
 * Binds the name, phone and head-image views of a FileViewHolder row to its fields by id, with the
 * head image as a CircleImageView, and releases them in unbind. Construction throws, naming the
 * field, if a view is missing or of another type. unbind throws on a second call, since target has
 * already been set to null.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamRecommAdapter$FileViewHolder_ViewBinding implements Unbinder {
  private TeamRecommAdapter.FileViewHolder target;

  @UiThread
  public TeamRecommAdapter$FileViewHolder_ViewBinding(TeamRecommAdapter.FileViewHolder target,
      View source) {
    this.target = target;

    target.mTv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTv_name'", TextView.class);
    target.mTv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTv_phone'", TextView.class);
    target.mIv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIv_head'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRecommAdapter.FileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_name = null;
    target.mTv_phone = null;
    target.mIv_head = null;
  }
}
