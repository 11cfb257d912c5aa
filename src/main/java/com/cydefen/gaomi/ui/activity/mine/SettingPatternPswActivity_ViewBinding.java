/*
 * Fills SettingPatternPswActivity.titleBar from the view with id R.id.title, searching the
 * window's decor view unless another root is given. unbind clears that field and can run only
 * once.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class SettingPatternPswActivity_ViewBinding implements Unbinder {
  private SettingPatternPswActivity target;

  @UiThread
  public SettingPatternPswActivity_ViewBinding(SettingPatternPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPatternPswActivity_ViewBinding(SettingPatternPswActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPatternPswActivity target = this.target;
    // target is nulled below, so calling unbind a second time throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
