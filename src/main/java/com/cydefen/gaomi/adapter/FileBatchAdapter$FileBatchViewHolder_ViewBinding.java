/*
 * Fills the six view fields of a FileBatchAdapter.FileBatchViewHolder from its row view, and
 * clears them again on unbind. The constructor looks up each field by resource id and checks its
 * type. unbind drops the holder reference before nulling the fields, so a second call throws
 * instead of clearing twice.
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

public class FileBatchAdapter$FileBatchViewHolder_ViewBinding implements Unbinder {
  private FileBatchAdapter.FileBatchViewHolder target;

  @UiThread
  public FileBatchAdapter$FileBatchViewHolder_ViewBinding(
      FileBatchAdapter.FileBatchViewHolder target, View source) {
    this.target = target;

    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_warranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'mTv_warranty'", TextView.class);
    // The field mTv_days is filled from R.id.tv_day, not tv_days, so item_file_batch must use that
    // id.
    target.mTv_days = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTv_days'", TextView.class);
    target.mIv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIv_call'", ImageView.class);
    target.mTv_pinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'mTv_pinyin'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileBatchAdapter.FileBatchViewHolder target = this.target;
    // A null target here means an earlier unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_nickname = null;
    target.mTv_warranty = null;
    target.mTv_days = null;
    target.mIv_call = null;
    target.mTv_pinyin = null;
    target.checkBox = null;
  }
}
