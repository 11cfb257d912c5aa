/*
 * Fills ResetPassActivity's title bar, input and button fields from views found by id, and sends
 * clicks on the get-code and reset buttons to onViewClicked. Both click listeners are
 * DebouncingOnClickListener instances, which ignore rapid repeat clicks and so help keep one tap
 * from sending twice. The two button views are kept in this object so unbind can detach their
 * listeners as well as null the activity's fields. unbind can run only once.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class ResetPassActivity_ViewBinding implements Unbinder {
  private ResetPassActivity target;

  private View getCodeView;
  private View resetPassView;

  @UiThread
  public ResetPassActivity_ViewBinding(ResetPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassActivity_ViewBinding(final ResetPassActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mEt_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEt_phone'", EditText.class);
    // One lookup serves both the field and the click binding: the view is cast to Button for
    // mBtn_get_code and also kept in getCodeView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtn_get_code' and method 'onViewClicked'");
    target.mBtn_get_code = Utils.castView(view, R.id.btn_get_code, "field 'mBtn_get_code'", Button.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEt_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'mEt_pass'", EditText.class);
    target.mEt_confirm_pass = Utils.findRequiredViewAsType(source, R.id.et_confirm_pass, "field 'mEt_confirm_pass'", EditText.class);
    target.mEt_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEt_code'", EditText.class);
    // The reset button has no field in the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_reset_pass, "method 'onViewClicked'");
    resetPassView = view;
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
    ResetPassActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mEt_phone = null;
    target.mBtn_get_code = null;
    target.mEt_pass = null;
    target.mEt_confirm_pass = null;
    target.mEt_code = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the activity after unbind.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    resetPassView.setOnClickListener(null);
    resetPassView = null;
  }
}
