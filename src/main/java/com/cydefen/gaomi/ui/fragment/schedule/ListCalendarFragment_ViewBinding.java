/*
 * Connects a ListCalendarFragment to its view tree. The constructor finds each required view by
 * id, casts it to its field type and writes it into the target's fields. It also routes clicks on
 * btn_float to target.onClick. unbind undoes all of this and may run only once.
 */
package com.cydefen.gaomi.ui.fragment.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.ExpandLinearLayout;
import com.haibin.calendarview.CalendarView;

public class ListCalendarFragment_ViewBinding implements Unbinder {
  private ListCalendarFragment target;

  /**
   * Kept so unbind can remove the click listener from btn_float.
   */
  private View view2131296362;

  @UiThread
  public ListCalendarFragment_ViewBinding(final ListCalendarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if an id is absent or has the wrong type, so the
    // fragment never holds a missing view.
    target.bottomGuide = Utils.findRequiredViewAsType(source, R.id.bottom_guide, "field 'bottomGuide'", RadioGroup.class);
    target.rbGong = Utils.findRequiredViewAsType(source, R.id.rb_gong, "field 'rbGong'", RadioButton.class);
    target.rbSi = Utils.findRequiredViewAsType(source, R.id.rb_si, "field 'rbSi'", RadioButton.class);
    target.monthCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'monthCalendarView'", CalendarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.mTab_calendar = Utils.findRequiredViewAsType(source, R.id.tab_calendar, "field 'mTab_calendar'", ExpandLinearLayout.class);
    target.mBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_float, "method 'onClick'");
    view2131296362 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, which
    // keeps a double tap from opening the add screen twice.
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
    ListCalendarFragment target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomGuide = null;
    target.rbGong = null;
    target.rbSi = null;
    target.monthCalendarView = null;
    target.refreshLayout = null;
    target.mTab_calendar = null;
    target.mBg = null;

    // Removing the listener drops its reference to the fragment.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
