/*
 * Binds FileUserAddActivity's fields to its layout views using the ButterKnife Unbinder pattern.
 * It also wires two views, btn_keep and iv_play, to the activity's single onViewClicked method
 * through debouncing click listeners. Those two views are kept in fields so that unbind can remove
 * their listeners after it has nulled the activity's fields.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class FileUserAddActivity_ViewBinding implements Unbinder {
  private FileUserAddActivity target;

  /**
   * Stored only so unbind can remove the click listener set on each view.
   */
  private View btnKeepView;
  private View ivPlayView;

  @UiThread
  public FileUserAddActivity_ViewBinding(FileUserAddActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set for the
    // required ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileUserAddActivity_ViewBinding(final FileUserAddActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mEt_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEt_title'", EditText.class);
    target.mEt_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEt_content'", EditText.class);
    // Uses findRequiredView and then castView, because this one view is needed both as the typed
    // field and as the plain View that gets the click listener.
    view = Utils.findRequiredView(source, R.id.btn_keep, "field 'mBtn_keep' and method 'onViewClicked'");
    target.mBtn_keep = Utils.castView(view, R.id.btn_keep, "field 'mBtn_keep'", Button.class);
    btnKeepView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same method with the clicked view, so onViewClicked must
        // tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.mImageGridView = Utils.findRequiredViewAsType(source, R.id.id_image_view, "field 'mImageGridView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIv_play' and method 'onViewClicked'");
    target.mIv_play = Utils.castView(view, R.id.iv_play, "field 'mIv_play'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTv_result'", TextView.class);
    target.mTab_record_file = Utils.findRequiredViewAsType(source, R.id.tab_record_file, "field 'mTab_record_file'", LinearLayout.class);
    target.mTab_doc_file = Utils.findRequiredViewAsType(source, R.id.tab_doc_file, "field 'mTab_doc_file'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileUserAddActivity target = this.target;
    // As in the other binding, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mEt_title = null;
    target.mEt_content = null;
    target.mBtn_keep = null;
    target.mImageGridView = null;
    target.mIv_play = null;
    target.mTv_result = null;
    target.mTab_record_file = null;
    target.mTab_doc_file = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // no longer keep the activity reachable.
    btnKeepView.setOnClickListener(null);
    btnKeepView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
