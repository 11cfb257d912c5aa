/*
 * Binds CloudDocDetailActivity's title bar and its AdvancedWebView field to the views with ids
 * title and webview, and clears both fields on unbind.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

import im.delight.android.webview.AdvancedWebView;

public class CloudDocDetailActivity_ViewBinding implements Unbinder {
  private CloudDocDetailActivity target;

  @UiThread
  public CloudDocDetailActivity_ViewBinding(CloudDocDetailActivity target) {
    // Searches the activity's whole window, through its decor view, for both views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudDocDetailActivity_ViewBinding(CloudDocDetailActivity target, View source) {
    this.target = target;

    // Both views are required; a missing view or a wrong class fails here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", AdvancedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudDocDetailActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mWebView = null;
  }
}
