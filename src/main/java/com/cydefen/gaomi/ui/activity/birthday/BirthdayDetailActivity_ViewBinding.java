/*
 * Binds the form views of a BirthdayDetailActivity layout into the activity's fields and routes
 * clicks from seven views to the activity's single onViewClicked method. Each clickable view is
 * also stored in a private field of this object so unbind can later remove its listener. The
 * constructor must run after the layout exists, because every lookup is required and throws on a
 * missing id. unbind nulls every field it set and every listener, and it can run once only.
 */
package com.cydefen.gaomi.ui.activity.birthday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class BirthdayDetailActivity_ViewBinding implements Unbinder {
  private BirthdayDetailActivity target;

  /**
   * Avatar view, kept so unbind can remove its click listener.
   */
  private View view2131296608;

  /**
   * Card-birthday text view, kept for listener removal in unbind.
   */
  private View view2131297067;

  /**
   * Birthday text view, kept for listener removal in unbind.
   */
  private View view2131297038;

  /**
   * Task-time text view, kept for listener removal in unbind.
   */
  private View view2131297199;

  /**
   * Task-times text view, kept for listener removal in unbind.
   */
  private View view2131297200;

  /**
   * Keep button, which has no activity field, so this is the only reference this object holds to
   * it.
   */
  private View view2131296368;

  /**
   * Set-push-time icon, which has no activity field, so this is the only reference this object
   * holds to it.
   */
  private View view2131296636;

  @UiThread
  public BirthdayDetailActivity_ViewBinding(BirthdayDetailActivity target) {
    // Defaults the lookup root to the window's decor view, so setContentView must already have
    // happened.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BirthdayDetailActivity_ViewBinding(final BirthdayDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast to the field's type with castView, and the same instance gets the listener. A type
    // mismatch throws instead of binding a wrong object.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIv_avatar' and method 'onViewClicked'");
    target.mIv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'mIv_avatar'", CircleImageView.class);
    view2131296608 = view;
    // Every click listener in this constructor calls the same onViewClicked, so the activity must
    // branch on the view id to tell the seven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEt_client_name = Utils.findRequiredViewAsType(source, R.id.et_client_name, "field 'mEt_client_name'", EditText.class);
    target.mEt_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEt_desc'", EditText.class);
    target.mCb_gender_man = Utils.findRequiredViewAsType(source, R.id.cb_gender_man, "field 'mCb_gender_man'", CheckBox.class);
    target.mCb_gender_women = Utils.findRequiredViewAsType(source, R.id.cb_gender_women, "field 'mCb_gender_women'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_card_birthday, "field 'mTv_card_birthday' and method 'onViewClicked'");
    target.mTv_card_birthday = Utils.castView(view, R.id.tv_card_birthday, "field 'mTv_card_birthday'", TextView.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mTv_birthday' and method 'onViewClicked'");
    target.mTv_birthday = Utils.castView(view, R.id.tv_birthday, "field 'mTv_birthday'", TextView.class);
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mEt_age is bound to the tv_age view as a TextView, so code using it can rely only on
    // TextView methods.
    target.mEt_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mEt_age'", TextView.class);
    target.mEt_phone1 = Utils.findRequiredViewAsType(source, R.id.et_phone1, "field 'mEt_phone1'", EditText.class);
    target.mEt_phone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'mEt_phone2'", EditText.class);
    target.mEt_phone3 = Utils.findRequiredViewAsType(source, R.id.et_phone3, "field 'mEt_phone3'", EditText.class);
    target.mCb_client_status = Utils.findRequiredViewAsType(source, R.id.cb_client_status, "field 'mCb_client_status'", CheckBox.class);
    target.mCb_calendar_status = Utils.findRequiredViewAsType(source, R.id.cb_calendar_status, "field 'mCb_calendar_status'", CheckBox.class);
    target.mCb_push_status = Utils.findRequiredViewAsType(source, R.id.cb_push_status, "field 'mCb_push_status'", CheckBox.class);
    target.mTv_add_phone = Utils.findRequiredViewAsType(source, R.id.tv_add_phone, "field 'mTv_add_phone'", TextView.class);
    target.mIv_delete_phone3 = Utils.findRequiredViewAsType(source, R.id.iv_delete_phone3, "field 'mIv_delete_phone3'", ImageView.class);
    target.mTab_phone3 = Utils.findRequiredViewAsType(source, R.id.tab_phone3, "field 'mTab_phone3'", LinearLayout.class);
    // mRb_task_time and mRb_task_times are both bound as CheckBox instances; this binding sets up
    // no grouping or exclusion between them.
    target.mRb_task_time = Utils.findRequiredViewAsType(source, R.id.rb_task_time, "field 'mRb_task_time'", CheckBox.class);
    target.mRb_task_times = Utils.findRequiredViewAsType(source, R.id.rb_task_times, "field 'mRb_task_times'", CheckBox.class);
    target.mTab_task_time = Utils.findRequiredViewAsType(source, R.id.tab_task_time, "field 'mTab_task_time'", LinearLayout.class);
    target.mTab_task_times = Utils.findRequiredViewAsType(source, R.id.tab_task_times, "field 'mTab_task_times'", LinearLayout.class);
    target.mTv_push_time = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'mTv_push_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_task_time, "field 'mTv_task_time' and method 'onViewClicked'");
    target.mTv_task_time = Utils.castView(view, R.id.tv_task_time, "field 'mTv_task_time'", TextView.class);
    view2131297199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_times, "field 'mTv_task_times' and method 'onViewClicked'");
    target.mTv_task_times = Utils.castView(view, R.id.tv_task_times, "field 'mTv_task_times'", TextView.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTab_task = Utils.findRequiredViewAsType(source, R.id.tab_task, "field 'mTab_task'", LinearLayout.class);
    target.mTab_push_time = Utils.findRequiredViewAsType(source, R.id.tab_push_time, "field 'mTab_push_time'", RelativeLayout.class);
    target.mTab_task_notice = Utils.findRequiredViewAsType(source, R.id.tab_task_notice, "field 'mTab_task_notice'", RelativeLayout.class);
    // The keep button is a click target only, so just the local view and the stored field refer to
    // it.
    view = Utils.findRequiredView(source, R.id.btn_keep, "method 'onViewClicked'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The set-push-time icon is a click target only and is likewise not assigned to any activity
    // field.
    view = Utils.findRequiredView(source, R.id.iv_set_push_time, "method 'onViewClicked'");
    view2131296636 = view;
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
    BirthdayDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so double teardown is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not touch any bound field, because each one reads
    // as null.
    target.titleBar = null;
    target.mIv_avatar = null;
    target.mEt_client_name = null;
    target.mEt_desc = null;
    target.mCb_gender_man = null;
    target.mCb_gender_women = null;
    target.mTv_card_birthday = null;
    target.mTv_birthday = null;
    target.mEt_age = null;
    target.mEt_phone1 = null;
    target.mEt_phone2 = null;
    target.mEt_phone3 = null;
    target.mCb_client_status = null;
    target.mCb_calendar_status = null;
    target.mCb_push_status = null;
    target.mTv_add_phone = null;
    target.mIv_delete_phone3 = null;
    target.mTab_phone3 = null;
    target.mRb_task_time = null;
    target.mRb_task_times = null;
    target.mTab_task_time = null;
    target.mTab_task_times = null;
    target.mTv_push_time = null;
    target.mTv_task_time = null;
    target.mTv_task_times = null;
    target.mTab_task = null;
    target.mTab_push_time = null;
    target.mTab_task_notice = null;

    // Each listener is removed before its field is nulled, since the field is the only handle this
    // object keeps to that view; removal also drops the listener's captured activity reference.
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
  }
}
