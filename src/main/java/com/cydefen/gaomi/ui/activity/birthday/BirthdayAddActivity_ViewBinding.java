/*
 * Connects BirthdayAddActivity's view fields to the views of its layout and routes clicks on seven
 * of them to the activity's onViewClicked. The constructor looks up each view by id and casts it
 * to the field's type. It also keeps each clickable view in a field of its own, so unbind can
 * detach that listener later. unbind clears the activity's fields first, then removes each click
 * listener, and can be called only once.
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

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class BirthdayAddActivity_ViewBinding implements Unbinder {
  private BirthdayAddActivity target;

  /**
   * Each of these seven views gets a click listener in the constructor. Keeping them lets unbind
   * call setOnClickListener(null) on exactly those views, including btn_keep and iv_set_push_time,
   * which have no field on the activity.
   */
  private View avatarClickView;
  private View cardBirthdayClickView;
  private View birthdayClickView;
  private View taskTimeClickView;
  private View taskTimesClickView;
  private View keepClickView;
  private View pushTimeClickView;

  @UiThread
  public BirthdayAddActivity_ViewBinding(BirthdayAddActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BirthdayAddActivity_ViewBinding(final BirthdayAddActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup, which is then cast into the field
    // and saved as the click view.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    // The untyped findRequiredView is used here because the same view also gets a listener;
    // castView then checks the type and names the field in its error.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIv_avatar' and method 'onViewClicked'");
    target.mIv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'mIv_avatar'", CircleImageView.class);
    avatarClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before its reset
    // on the main thread runs, so a fast double tap reaches onViewClicked once. All seven
    // listeners pass the tapped view, so onViewClicked has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields from here to the next listener get no click handling; a missing id or a wrong
    // type throws from the lookup.
    target.mEt_client_name = Utils.findRequiredViewAsType(source, R.id.et_client_name, "field 'mEt_client_name'", EditText.class);
    target.mEt_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEt_desc'", EditText.class);
    target.mCb_gender_man = Utils.findRequiredViewAsType(source, R.id.cb_gender_man, "field 'mCb_gender_man'", CheckBox.class);
    target.mCb_gender_women = Utils.findRequiredViewAsType(source, R.id.cb_gender_women, "field 'mCb_gender_women'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_card_birthday, "field 'mTv_card_birthday' and method 'onViewClicked'");
    target.mTv_card_birthday = Utils.castView(view, R.id.tv_card_birthday, "field 'mTv_card_birthday'", TextView.class);
    cardBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mTv_birthday' and method 'onViewClicked'");
    target.mTv_birthday = Utils.castView(view, R.id.tv_birthday, "field 'mTv_birthday'", TextView.class);
    birthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTv_age'", TextView.class);
    target.mEt_phone1 = Utils.findRequiredViewAsType(source, R.id.et_phone1, "field 'mEt_phone1'", EditText.class);
    target.mEt_phone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'mEt_phone2'", EditText.class);
    target.mEt_phone3 = Utils.findRequiredViewAsType(source, R.id.et_phone3, "field 'mEt_phone3'", EditText.class);
    target.mCb_client_status = Utils.findRequiredViewAsType(source, R.id.cb_client_status, "field 'mCb_client_status'", CheckBox.class);
    target.mCb_calendar_status = Utils.findRequiredViewAsType(source, R.id.cb_calendar_status, "field 'mCb_calendar_status'", CheckBox.class);
    target.mCb_push_status = Utils.findRequiredViewAsType(source, R.id.cb_push_status, "field 'mCb_push_status'", CheckBox.class);
    target.mTv_add_phone = Utils.findRequiredViewAsType(source, R.id.tv_add_phone, "field 'mTv_add_phone'", TextView.class);
    target.mIv_delete_phone3 = Utils.findRequiredViewAsType(source, R.id.iv_delete_phone3, "field 'mIv_delete_phone3'", ImageView.class);
    target.mTab_phone3 = Utils.findRequiredViewAsType(source, R.id.tab_phone3, "field 'mTab_phone3'", LinearLayout.class);
    // Both task options are cast to CheckBox, so the layout must declare them as CheckBox or a
    // subclass, or binding throws.
    target.mRb_task_time = Utils.findRequiredViewAsType(source, R.id.rb_task_time, "field 'mRb_task_time'", CheckBox.class);
    target.mRb_task_times = Utils.findRequiredViewAsType(source, R.id.rb_task_times, "field 'mRb_task_times'", CheckBox.class);
    target.mTab_task_time = Utils.findRequiredViewAsType(source, R.id.tab_task_time, "field 'mTab_task_time'", LinearLayout.class);
    target.mTab_task_times = Utils.findRequiredViewAsType(source, R.id.tab_task_times, "field 'mTab_task_times'", LinearLayout.class);
    target.mTv_push_time = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'mTv_push_time'", TextView.class);
    // The task time text is both a field and a click target, so it follows the same lookup, cast,
    // save and listen steps as the avatar.
    view = Utils.findRequiredView(source, R.id.tv_task_time, "field 'mTv_task_time' and method 'onViewClicked'");
    target.mTv_task_time = Utils.castView(view, R.id.tv_task_time, "field 'mTv_task_time'", TextView.class);
    taskTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_times, "field 'mTv_task_times' and method 'onViewClicked'");
    target.mTv_task_times = Utils.castView(view, R.id.tv_task_times, "field 'mTv_task_times'", TextView.class);
    taskTimesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTab_task = Utils.findRequiredViewAsType(source, R.id.tab_task, "field 'mTab_task'", RelativeLayout.class);
    target.mTab_push_time = Utils.findRequiredViewAsType(source, R.id.tab_push_time, "field 'mTab_push_time'", RelativeLayout.class);
    target.mTab_task_notice = Utils.findRequiredViewAsType(source, R.id.tab_task_notice, "field 'mTab_task_notice'", RelativeLayout.class);
    // Bound for its click only; the lookup message names just the method because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.btn_keep, "method 'onViewClicked'");
    keepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like btn_keep, this view reaches the activity only through onViewClicked and is remembered
    // only in pushTimeClickView.
    view = Utils.findRequiredView(source, R.id.iv_set_push_time, "method 'onViewClicked'");
    pushTimeClickView = view;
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
    BirthdayAddActivity target = this.target;
    // Rejects a second call, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, any code on the activity that reads these fields sees null, so they must not be
    // used after unbinding.
    target.titleBar = null;
    target.mIv_avatar = null;
    target.mEt_client_name = null;
    target.mEt_desc = null;
    target.mCb_gender_man = null;
    target.mCb_gender_women = null;
    target.mTv_card_birthday = null;
    target.mTv_birthday = null;
    target.mTv_age = null;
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

    // Removing each listener drops the anonymous listener that captured the activity as target;
    // the saved click views are then nulled as well.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    cardBirthdayClickView.setOnClickListener(null);
    cardBirthdayClickView = null;
    birthdayClickView.setOnClickListener(null);
    birthdayClickView = null;
    taskTimeClickView.setOnClickListener(null);
    taskTimeClickView = null;
    taskTimesClickView.setOnClickListener(null);
    taskTimesClickView = null;
    keepClickView.setOnClickListener(null);
    keepClickView = null;
    pushTimeClickView.setOnClickListener(null);
    pushTimeClickView = null;
  }
}
