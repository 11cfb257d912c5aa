/*
 * Binds DownloadFragment's mBtn_all_pause to the btn_all_pause view and forwards its clicks to
 * onClick through a debouncing listener. unbind clears the field, detaches the listener and throws
 * if bindings were already cleared.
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

public class DownloadFragment_ViewBinding implements Unbinder {
  private DownloadFragment target;

  private View btnAllPauseView;

  @UiThread
  public DownloadFragment_ViewBinding(final DownloadFragment target, View source) {
    this.target = target;

    View view;
      // One lookup serves both the field and the click handler, which is why the message names
      // both.
      view = Utils.findRequiredView(source, R.id.btn_all_pause, "field 'mBtn_all_pause' and method 'onClick'");
      target.mBtn_all_pause = Utils.castView(view, R.id.btn_all_pause, "field 'mBtn_all_pause'", Button.class);
      btnAllPauseView = view;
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
    DownloadFragment target = this.target;
    // target becomes null after the first unbind, so calling it again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.mBtn_all_pause = null;

      btnAllPauseView.setOnClickListener(null);
      btnAllPauseView = null;
    }
}
