/*
 * Connects the fields of a SchChooseFileAdapter row holder to the views of its inflated row, and
 * later releases them. The constructor looks up seven views in the source view by id, checks each
 * one's presence and type, and writes it into the holder. unbind nulls the same seven fields and
 * can succeed only once per binding object, because it clears its own target first.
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

public class SchChooseFileAdapter$SchChooseFileViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private SchChooseFileAdapter.SchChooseFileViewHolder target;

  @UiThread
  public SchChooseFileAdapter$SchChooseFileViewHolder_ViewBinding(
      SchChooseFileAdapter.SchChooseFileViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent or the view
    // has another type, so a layout missing any of these ids cannot bind.
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_warranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'mTv_warranty'", TextView.class);
    target.mTv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTv_days'", TextView.class);
    target.mIv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIv_call'", ImageView.class);
    target.mTv_pinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'mTv_pinyin'", TextView.class);
    target.mIv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIv_head'", CircleImageView.class);
    target.mCb_checked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'mCb_checked'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchChooseFileAdapter.SchChooseFileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the target is cleared before the fields, a second call hits the null check above and
    // throws instead of nulling an already emptied holder.
    this.target = null;

    target.mTv_nickname = null;
    target.mTv_warranty = null;
    target.mTv_days = null;
    target.mIv_call = null;
    target.mTv_pinyin = null;
    target.mIv_head = null;
    target.mCb_checked = null;
  }
}
