/*
 * Binds ClosePatternPswActivity's views: it assigns the title bar field and routes clicks on the
 * verification link to onViewClicked, and unbind() releases both. findRequiredView throws when an
 * id is missing, so the layout must contain R.id.title and R.id.tv_verification.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class ClosePatternPswActivity_ViewBinding implements Unbinder {
  private ClosePatternPswActivity target;

  private View tvVerificationView;

  @UiThread
  public ClosePatternPswActivity_ViewBinding(ClosePatternPswActivity target) {
    // Uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClosePatternPswActivity_ViewBinding(final ClosePatternPswActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_verification, "method 'onViewClicked'");
    tvVerificationView = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not build the popup twice.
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
    ClosePatternPswActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    tvVerificationView.setOnClickListener(null);
    tvVerificationView = null;
  }
}
