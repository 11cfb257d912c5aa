/*
 * Binds RegisterActivity's nine view fields from its layout and routes clicks on the get-code
 * button, the register button and the agreement link to onViewClicked. Both buttons are also
 * fields, so each is found once, cast to Button, and stored in both the field and a private
 * reference. The agreement link is held only privately. unbind clears the three listeners and all
 * references, and throws if it is called twice.
 */
package com.cydefen.gaomi.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view7f080099;

  private View view7f0800a4;

  private View view7f0801e8;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole window content by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mEt_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEt_phone'", EditText.class);
    // The description names both the field and the method, so a missing view reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtn_get_code' and method 'onViewClicked'");
    // castView checks that the view already found is a Button before assigning it. A wrong type
    // fails here rather than at first use.
    target.mBtn_get_code = Utils.castView(view, R.id.btn_get_code, "field 'mBtn_get_code'", Button.class);
    view7f080099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEt_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'mEt_pass'", EditText.class);
    target.mEt_confirm_pass = Utils.findRequiredViewAsType(source, R.id.et_confirm_pass, "field 'mEt_confirm_pass'", EditText.class);
    target.mEt_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEt_code'", EditText.class);
    target.mCb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCb_agreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtn_register' and method 'onViewClicked'");
    target.mBtn_register = Utils.castView(view, R.id.btn_register, "field 'mBtn_register'", Button.class);
    view7f0800a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv_privacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'mTv_privacy'", TextView.class);
    // toAgreement has no field in the activity, so only this private reference keeps it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.toAgreement, "method 'onViewClicked'");
    view7f0801e8 = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else is cleared, so any later unbind call hits the check
    // above.
    this.target = null;

    target.titleBar = null;
    target.mEt_phone = null;
    target.mBtn_get_code = null;
    target.mEt_pass = null;
    target.mEt_confirm_pass = null;
    target.mEt_code = null;
    target.mCb_agreement = null;
    target.mBtn_register = null;
    target.mTv_privacy = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    view7f080099.setOnClickListener(null);
    view7f080099 = null;
    view7f0800a4.setOnClickListener(null);
    view7f0800a4 = null;
    view7f0801e8.setOnClickListener(null);
    view7f0801e8 = null;
  }
}
