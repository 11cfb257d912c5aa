/*
 * Assigns PhotoPreviewActivity's pager and position label from its layout, throwing if either id
 * is missing or has the wrong type. Unbind sets both fields to null and throws if it is called a
 * second time.
 */
package com.cydefen.gaomi.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.PhotoViewPager;

public class PhotoPreviewActivity_ViewBinding implements Unbinder {
  private PhotoPreviewActivity target;

  @UiThread
  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target, View source) {
    this.target = target;

    target.mPhotoViewPager = Utils.findRequiredViewAsType(source, R.id.id_photo_view_pager, "field 'mPhotoViewPager'", PhotoViewPager.class);
    target.mPhotoPosition = Utils.findRequiredViewAsType(source, R.id.id_photo_position, "field 'mPhotoPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoViewPager = null;
    target.mPhotoPosition = null;
  }
}
