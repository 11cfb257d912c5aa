/*
 * Looks up the four text views of one project-name row inside its inflated item view and stores
 * them on the holder, then clears them again in unbind. The constructor has to run on the UI
 * thread, with the row's root view as source.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class FileProNameAdapter$FileProNameViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled here; unbind sets it to null, which marks the binding as
   * already cleared.
   */
  private FileProNameAdapter.FileProNameViewHolder target;

  @UiThread
  public FileProNameAdapter$FileProNameViewHolder_ViewBinding(
      FileProNameAdapter.FileProNameViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the error thrown when no view with this id exists in the
    // row or it is not a TextView.
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_warranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'mTv_warranty'", TextView.class);
    target.mTv_days = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTv_days'", TextView.class);
    target.mTv_pinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'mTv_pinyin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileProNameAdapter.FileProNameViewHolder target = this.target;
    // A second unbind finds null here and fails instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_nickname = null;
    target.mTv_warranty = null;
    target.mTv_days = null;
    target.mTv_pinyin = null;
  }
}
