/*
 * Finds the pause button in the fragment's view, assigns it to the fragment, and routes its clicks
 * to the fragment's onClick through a debouncing listener; unbind undoes all of this.
 */
package com.cydefen.gaomi.ui.activity.cloud.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class UploadFragment_ViewBinding implements Unbinder {
  private UploadFragment target;

  /**
   * Keeps the button view itself, so unbind can still remove the click listener after the
   * fragment's field has been nulled.
   */
  private View view2131296353;

  @UiThread
  public UploadFragment_ViewBinding(final UploadFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_all_pause, "field 'mBtn_all_pause' and method 'onClick'");
    target.mBtn_all_pause = Utils.castView(view, R.id.btn_all_pause, "field 'mBtn_all_pause'", Button.class);
    view2131296353 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap does not flip the flag twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn_all_pause = null;

    // Removing the listener drops its reference to the fragment.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
