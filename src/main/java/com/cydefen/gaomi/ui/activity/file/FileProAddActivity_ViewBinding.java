/*
 * Connects a FileProAddActivity to its layout views and its confirm button. The constructor finds
 * each view by id under a root view, casts it to the field's type and stores it on the activity.
 * It then routes confirm-button clicks to the activity's onViewClicked. unbind reverses all of
 * this and may run only once per binding.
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

public class FileProAddActivity_ViewBinding implements Unbinder {
  private FileProAddActivity target;

  private View view2131296358;

  @UiThread
  public FileProAddActivity_ViewBinding(FileProAddActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content view must
    // already be set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileProAddActivity_ViewBinding(final FileProAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the hierarchy or the view is not the
    // expected class; the string names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mEt_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEt_name'", EditText.class);
    target.mEt_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEt_desc'", EditText.class);
    target.mCb_warranty = Utils.findRequiredViewAsType(source, R.id.cb_warranty, "field 'mCb_warranty'", CheckBox.class);
    // The button has no field of its own; it is kept in view2131296358 only so unbind can detach
    // its listener later.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view2131296358 = view;
    // The debouncing listener drops rapid repeat clicks, so one double tap does not trigger
    // onViewClicked twice.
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
    FileProAddActivity target = this.target;
    // A null target means unbind already ran; a second call fails fast instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mEt_name = null;
    target.mEt_desc = null;
    target.mCb_warranty = null;

    view2131296358.setOnClickListener(null);
    view2131296358 = null;
  }
}
