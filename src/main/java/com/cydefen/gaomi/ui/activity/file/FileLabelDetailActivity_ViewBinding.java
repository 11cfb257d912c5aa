/*
 * Links the label-detail activity's title bar, radio group and two radio buttons to views found by
 * id, and clears them again on unbind. The one-argument constructor searches the activity's decor
 * view. A second unbind throws because target is already null.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class FileLabelDetailActivity_ViewBinding implements Unbinder {
  private FileLabelDetailActivity target;

  @UiThread
  public FileLabelDetailActivity_ViewBinding(FileLabelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileLabelDetailActivity_ViewBinding(FileLabelDetailActivity target, View source) {
    this.target = target;

    // Only the fields are assigned here. The checked-change listener on the radio group is set by
    // the activity itself.
    target.bottomGuide = Utils.findRequiredViewAsType(source, R.id.bottom_guide, "field 'bottomGuide'", RadioGroup.class);
    target.rbTime = Utils.findRequiredViewAsType(source, R.id.rb_time, "field 'rbTime'", RadioButton.class);
    target.rbName = Utils.findRequiredViewAsType(source, R.id.rb_name, "field 'rbName'", RadioButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileLabelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above reject any repeated unbind.
    this.target = null;

    target.bottomGuide = null;
    target.rbTime = null;
    target.rbName = null;
    target.titleBar = null;
  }
}
