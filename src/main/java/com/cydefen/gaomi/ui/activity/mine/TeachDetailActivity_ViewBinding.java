/*
 * Binds TeachDetailActivity's five view fields to the views with matching ids in its layout, and
 * sets them back to null on unbind.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class TeachDetailActivity_ViewBinding implements Unbinder {
  private TeachDetailActivity target;

  @UiThread
  public TeachDetailActivity_ViewBinding(TeachDetailActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachDetailActivity_ViewBinding(TeachDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, and names
    // the field in its message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titleBar'", TitleBar.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStd.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mTv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'mTv_titles'", TextView.class);
    target.mTv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachDetailActivity target = this.target;
    // target is nulled by the first unbind, so a second unbind throws. Nulling the fields drops
    // the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.jzvdStd = null;
    target.mWebView = null;
    target.mTv_titles = null;
    target.mTv_desc = null;
  }
}
