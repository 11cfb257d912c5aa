/*
 * Connects FileUserDetailActivity to its layout: the constructor looks up each annotated view by
 * id in the source view, checks its type and stores it in the activity's field. The birthday,
 * region, label and save views also get a debouncing click listener that forwards to
 * onViewClicked, and are kept here so unbind can remove those listeners. unbind clears every field
 * and listener and may run only once per instance.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class FileUserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a second unbind is detected.
   */
  private FileUserDetailActivity target;

  /**
   * Views that hold click listeners, kept so unbind can detach them after the activity's fields
   * are cleared.
   */
  private View birthdayView;

  private View provinceView;

  private View labelView;

  private View keepView;

  @UiThread
  public FileUserDetailActivity_ViewBinding(FileUserDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileUserDetailActivity_ViewBinding(final FileUserDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or its view has another type; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mEt_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEt_name'", EditText.class);
    target.mEt_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEt_desc'", EditText.class);
    target.mCb_gender_man = Utils.findRequiredViewAsType(source, R.id.cb_gender_man, "field 'mCb_gender_man'", CheckBox.class);
    target.mCb_gender_women = Utils.findRequiredViewAsType(source, R.id.cb_gender_women, "field 'mCb_gender_women'", CheckBox.class);
    target.mEt_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'mEt_idcard'", EditText.class);
    target.mEt_age = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'mEt_age'", TextView.class);
    // Click targets are found first as a plain View so one reference can be cast for the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mTv_birthday' and method 'onViewClicked'");
    target.mTv_birthday = Utils.castView(view, R.id.tv_birthday, "field 'mTv_birthday'", TextView.class);
    birthdayView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the main
    // thread has reset it after the previous one, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEt_phone1 = Utils.findRequiredViewAsType(source, R.id.et_phone1, "field 'mEt_phone1'", EditText.class);
    target.mEt_phone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'mEt_phone2'", EditText.class);
    target.mEt_phone3 = Utils.findRequiredViewAsType(source, R.id.et_phone3, "field 'mEt_phone3'", EditText.class);
    target.mEt_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEt_email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_provice, "field 'mTv_provice' and method 'onViewClicked'");
    target.mTv_provice = Utils.castView(view, R.id.tv_provice, "field 'mTv_provice'", TextView.class);
    provinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEt_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEt_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'mTv_label' and method 'onViewClicked'");
    target.mTv_label = Utils.castView(view, R.id.tv_label, "field 'mTv_label'", TextView.class);
    labelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv_add_phone = Utils.findRequiredViewAsType(source, R.id.tv_add_phone, "field 'mTv_add_phone'", TextView.class);
    target.mIv_delete_phone3 = Utils.findRequiredViewAsType(source, R.id.iv_delete_phone3, "field 'mIv_delete_phone3'", ImageView.class);
    target.mTab_phone3 = Utils.findRequiredViewAsType(source, R.id.tab_phone3, "field 'mTab_phone3'", LinearLayout.class);
    target.mCb_warranty = Utils.findRequiredViewAsType(source, R.id.cb_warranty, "field 'mCb_warranty'", CheckBox.class);
    target.mCb_butler_status = Utils.findRequiredViewAsType(source, R.id.cb_butler_status, "field 'mCb_butler_status'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_keep, "field 'mBtn_keep' and method 'onViewClicked'");
    target.mBtn_keep = Utils.castView(view, R.id.btn_keep, "field 'mBtn_keep'", Button.class);
    keepView = view;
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
    FileUserDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before the fields are released.
    this.target = null;

    target.titleBar = null;
    target.mEt_name = null;
    target.mEt_desc = null;
    target.mCb_gender_man = null;
    target.mCb_gender_women = null;
    target.mEt_idcard = null;
    target.mEt_age = null;
    target.mTv_birthday = null;
    target.mEt_phone1 = null;
    target.mEt_phone2 = null;
    target.mEt_phone3 = null;
    target.mEt_email = null;
    target.mTv_provice = null;
    target.mEt_address = null;
    target.mTv_label = null;
    target.mTv_add_phone = null;
    target.mIv_delete_phone3 = null;
    target.mTab_phone3 = null;
    target.mCb_warranty = null;
    target.mCb_butler_status = null;
    target.mBtn_keep = null;

    // Listeners are detached through the stored views, since the activity's fields were set to
    // null above.
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    provinceView.setOnClickListener(null);
    provinceView = null;
    labelView.setOnClickListener(null);
    labelView = null;
    keepView.setOnClickListener(null);
    keepView = null;
  }
}
