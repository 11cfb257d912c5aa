/*
 * Wires the tv_verification view in StartPatternPswActivity so each click calls
 * target.onViewClicked. The view is kept in a field so unbind can remove its listener, and unbind
 * can run only once.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class StartPatternPswActivity_ViewBinding implements Unbinder {
  private StartPatternPswActivity target;

  /**
   * Kept only so unbind can detach the listener, which holds the activity.
   */
  private View view2131297222;

  @UiThread
  public StartPatternPswActivity_ViewBinding(StartPatternPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartPatternPswActivity_ViewBinding(final StartPatternPswActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_verification, "method 'onViewClicked'");
    view2131297222 = view;
    // The debouncing listener forwards the click to onViewClicked and filters rapid repeats.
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
    StartPatternPswActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297222.setOnClickListener(null);
    view2131297222 = null;
  }
}
