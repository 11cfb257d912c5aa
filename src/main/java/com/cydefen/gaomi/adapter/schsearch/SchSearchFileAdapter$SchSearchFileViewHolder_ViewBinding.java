/*
 * Generated ButterKnife binding that assigns a client file row holder's nickname, warranty, days,
 * call and head views from the inflated row and clears them on unbind. Each binding is tied to one
 * holder and can be unbound only once.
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

public class SchSearchFileAdapter$SchSearchFileViewHolder_ViewBinding implements Unbinder {
  private SchSearchFileAdapter.SchSearchFileViewHolder target;

  @UiThread
  public SchSearchFileAdapter$SchSearchFileViewHolder_ViewBinding(
      SchSearchFileAdapter.SchSearchFileViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view class makes the lookup throw, so the row layout must
    // define all five views with these types.
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_warranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'mTv_warranty'", TextView.class);
    target.mTv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTv_days'", TextView.class);
    target.mIv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIv_call'", ImageView.class);
    target.mIv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIv_head'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchSearchFileAdapter.SchSearchFileViewHolder target = this.target;
    // A second call throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_nickname = null;
    target.mTv_warranty = null;
    target.mTv_days = null;
    target.mIv_call = null;
    target.mIv_head = null;
  }
}
