/*
 * Connects a CloudPhotoDetailActivity to its layout. The title bar and photo view go into the
 * activity's fields, and the rename, delete and download buttons all call onViewClicked(View),
 * which picks the action by view id. unbind nulls those fields and detaches the three listeners;
 * calling it a second time throws.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.DoubleScaleImageView;
import com.cydefen.gaomi.customview.TitleBar;

public class CloudPhotoDetailActivity_ViewBinding implements Unbinder {
  private CloudPhotoDetailActivity target;

  private View view2131297185;

  private View view2131297092;

  private View view2131297098;

  @UiThread
  public CloudPhotoDetailActivity_ViewBinding(CloudPhotoDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudPhotoDetailActivity_ViewBinding(final CloudPhotoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing from the layout or the view is not of the
    // requested class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mIv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIv_photo'", DoubleScaleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rename, "method 'onViewClicked'");
    view2131297185 = view;
    // Debounced: a click that arrives too soon after another one is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClicked'");
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudPhotoDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mIv_photo = null;

    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
  }
}
