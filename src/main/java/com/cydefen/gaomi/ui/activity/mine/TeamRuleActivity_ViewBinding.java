/*
 * Connects TeamRuleActivity's WebView and title bar fields to the views in its layout and clears
 * them on unbind.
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

public class TeamRuleActivity_ViewBinding implements Unbinder {
  private TeamRuleActivity target;

  @UiThread
  public TeamRuleActivity_ViewBinding(TeamRuleActivity target) {
    // Uses the activity window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamRuleActivity_ViewBinding(TeamRuleActivity target, View source) {
    this.target = target;

    // Fails with an exception if the layout lacks either id or holds another view type under it.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.titleBar = null;
  }
}
