/*
 * Fills PersonalInfoActivity's view fields from the layout and wires ten clickable views to its
 * single onClick method, each through ButterKnife's debouncing listener. The views that get a
 * listener are also kept in private fields here, because unbind has to detach those listeners as
 * well as null the activity's fields. Binding happens in the constructor and unbind undoes it in
 * one pass. After that the binding holds nothing, and a second unbind throws.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds PersonalInfoActivity's views (activity_personal_info) and its onClick handler, as ButterKnife generates it.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;
  /**
   * These clickable views are kept only so unbind can remove their listeners; btn_keep has no
   * field in the activity, so this is its only reference.
   */
  private View btnKeepView;
  private View etGenderView;
  private View tvBirthdayView;
  private View tvIndustryView;
  private View tvWorkTimeView;
  private View ivHeadView;
  private View tvJobView;
  private View ivCardPositiveView;
  private View ivCardNegativeView;
  private View tvCardBirthdayView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the whole window as the search root, so this constructor works only once the activity's
    // layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or the view has another
    // type, naming the field in the message. A layout change therefore fails at bind time rather
    // than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    // For clickable views the lookup and the cast are split: the untyped view is kept for the
    // listener and for unbind, and the cast copy goes into the activity field.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIv_head' and method 'onClick'");
    target.mIv_head = Utils.castView(view, R.id.iv_head, "field 'mIv_head'", CircleImageView.class);
    ivHeadView = view;
    // Every listener passes on the tapped view itself, so the one onClick tells the ten sources
    // apart by that view. The debouncing wrapper drops a click that arrives before it has
    // re-enabled itself after the previous one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so it needs no tracking for unbind.
    target.mEt_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEt_nickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_gender, "field 'mEt_gender' and method 'onClick'");
    target.mEt_gender = Utils.castView(view, R.id.et_gender, "field 'mEt_gender'", TextView.class);
    etGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTv_level'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'mEt_industry' and method 'onClick'");
    target.mEt_industry = Utils.castView(view, R.id.tv_industry, "field 'mEt_industry'", TextView.class);
    tvIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job, "field 'mEt_job' and method 'onClick'");
    target.mEt_job = Utils.castView(view, R.id.tv_job, "field 'mEt_job'", TextView.class);
    tvJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEt_id_number = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEt_id_number'", EditText.class);
    target.mTv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTv_age'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mTv_birthday' and method 'onClick'");
    target.mTv_birthday = Utils.castView(view, R.id.tv_birthday, "field 'mTv_birthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_birthday, "field 'mTv_card_birthday' and method 'onClick'");
    target.mTv_card_birthday = Utils.castView(view, R.id.tv_card_birthday, "field 'mTv_card_birthday'", TextView.class);
    tvCardBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_time, "field 'mTv_work_time' and method 'onClick'");
    target.mTv_work_time = Utils.castView(view, R.id.tv_work_time, "field 'mTv_work_time'", TextView.class);
    tvWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEt_job_number = Utils.findRequiredViewAsType(source, R.id.tv_job_number, "field 'mEt_job_number'", EditText.class);
    target.mTv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'mTv_createtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_positive, "field 'mIv_card_positive' and method 'onClick'");
    target.mIv_card_positive = Utils.castView(view, R.id.iv_card_positive, "field 'mIv_card_positive'", ImageView.class);
    ivCardPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_negative, "field 'mIv_card_negative' and method 'onClick'");
    target.mIv_card_negative = Utils.castView(view, R.id.iv_card_negative, "field 'mIv_card_negative'", ImageView.class);
    ivCardNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_keep is bound only for its click, so the activity gets no field for it; its description
    // string names just the method.
    view = Utils.findRequiredView(source, R.id.btn_keep, "method 'onClick'");
    btnKeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor, sixteen in all, is nulled here, so any view
    // bound later must be added to both places.
    target.titleBar = null;
    target.mIv_head = null;
    target.mEt_nickname = null;
    target.mEt_gender = null;
    target.mTv_level = null;
    target.mEt_industry = null;
    target.mEt_job = null;
    target.mEt_id_number = null;
    target.mTv_age = null;
    target.mTv_birthday = null;
    target.mTv_card_birthday = null;
    target.mTv_work_time = null;
    target.mEt_job_number = null;
    target.mTv_createtime = null;
    target.mIv_card_positive = null;
    target.mIv_card_negative = null;

    // The listeners hold the target, so each of the ten kept views is detached before its
    // reference is dropped. Otherwise a view that outlives the activity would still call into it.
    btnKeepView.setOnClickListener(null);
    btnKeepView = null;
    etGenderView.setOnClickListener(null);
    etGenderView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvIndustryView.setOnClickListener(null);
    tvIndustryView = null;
    tvWorkTimeView.setOnClickListener(null);
    tvWorkTimeView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvJobView.setOnClickListener(null);
    tvJobView = null;
    ivCardPositiveView.setOnClickListener(null);
    ivCardPositiveView = null;
    ivCardNegativeView.setOnClickListener(null);
    ivCardNegativeView = null;
    tvCardBirthdayView.setOnClickListener(null);
    tvCardBirthdayView = null;
  }
}
