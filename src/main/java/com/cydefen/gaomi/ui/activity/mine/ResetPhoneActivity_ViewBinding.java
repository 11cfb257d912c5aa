/*
 * Fills ResetPhoneActivity's fields from views found by id and sends clicks on the get-code and
 * reset-phone buttons to onViewClicked, each through a DebouncingOnClickListener that ignores
 * rapid repeat clicks. The two button views are kept here so unbind can remove their listeners
 * after nulling the activity fields. Every lookup is required, so a missing or wrongly typed view
 * throws during binding, and unbind throws if called a second time.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class ResetPhoneActivity_ViewBinding implements Unbinder {
  private ResetPhoneActivity target;

  private View getCodeView;
  private View resetPhoneView;

  @UiThread
  public ResetPhoneActivity_ViewBinding(ResetPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPhoneActivity_ViewBinding(final ResetPhoneActivity target, View source) {
    this.target = target;

    View view;
    // mEt_phone is bound as a TextView, matching the field's declared type.
    target.mEt_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEt_phone'", TextView.class);
    target.mEt_new_phone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'mEt_new_phone'", EditText.class);
    // The get-code button is both a field and a click source, so one lookup is cast for the field
    // and kept in getCodeView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtn_get_code' and method 'onViewClicked'");
    target.mBtn_get_code = Utils.castView(view, R.id.btn_get_code, "field 'mBtn_get_code'", Button.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEt_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEt_code'", EditText.class);
    // The reset-phone button has no field in the activity; it is looked up only to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_reset_phone, "method 'onViewClicked'");
    resetPhoneView = view;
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
    ResetPhoneActivity target = this.target;
    // target is nulled just below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_phone = null;
    target.mEt_new_phone = null;
    target.mBtn_get_code = null;
    target.mEt_code = null;

    // Listeners are cleared before the references are dropped, so the buttons cannot call
    // onViewClicked on the activity after unbind.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    resetPhoneView.setOnClickListener(null);
    resetPhoneView = null;
  }
}
