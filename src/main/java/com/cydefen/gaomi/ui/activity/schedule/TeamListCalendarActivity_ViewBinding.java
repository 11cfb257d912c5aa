/*
 * Connects TeamListCalendarActivity's @BindView fields and its button click to views found in the
 * activity's layout, and clears them again in unbind. Each required lookup takes a message naming
 * the field it fills.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.ExpandLinearLayout;
import com.cydefen.gaomi.customview.TitleBar;
import com.haibin.calendarview.CalendarView;

public class TeamListCalendarActivity_ViewBinding implements Unbinder {
  private TeamListCalendarActivity target;

  private View btnIscompleteView;

  @UiThread
  public TeamListCalendarActivity_ViewBinding(TeamListCalendarActivity target) {
    // The one-argument form searches the activity's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamListCalendarActivity_ViewBinding(final TeamListCalendarActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mRv_no_complete = Utils.findRequiredViewAsType(source, R.id.rv_no_complete, "field 'mRv_no_complete'", RecyclerView.class);
    target.mRv_complete = Utils.findRequiredViewAsType(source, R.id.rv_complete, "field 'mRv_complete'", RecyclerView.class);
    // The button is looked up as a plain View first, so the same reference can be kept for unbind
    // and cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_iscomplete, "field 'mBtn_iscomplete' and method 'onClick'");
    target.mBtn_iscomplete = Utils.castView(view, R.id.btn_iscomplete, "field 'mBtn_iscomplete'", Button.class);
    btnIscompleteView = view;
    // The debouncing wrapper passes on a click to the activity's onClick and drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarViews, "field 'calendarView'", CalendarView.class);
    target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
    target.mTab_calendar = Utils.findRequiredViewAsType(source, R.id.tab_calendar, "field 'mTab_calendar'", ExpandLinearLayout.class);
    target.mBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamListCalendarActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRv_no_complete = null;
    target.mRv_complete = null;
    target.mBtn_iscomplete = null;
    target.calendarView = null;
    target.mTv_no_data = null;
    target.mTab_calendar = null;
    target.mBg = null;

    // Removing the listener stops the view from holding the anonymous listener, and through it the
    // activity.
    btnIscompleteView.setOnClickListener(null);
    btnIscompleteView = null;
  }
}
