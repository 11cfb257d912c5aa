/*
 * Binds OpenPatternPswActivity's tv_verification view to its onViewClicked handler and undoes that
 * binding on unbind. The constructor finds the required view under the given root, keeps it in a
 * field and attaches a debouncing listener that forwards clicks to the handler; unbind detaches
 * that listener and clears both references.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class OpenPatternPswActivity_ViewBinding implements Unbinder {
  private OpenPatternPswActivity target;

  private View view2131297222;

  @UiThread
  public OpenPatternPswActivity_ViewBinding(OpenPatternPswActivity target) {
    // With no root given, the search runs from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenPatternPswActivity_ViewBinding(final OpenPatternPswActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_verification, "method 'onViewClicked'");
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297222.setOnClickListener(null);
    view2131297222 = null;
  }
}
