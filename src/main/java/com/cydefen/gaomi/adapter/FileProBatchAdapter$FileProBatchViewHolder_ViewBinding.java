/*
 * Binds the five views of a FileProBatchAdapter.FileProBatchViewHolder, four text views and a
 * checkbox, from the row view by resource id, checking the type of each. unbind takes the holder
 * out of target first and then nulls each field, so a second unbind finds target null and throws
 * IllegalStateException.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class FileProBatchAdapter$FileProBatchViewHolder_ViewBinding implements Unbinder {
  private FileProBatchAdapter.FileProBatchViewHolder target;

  @UiThread
  public FileProBatchAdapter$FileProBatchViewHolder_ViewBinding(
      FileProBatchAdapter.FileProBatchViewHolder target, View source) {
    this.target = target;

    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_warranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'mTv_warranty'", TextView.class);
    target.mTv_days = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTv_days'", TextView.class);
    target.mTv_pinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'mTv_pinyin'", TextView.class);
    // The checkbox must have the id cb_checked and be a CheckBox, or the lookup throws when the
    // holder is created.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileProBatchAdapter.FileProBatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_nickname = null;
    target.mTv_warranty = null;
    target.mTv_days = null;
    target.mTv_pinyin = null;
    target.checkBox = null;
  }
}
