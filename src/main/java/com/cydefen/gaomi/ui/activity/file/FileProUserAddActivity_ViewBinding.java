/*
 * Binds FileProUserAddActivity's title bar, two text inputs, image RecyclerView, two LinearLayout
 * tabs, play image and result text by id. Debounced clicks on iv_play and btn_keep both go to the
 * same onViewClicked, which tells them apart by the view passed in. Both clickable views are kept
 * here so unbind can detach their listeners after clearing the eight activity fields. A second
 * unbind throws.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class FileProUserAddActivity_ViewBinding implements Unbinder {
  private FileProUserAddActivity target;

  private View view7f090177;

  private View view7f090070;

  @UiThread
  public FileProUserAddActivity_ViewBinding(FileProUserAddActivity target) {
    // The decor view is used as the root, so the activity must have set its content view first or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileProUserAddActivity_ViewBinding(final FileProUserAddActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mEt_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEt_title'", EditText.class);
    target.mEt_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEt_content'", EditText.class);
    target.mImageGridView = Utils.findRequiredViewAsType(source, R.id.id_image_view, "field 'mImageGridView'", RecyclerView.class);
    target.mTab_doc_file = Utils.findRequiredViewAsType(source, R.id.tab_doc_file, "field 'mTab_doc_file'", LinearLayout.class);
    // iv_play is both a field and a click source: one lookup serves both, castView checks that it
    // is an ImageView, and the raw view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIv_play' and method 'onViewClicked'");
    target.mIv_play = Utils.castView(view, R.id.iv_play, "field 'mIv_play'", ImageView.class);
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTv_result'", TextView.class);
    target.mTab_record_file = Utils.findRequiredViewAsType(source, R.id.tab_record_file, "field 'mTab_record_file'", LinearLayout.class);
    // btn_keep is bound only for clicks, so its view exists only in view7f090070.
    view = Utils.findRequiredView(source, R.id.btn_keep, "method 'onViewClicked'");
    view7f090070 = view;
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
    FileProUserAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.titleBar = null;
    target.mEt_title = null;
    target.mEt_content = null;
    target.mImageGridView = null;
    target.mTab_doc_file = null;
    target.mIv_play = null;
    target.mTv_result = null;
    target.mTab_record_file = null;

    // Listeners are removed before the references are dropped, since each anonymous listener holds
    // the activity.
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
  }
}
