/*
 * Looks up FileProMoreActivity's title bar, two text fields and warranty checkbox by id and
 * assigns them to the activity. Debounced clicks on btn_confirm go to onViewClicked. The confirm
 * button has no activity field, so its view is held here for unbind. unbind clears the four
 * fields, detaches that listener, and throws if the binding was already cleared.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class FileProMoreActivity_ViewBinding implements Unbinder {
  private FileProMoreActivity target;

  private View view7f090066;

  @UiThread
  public FileProMoreActivity_ViewBinding(FileProMoreActivity target) {
    // The lookup starts at the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileProMoreActivity_ViewBinding(final FileProMoreActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mEt_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEt_name'", EditText.class);
    target.mEt_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEt_desc'", EditText.class);
    target.mCb_warranty = Utils.findRequiredViewAsType(source, R.id.cb_warranty, "field 'mCb_warranty'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view7f090066 = view;
    // The debouncing listener ignores further clicks until the reset it posts to the main thread
    // has run, so a quick double tap on confirm sends one edit request.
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
    FileProMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mEt_name = null;
    target.mEt_desc = null;
    target.mCb_warranty = null;

    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
