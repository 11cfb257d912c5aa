/*
 * Binds the views of the time-setting screen to the fields of SchSetTimeActivity and sends clicks
 * on four of them to its onViewClicked. The two-argument constructor looks up every view by id
 * under the given root and fills the activity's fields. The four clickable views are also kept in
 * this object's own fields so that unbind can remove their listeners. unbind nulls the activity's
 * fields, detaches those listeners and clears target, so it can run only once per binding.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;
import com.haibin.calendarview.CalendarView;

public class SchSetTimeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and that null is how a second unbind call
   * is detected.
   */
  private SchSetTimeActivity target;

  /**
   * Holds the rb_choose_date view only so unbind can clear its click listener. The next three
   * fields do the same for rb_repect_set, tv_repeat_type and tv_expiration_date.
   */
  private View view2131296777;

  private View view2131296788;

  private View view2131297186;

  private View view2131297102;

  @UiThread
  public SchSetTimeActivity_ViewBinding(SchSetTimeActivity target) {
    // Searches from the window's decor view, so this form only finds the views after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchSetTimeActivity_ViewBinding(final SchSetTimeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.bottomGuide = Utils.findRequiredViewAsType(source, R.id.bottom_guide, "field 'bottomGuide'", RadioGroup.class);
    // A view that is both a field and a click target is found once as a plain View, stored as the
    // listener holder, and cast for the field. The quoted text names the field and method in the
    // error raised when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.rb_choose_date, "field 'mRb_choose_date' and method 'onViewClicked'");
    target.mRb_choose_date = Utils.castView(view, R.id.rb_choose_date, "field 'mRb_choose_date'", RadioButton.class);
    view2131296777 = view;
    // The debouncing listener keeps quick repeated taps from reaching onViewClicked more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click targets share onViewClicked, so the activity must tell them apart by the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_repect_set, "field 'mRb_repeat_set' and method 'onViewClicked'");
    // The layout id is rb_repect_set while the field is mRb_repeat_set. Renaming one does not
    // rename the other.
    target.mRb_repeat_set = Utils.castView(view, R.id.rb_repect_set, "field 'mRb_repeat_set'", RadioButton.class);
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTab_repeat_set = Utils.findRequiredViewAsType(source, R.id.tab_repect_set, "field 'mTab_repeat_set'", LinearLayout.class);
    target.mTv_task_time = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'mTv_task_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_repeat_type, "field 'mTv_repeat_type' and method 'onViewClicked'");
    target.mTv_repeat_type = Utils.castView(view, R.id.tv_repeat_type, "field 'mTv_repeat_type'", TextView.class);
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCb_task_notice = Utils.findRequiredViewAsType(source, R.id.cb_task_notice, "field 'mCb_task_notice'", CheckBox.class);
    target.mTv_push_time = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'mTv_push_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_expiration_date, "field 'mTv_expiration_date' and method 'onViewClicked'");
    target.mTv_expiration_date = Utils.castView(view, R.id.tv_expiration_date, "field 'mTv_expiration_date'", TextView.class);
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTab_choose_date = Utils.findRequiredViewAsType(source, R.id.tab_choose_date, "field 'mTab_choose_date'", LinearLayout.class);
    target.mTv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'mTv_current_time'", TextView.class);
    target.mCvCalendar = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCvCalendar'", CalendarView.class);
    target.mGrid_week = Utils.findRequiredViewAsType(source, R.id.recycler_week, "field 'mGrid_week'", RecyclerView.class);
    target.mGrid_month = Utils.findRequiredViewAsType(source, R.id.recycler_month, "field 'mGrid_month'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchSetTimeActivity target = this.target;
    // Reads target into a local before clearing it, so the activity's fields can still be nulled
    // below. The guard makes a repeated unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity outlive its view hierarchy without holding
    // it.
    target.titleBar = null;
    target.bottomGuide = null;
    target.mRb_choose_date = null;
    target.mRb_repeat_set = null;
    target.mTab_repeat_set = null;
    target.mTv_task_time = null;
    target.mTv_repeat_type = null;
    target.mCb_task_notice = null;
    target.mTv_push_time = null;
    target.mTv_expiration_date = null;
    target.mTab_choose_date = null;
    target.mTv_current_time = null;
    target.mCvCalendar = null;
    target.mGrid_week = null;
    target.mGrid_month = null;

    // These fields are now the only handles this object has on the clickable views, because the
    // activity's copies were just nulled.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
  }
}
