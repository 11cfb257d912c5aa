/*
 * Generated ButterKnife binding that fills a birthday row holder's view fields from its item view
 * and clears them again on unbind. The constructor must run with the inflated row, and unbind may
 * be called only once.
 */
package com.cydefen.gaomi.adapter.schsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SchSearchBirAdapter$SchSearchBirViewHolder_ViewBinding implements Unbinder {
  private SchSearchBirAdapter.SchSearchBirViewHolder target;

  @UiThread
  public SchSearchBirAdapter$SchSearchBirViewHolder_ViewBinding(
      SchSearchBirAdapter.SchSearchBirViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is missing or the view has another type, so the
    // layout must contain all four views.
    target.mIv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avatar'", CircleImageView.class);
    target.mIv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIv_call'", ImageView.class);
    target.mTv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'mTv_client_name'", TextView.class);
    target.mTv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTv_day'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchSearchBirAdapter.SchSearchBirViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_avatar = null;
    target.mIv_call = null;
    target.mTv_client_name = null;
    target.mTv_day = null;
  }
}
