/*
 * Binds ten view fields of ScheduleAddActivity and sends clicks on five views to its
 * onViewClicked: client name, project name, task time, date tips and confirm. tv_date_tips and
 * btn_confirm are looked up only for their listeners and get no field. Each clickable view is kept
 * here so unbind can detach its listener. unbind nulls the activity's fields, detaches the
 * listeners and clears target, so it can run only once.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class ScheduleAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null is what makes a second unbind call throw.
   */
  private ScheduleAddActivity target;

  /**
   * Kept only so unbind can clear the click listener on tv_client_name. The next four fields do
   * the same for tv_project_name, tv_task_time, tv_date_tips and btn_confirm.
   */
  private View view2131297068;

  private View view2131297176;

  private View view2131297199;

  private View view2131297088;

  private View view2131296358;

  @UiThread
  public ScheduleAddActivity_ViewBinding(ScheduleAddActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleAddActivity_ViewBinding(final ScheduleAddActivity target, View source) {
    this.target = target;

    View view;
    target.mRb_gong = Utils.findRequiredViewAsType(source, R.id.rb_gong, "field 'mRb_gong'", RadioButton.class);
    target.mRb_si = Utils.findRequiredViewAsType(source, R.id.rb_si, "field 'mRb_si'", RadioButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    // Found as a plain View first because it serves both as the mTv_client_name field and as a
    // click source. The quoted text names both in any lookup error.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'mTv_client_name' and method 'onViewClicked'");
    target.mTv_client_name = Utils.castView(view, R.id.tv_client_name, "field 'mTv_client_name'", TextView.class);
    view2131297068 = view;
    // Every click target here calls the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_name, "field 'mTv_project_name' and method 'onViewClicked'");
    target.mTv_project_name = Utils.castView(view, R.id.tv_project_name, "field 'mTv_project_name'", TextView.class);
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEt_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEt_title'", EditText.class);
    target.mEt_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEt_content'", EditText.class);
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
    target.mCb_task_notice = Utils.findRequiredViewAsType(source, R.id.cb_task_notice, "field 'mCb_task_notice'", CheckBox.class);
    // Only the listener is wired here, so the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_date_tips, "method 'onViewClicked'");
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view2131296358 = view;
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
    ScheduleAddActivity target = this.target;
    // Reads target into a local before clearing it, so its fields can still be nulled. The guard
    // makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references keeps the activity from holding its old view hierarchy.
    target.mRb_gong = null;
    target.mRb_si = null;
    target.titleBar = null;
    target.mTv_client_name = null;
    target.mTv_project_name = null;
    target.mEt_title = null;
    target.mEt_content = null;
    target.mTv_push_time = null;
    target.mTv_task_time = null;
    target.mCb_task_notice = null;

    // These fields are the only remaining handles on the five clickable views, including the two
    // that never had an activity field.
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
  }
}
