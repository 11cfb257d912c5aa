/*
 * Looks up FileProManageActivity's radio group, two radio buttons and title bar by id and assigns
 * them to the activity. Debounced clicks on btn_float go to the activity's onClick. Only btn_float
 * gets a listener, so it alone is kept here. unbind clears the four activity fields, detaches that
 * listener, and throws if called twice.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class FileProManageActivity_ViewBinding implements Unbinder {
  private FileProManageActivity target;

  private View view7f09006a;

  @UiThread
  public FileProManageActivity_ViewBinding(FileProManageActivity target) {
    // The lookup root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileProManageActivity_ViewBinding(final FileProManageActivity target, View source) {
    this.target = target;

    View view;
    target.bottomGuide = Utils.findRequiredViewAsType(source, R.id.bottom_guide, "field 'bottomGuide'", RadioGroup.class);
    target.rbTime = Utils.findRequiredViewAsType(source, R.id.rb_time, "field 'rbTime'", RadioButton.class);
    target.rbName = Utils.findRequiredViewAsType(source, R.id.rb_name, "field 'rbName'", RadioButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    // btn_float has no activity field, so view7f09006a is the only reference unbind can use to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_float, "method 'onClick'");
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FileProManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomGuide = null;
    target.rbTime = null;
    target.rbName = null;
    target.titleBar = null;

    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
  }
}
