/*
 * Connects a search-result row holder to its five views. The constructor looks each id up in the
 * given root view and casts it to the field's type, and unbind nulls every field so the holder
 * drops them.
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

public class SearchFileAdapter$SearchFileViewHolder_ViewBinding implements Unbinder {
  private SearchFileAdapter.SearchFileViewHolder target;

  @UiThread
  public SearchFileAdapter$SearchFileViewHolder_ViewBinding(SearchFileAdapter.SearchFileViewHolder target,
      View source) {
    this.target = target;

    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_warranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'mTv_warranty'", TextView.class);
    target.mTv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTv_days'", TextView.class);
    target.mIv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIv_call'", ImageView.class);
    // iv_head is fetched as a CircleImageView, so the view under that id in the layout must be of
    // that class.
    target.mIv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIv_head'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFileAdapter.SearchFileViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_nickname = null;
    target.mTv_warranty = null;
    target.mTv_days = null;
    target.mIv_call = null;
    target.mIv_head = null;
  }
}
