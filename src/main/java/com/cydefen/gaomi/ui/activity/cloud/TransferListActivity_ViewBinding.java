/*
 * Assigns TransferListActivity's four bound view fields from the given root and clears them in
 * unbind. Each lookup is required, so a missing id or wrong view type fails during binding. No
 * click listeners are attached here. Because target is nulled first, a second unbind throws
 * IllegalStateException.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class TransferListActivity_ViewBinding implements Unbinder {
  private TransferListActivity target;

  @UiThread
  public TransferListActivity_ViewBinding(TransferListActivity target) {
    // With no root given, uses the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferListActivity_ViewBinding(TransferListActivity target, View source) {
    this.target = target;

    target.mIv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIv_back'", ImageView.class);
    target.bottomGuide = Utils.findRequiredViewAsType(source, R.id.bottom_guide, "field 'bottomGuide'", RadioGroup.class);
    target.rbDownload = Utils.findRequiredViewAsType(source, R.id.rb_download, "field 'rbDownload'", RadioButton.class);
    target.rbUpload = Utils.findRequiredViewAsType(source, R.id.rb_upload, "field 'rbUpload'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_back = null;
    target.bottomGuide = null;
    target.rbDownload = null;
    target.rbUpload = null;
  }
}
