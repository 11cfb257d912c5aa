/*
 * Binds WarrantActivity's title bar, web view and three check boxes to views looked up by id in a
 * source view, and sends clicks on the keep button through a debouncing listener to the activity's
 * onViewClicked. The lookups fail at once if an id is absent or has the wrong type, so the layout
 * must already be in place when the binding is built. unbind reverses the work: it nulls each
 * bound field, detaches the click listener, and may run only once.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class WarrantActivity_ViewBinding implements Unbinder {
  private WarrantActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View btnKeepView;

  @UiThread
  public WarrantActivity_ViewBinding(WarrantActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarrantActivity_ViewBinding(final WarrantActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titleBar'", TitleBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mCb_warranty = Utils.findRequiredViewAsType(source, R.id.cb_warranty, "field 'mCb_warranty'", CheckBox.class);
    target.mCb_ban_warranty = Utils.findRequiredViewAsType(source, R.id.cb_ban_warranty, "field 'mCb_ban_warranty'", CheckBox.class);
    target.mCb_no_warranty = Utils.findRequiredViewAsType(source, R.id.cb_no_warranty, "field 'mCb_no_warranty'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_keep, "method 'onViewClicked'");
    btnKeepView = view;
    // The debouncing listener lets through one click and drops repeats that come before the next
    // frame, so a fast double tap calls onViewClicked once.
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
    WarrantActivity target = this.target;
    // The first call nulls target, so any later call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mWebView = null;
    target.mCb_warranty = null;
    target.mCb_ban_warranty = null;
    target.mCb_no_warranty = null;

    btnKeepView.setOnClickListener(null);
    btnKeepView = null;
  }
}
