/*
 * Connects TeamDetailActivity's annotated fields to views in its layout and routes clicks on eight
 * views to its onViewClicked. The constructor finds each view, stores it on the activity or in a
 * private field, and attaches a debouncing listener that forwards the click. unbind later clears
 * the activity's fields and removes those listeners. The private view fields exist so unbind can
 * reach the click targets after the activity's own references are cleared.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class TeamDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks bindings already released.
   */
  private TeamDetailActivity target;

  private View view2131297137;

  private View view2131297190;

  private View view2131297168;

  private View view2131297167;

  private View view2131296364;

  private View view2131296355;

  private View view2131297103;

  private View view2131297175;

  @UiThread
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
    // Uses the window's decor view as the search root, so all bound views must be inside the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailActivity_ViewBinding(final TeamDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_first_nick = Utils.findRequiredViewAsType(source, R.id.tv_first_nick, "field 'mTv_first_nick'", TextView.class);
    target.mCb_label_status = Utils.findRequiredViewAsType(source, R.id.cb_label_status, "field 'mCb_label_status'", CheckBox.class);
    // tv_label_name is both a bound field and a click target, so it is found once as a plain View,
    // cast for the field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_label_name, "field 'mTv_label_name' and method 'onViewClicked'");
    target.mTv_label_name = Utils.castView(view, R.id.tv_label_name, "field 'mTv_label_name'", TextView.class);
    view2131297137 = view;
    // The debouncing listener ignores a click that arrives right after another before forwarding,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv_warranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'mTv_warranty'", TextView.class);
    target.mIv_avator = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avator'", ImageView.class);
    // Views with only a click handler are not stored on the activity, only in this binding's
    // fields.
    view = Utils.findRequiredView(source, R.id.tv_sch_manage, "method 'onViewClicked'");
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_info, "method 'onViewClicked'");
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_data, "method 'onViewClicked'");
    view2131297167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_group_delete, "method 'onViewClicked'");
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onViewClicked'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file, "method 'onViewClicked'");
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_file, "method 'onViewClicked'");
    view2131297175 = view;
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
    TeamDetailActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the state check above catches any later call.
    this.target = null;

    target.titleBar = null;
    target.mTv_nickname = null;
    target.mTv_first_nick = null;
    target.mCb_label_status = null;
    target.mTv_label_name = null;
    target.mTv_warranty = null;
    target.mIv_avator = null;

    // Removing listeners drops the anonymous listeners' reference to the activity, which they hold
    // through the captured target.
    view2131297137.setOnClickListener(null);
    view2131297137 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
  }
}
