/*
 * Puts the activity's views into its fields at bind time and drops them at unbind, so the activity
 * holds no view references after unbind.
 */
package com.cydefen.gaomi.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

/**
 * Binds RegisterAgrActivity's two fields (activity_register_agr) by id, as ButterKnife generates it.
 */
public class RegisterAgrActivity_ViewBinding implements Unbinder {
  private RegisterAgrActivity target;

  @UiThread
  public RegisterAgrActivity_ViewBinding(RegisterAgrActivity target) {
    // Searching from the window's decor view covers the whole content layout, so this must be
    // called after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAgrActivity_ViewBinding(RegisterAgrActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'titleBar'", TitleBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterAgrActivity target = this.target;
    // A second unbind throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mWebView = null;
  }
}
