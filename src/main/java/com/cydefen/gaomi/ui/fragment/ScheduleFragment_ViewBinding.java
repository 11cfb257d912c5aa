/*
 * Connects ScheduleFragment to its layout. Eight views are stored in the fragment's fields, and
 * four views, only one of them among those eight, forward clicks to its onClick. The four click
 * views are also kept here so that unbind, allowed once after construction, can remove their
 * listeners and release the fragment.
 */
package com.cydefen.gaomi.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
  private ScheduleFragment target;

  private View view2131296642;

  private View view2131296628;

  private View view2131296635;

  private View view2131296362;

  @UiThread
  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    this.target = target;

    View view;
    target.bottomGuide = Utils.findRequiredViewAsType(source, R.id.bottom_guide, "field 'bottomGuide'", RadioGroup.class);
    target.rbList = Utils.findRequiredViewAsType(source, R.id.rb_list, "field 'rbList'", RadioButton.class);
    target.rbFang = Utils.findRequiredViewAsType(source, R.id.rb_fang, "field 'rbFang'", RadioButton.class);
    target.rbPersonal = Utils.findRequiredViewAsType(source, R.id.rb_personal, "field 'rbPersonal'", RadioButton.class);
    target.rbTeam = Utils.findRequiredViewAsType(source, R.id.rb_team, "field 'rbTeam'", RadioButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", RelativeLayout.class);
    target.mTv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTv_time'", TextView.class);
    // iv_today is both a field and a click target, so it is fetched once, cast to ImageView and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_today, "field 'mIv_today' and method 'onClick'");
    target.mIv_today = Utils.castView(view, R.id.iv_today, "field 'mIv_today'", ImageView.class);
    view2131296642 = view;
    // This debounced listener holds the fragment through the captured parameter until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views carry only a listener, and the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_float, "method 'onClick'");
    view2131296362 = view;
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
    ScheduleFragment target = this.target;
    // A second unbind finds target null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomGuide = null;
    target.rbList = null;
    target.rbFang = null;
    target.rbPersonal = null;
    target.rbTeam = null;
    target.titleBar = null;
    target.mTv_time = null;
    target.mIv_today = null;

    // Clearing each listener drops the fragment reference that the listener captured, and the
    // field is then cleared too.
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
