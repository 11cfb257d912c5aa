/*
 * Connects SettingActivity to its layout: three fields are filled by view id, and eight clickable
 * views are wired so each click calls target.onViewClicked with the clicked view. Each clickable
 * view is kept in its own field so unbind can detach its listener later. unbind works only once:
 * it nulls target and then clears the fields and listeners.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value means the bindings are
   * already cleared.
   */
  private SettingActivity target;

  /**
   * Each of these eight view fields keeps one clicked view alive until unbind removes its
   * listener.
   */
  private View view2131296958;

  private View view2131296982;

  private View view2131296933;

  private View view2131296370;

  private View view2131296953;

  private View view2131296923;

  private View view2131296954;

  private View view2131296922;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if no view has this id or it is not a TitleBar, so a
    // layout missing one of these ids cannot bind silently.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'titleBar'", TitleBar.class);
    target.mTv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTv_cache_size'", TextView.class);
    target.mTv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'mTv_version_name'", TextView.class);
    // The same pattern repeats for all eight ids: find the view, store it, and attach a
    // DebouncingOnClickListener that forwards to onViewClicked, which filters rapid repeated
    // clicks.
    view = Utils.findRequiredView(source, R.id.tab_personal_info, "method 'onViewClicked'");
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_version, "method 'onViewClicked'");
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_clear_cache, "method 'onViewClicked'");
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_message, "method 'onViewClicked'");
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_account, "method 'onViewClicked'");
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_my_team, "method 'onViewClicked'");
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_about_us, "method 'onViewClicked'");
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to these views once binding ends.
    target.titleBar = null;
    target.mTv_cache_size = null;
    target.mTv_version_name = null;

    // Removing each listener matters because every listener captures target; a listener left on
    // the view would keep the activity reachable.
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
  }
}
