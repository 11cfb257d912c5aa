/*
 * Binds MemoFragment's title bar, tab layout and pager fields and routes btn_float clicks to its
 * onClick. unbind clears those fields and the listener, and throws if called a second time.
 */
package com.cydefen.gaomi.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class MemoFragment_ViewBinding implements Unbinder {
  private MemoFragment target;

  /**
   * Kept only so unbind can detach the click listener from btn_float.
   */
  private View view2131296362;

  @UiThread
  public MemoFragment_ViewBinding(final MemoFragment target, View source) {
    this.target = target;

    View view;
    target.m_title = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'm_title'", TitleBar.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.mTableLayout, "field 'tableLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'viewPager'", ViewPager.class);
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
    MemoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the guard above.
    this.target = null;

    target.m_title = null;
    target.tableLayout = null;
    target.viewPager = null;

    // The listener holds the fragment, so it is removed before the reference is dropped.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
