/*
 * Sets NewHandActivity's web view and title bar fields from the view tree at bind time. It keeps
 * the target so unbind can null those fields again and refuse to run twice.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

/**
 * Binds NewHandActivity's two fields (activity_new_hand) by id, as ButterKnife generates it.
 */
public class NewHandActivity_ViewBinding implements Unbinder {
  private NewHandActivity target;

  @UiThread
  public NewHandActivity_ViewBinding(NewHandActivity target) {
    // The decor view is the window's root, so both ids must already exist in the content set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHandActivity_ViewBinding(NewHandActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHandActivity target = this.target;
    // Only the first unbind does any work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.titleBar = null;
  }
}
