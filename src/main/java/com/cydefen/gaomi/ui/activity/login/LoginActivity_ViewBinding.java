/*
 * Connects LoginActivity's fields and click handler to its layout. The constructor looks up the
 * phone and password inputs by id and assigns them. It then wires the login, forget and register
 * views to onViewClicked through debouncing listeners. Those three views are kept privately so
 * that unbind can remove their listeners; unbind then nulls every reference and may be called only
 * once.
 */
package com.cydefen.gaomi.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.ClearEditText;
import com.cydefen.gaomi.customview.PasswordEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0800a3;

  private View view7f0801ad;

  private View view7f0801e4;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is of another type. The quoted
    // text names the field in that error.
    target.mEt_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEt_phone'", ClearEditText.class);
    target.mEt_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'mEt_pass'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view7f0800a3 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled. This
    // sits in front of the 1000 ms check in toLogin.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forget, "method 'onViewClicked'");
    view7f0801ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_register, "method 'onViewClicked'");
    view7f0801e4 = view;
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
    LoginActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_phone = null;
    target.mEt_pass = null;

    // Listeners are cleared before the view references are dropped, so the views no longer hold
    // listeners that point back to the activity.
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
    view7f0801ad.setOnClickListener(null);
    view7f0801ad = null;
    view7f0801e4.setOnClickListener(null);
    view7f0801e4 = null;
  }
}
