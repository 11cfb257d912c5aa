/*
 * Finds the project archive screen's radio group, its two radio buttons and the title bar in a
 * view tree and stores them on the activity; unbind sets those fields back to null. The
 * one-argument form searches the window's decor view, so the layout must be set before binding. A
 * missing id or a different view type makes the lookup fail.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class SchProFileActivity_ViewBinding implements Unbinder {
  private SchProFileActivity target;

  @UiThread
  public SchProFileActivity_ViewBinding(SchProFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchProFileActivity_ViewBinding(SchProFileActivity target, View source) {
    this.target = target;

    target.bottomGuide = Utils.findRequiredViewAsType(source, R.id.bottom_guide, "field 'bottomGuide'", RadioGroup.class);
    target.rbTime = Utils.findRequiredViewAsType(source, R.id.rb_time, "field 'rbTime'", RadioButton.class);
    target.rbName = Utils.findRequiredViewAsType(source, R.id.rb_name, "field 'rbName'", RadioButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchProFileActivity target = this.target;
    // Because target is set to null before the fields are cleared, a second unbind call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomGuide = null;
    target.rbTime = null;
    target.rbName = null;
    target.titleBar = null;
  }
}
