/*
 * Connects AllFileFragment's annotated fields to views in the inflated layout and routes five
 * clickable views to its onClick. It follows ButterKnife's generated binding pattern. The
 * constructor looks up each view by id and fails if a required one is missing. It stores the
 * clickable views so unbind can detach their listeners and clear the fragment's fields. unbind may
 * run only once.
 */
package com.cydefen.gaomi.ui.activity.cloud.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AllFileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AllFileFragment target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View tvDeleteView;
  private View tvSelectAllView;
  private View tvDownloadView;
  private View tvMoreView;
  private View tvCancelSelectView;

  @UiThread
  public AllFileFragment_ViewBinding(final AllFileFragment target, View source) {
    this.target = target;

    View view;
      target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
      target.mTab_bottom = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'mTab_bottom'", LinearLayout.class);
      // The message names both the field and the method because this single view fills mTv_delete
      // and also forwards clicks.
      view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTv_delete' and method 'onClick'");
      target.mTv_delete = Utils.castView(view, R.id.tv_delete, "field 'mTv_delete'", TextView.class);
      tvDeleteView = view;
      // DebouncingOnClickListener drops clicks that arrive too soon after a previous one. Each
      // accepted click calls target.onClick with the view.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });
      target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
      // These views are looked up only for their clicks and are not stored on the fragment.
      view = Utils.findRequiredView(source, R.id.tv_select_all, "method 'onClick'");
      tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
      view = Utils.findRequiredView(source, R.id.tv_download, "method 'onClick'");
      tvDownloadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
      view = Utils.findRequiredView(source, R.id.tv_cancel_select, "method 'onClick'");
      tvCancelSelectView = view;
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
    AllFileFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      // Clears the fragment's view fields so they stop referencing the destroyed layout.
      target.xRecyclerView = null;
      target.mTab_bottom = null;
      target.mTv_delete = null;
      target.mTv_no_data = null;

    // Detaches each click listener, then drops the stored view.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
      tvDownloadView.setOnClickListener(null);
      tvDownloadView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
      tvCancelSelectView.setOnClickListener(null);
      tvCancelSelectView = null;
  }
}
