/*
 * Binds BigImagesActivity's DoubleScaleImageView, by default from the window's decor view, and
 * nulls it on unbind; a second unbind throws IllegalStateException.
 */
package com.cydefen.gaomi.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.DoubleScaleImageView;

public class BigImagesActivity_ViewBinding implements Unbinder {
  private BigImagesActivity target;

  @UiThread
  public BigImagesActivity_ViewBinding(BigImagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImagesActivity_ViewBinding(BigImagesActivity target, View source) {
    this.target = target;

    // The required lookup throws if the layout lacks iv_avatar or that view is not a
    // DoubleScaleImageView, so the layout and the field type must agree.
    target.doubleScaleImageView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'doubleScaleImageView'", DoubleScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doubleScaleImageView = null;
  }
}
