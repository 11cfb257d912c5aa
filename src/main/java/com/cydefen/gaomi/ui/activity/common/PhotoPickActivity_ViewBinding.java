/*
 * Connects PhotoPickActivity's annotated fields and click methods to the views in its layout, and
 * undoes this on unbind. The constructor finds each view by id, casts it and stores it in the
 * activity's field. For the spinner and preview buttons it also keeps the view, so that unbind can
 * later detach the click listener. Unbind clears the fields and listeners and may run only once.
 */
package com.cydefen.gaomi.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class PhotoPickActivity_ViewBinding implements Unbinder {
  private PhotoPickActivity target;

  private View mSpinnerButtonView;

  private View mPreviewButtonView;

  @UiThread
  public PhotoPickActivity_ViewBinding(PhotoPickActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoPickActivity_ViewBinding(final PhotoPickActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, and the error
    // message uses the quoted field description.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mImageGridView = Utils.findRequiredViewAsType(source, R.id.id_image_grid_view, "field 'mImageGridView'", RecyclerView.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.id_bottom_bar, "field 'mBottomBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_photo_spinner, "field 'mSpinnerButton' and method 'photoSpinner'");
    target.mSpinnerButton = Utils.castView(view, R.id.id_photo_spinner, "field 'mSpinnerButton'", Button.class);
    mSpinnerButtonView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous click has been
    // handled, so one quick double tap opens the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photoSpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_photo_preview, "field 'mPreviewButton' and method 'photoPreview'");
    target.mPreviewButton = Utils.castView(view, R.id.id_photo_preview, "field 'mPreviewButton'", Button.class);
    mPreviewButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photoPreview();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoPickActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mImageGridView = null;
    target.mBottomBar = null;
    target.mSpinnerButton = null;
    target.mPreviewButton = null;

    // The listeners are removed through the saved views, so the buttons stop calling back into the
    // activity.
    mSpinnerButtonView.setOnClickListener(null);
    mSpinnerButtonView = null;
    mPreviewButtonView.setOnClickListener(null);
    mPreviewButtonView = null;
  }
}
