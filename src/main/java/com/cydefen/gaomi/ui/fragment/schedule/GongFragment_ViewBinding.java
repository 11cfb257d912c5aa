/*
 * Connects GongFragment's five view fields to their views in the given source view, and routes
 * btn_iscomplete clicks to target.onClick. unbind nulls every field and detaches that click
 * listener.
 */
package com.cydefen.gaomi.ui.fragment.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class GongFragment_ViewBinding implements Unbinder {
  private GongFragment target;

  /**
   * Holds the button view so unbind can still remove its listener after the fragment's
   * mBtn_iscomplete field has been cleared.
   */
  private View view2131296365;

  @UiThread
  public GongFragment_ViewBinding(final GongFragment target, View source) {
    this.target = target;

    View view;
    target.mRv_no_complete = Utils.findRequiredViewAsType(source, R.id.rv_no_complete, "field 'mRv_no_complete'", RecyclerView.class);
    target.mRv_complete = Utils.findRequiredViewAsType(source, R.id.rv_complete, "field 'mRv_complete'", RecyclerView.class);
    // The button is found once as a plain View, so the same reference can be cast into the field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_iscomplete, "field 'mBtn_iscomplete' and method 'onClick'");
    target.mBtn_iscomplete = Utils.castView(view, R.id.btn_iscomplete, "field 'mBtn_iscomplete'", Button.class);
    view2131296365 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap toggles isComplete once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
    target.mTv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mTv_height'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongFragment target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_no_complete = null;
    target.mRv_complete = null;
    target.mBtn_iscomplete = null;
    target.mTv_no_data = null;
    target.mTv_height = null;

    // Removing the listener stops the button from calling back into a fragment whose bindings are
    // gone.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
