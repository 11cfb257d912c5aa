/*
 * Binds HomeCloudActivity's annotated fields and click handlers to views, and releases them again.
 * The constructor looks up each required view by id and assigns the four typed fields. It gives
 * five clickable views a debouncing listener that forwards to target.onClick. It also keeps those
 * five views so unbind can detach their listeners later. unbind nulls the fields and listeners and
 * may be called only once.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class HomeCloudActivity_ViewBinding implements Unbinder {
  private HomeCloudActivity target;

  /**
   * Clickable views, held only so unbind can remove their listeners.
   */
  private View view2131296362;

  private View view2131297211;

  private View view2131297170;

  private View view2131297225;

  private View view2131297095;

  @UiThread
  public HomeCloudActivity_ViewBinding(HomeCloudActivity target) {
    // With no root given, searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCloudActivity_ViewBinding(final HomeCloudActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.bottomGuide = Utils.findRequiredViewAsType(source, R.id.bottom_guide, "field 'bottomGuide'", RadioGroup.class);
    target.rbAllFile = Utils.findRequiredViewAsType(source, R.id.rb_all_file, "field 'rbAllFile'", RadioButton.class);
    target.rbRecentFile = Utils.findRequiredViewAsType(source, R.id.rb_recent_file, "field 'rbRecentFile'", RadioButton.class);
    // The floating button is both a bound field and a click source. It is found once, cast for
    // mBtn_float, and then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_float, "field 'mBtn_float' and method 'onClick'");
    target.mBtn_float = Utils.castView(view, R.id.btn_float, "field 'mBtn_float'", FloatingActionButton.class);
    view2131296362 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer_list, "method 'onClick'");
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo, "method 'onClick'");
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'onClick'");
    view2131297225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doc, "method 'onClick'");
    view2131297095 = view;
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
    HomeCloudActivity target = this.target;
    // target is cleared first, so a second unbind fails with IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.bottomGuide = null;
    target.rbAllFile = null;
    target.rbRecentFile = null;
    target.mBtn_float = null;

    // Detaching the listeners stops the views from reaching the activity through target.onClick.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
  }
}
