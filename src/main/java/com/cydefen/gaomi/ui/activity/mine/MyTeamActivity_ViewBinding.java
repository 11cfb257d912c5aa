/*
 * Binds the views of MyTeamActivity into its fields and routes clicks on five ids to its
 * onViewClicked. The exit and join-other buttons are both fields and click targets, so each is
 * found once and then cast. The rename, add and join ids are click targets only and get no field.
 * Every listener is a ButterKnife DebouncingOnClickListener, so a quick double tap reaches
 * onViewClicked once. Each clicked view is also kept in a field of this class, so unbind can
 * detach its listener.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * These five views are held only so unbind can remove their click listeners.
   */
  private View btnTeamOutView;
  private View btnJoinOtherView;
  private View ivRenameView;
  private View btnAddTeamView;
  private View btnJoinTeamView;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    // view is reused for each lookup that needs both a field cast and a listener, or a listener
    // alone.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'titleBar'", TitleBar.class);
    target.mTab_status = Utils.findRequiredViewAsType(source, R.id.tab_status, "field 'mTab_status'", LinearLayout.class);
    target.mTv_string = Utils.findRequiredViewAsType(source, R.id.tv_string, "field 'mTv_string'", TextView.class);
    target.mTab_c_num = Utils.findRequiredViewAsType(source, R.id.tab_c_num, "field 'mTab_c_num'", RelativeLayout.class);
    target.mTab_j_num = Utils.findRequiredViewAsType(source, R.id.tab_j_num, "field 'mTab_j_num'", RelativeLayout.class);
    target.mTab_create_team = Utils.findRequiredViewAsType(source, R.id.tab_create_team, "field 'mTab_create_team'", LinearLayout.class);
    target.mTv_c_team_name = Utils.findRequiredViewAsType(source, R.id.tv_c_team_name, "field 'mTv_c_team_name'", TextView.class);
    target.mTv_c_team_num = Utils.findRequiredViewAsType(source, R.id.tv_c_team_num, "field 'mTv_c_team_num'", TextView.class);
    target.mTv_c_team_time = Utils.findRequiredViewAsType(source, R.id.tv_c_team_time, "field 'mTv_c_team_time'", TextView.class);
    // The field mTab_join_team is bound to the id tab_john_team, so a rename on either side must
    // keep the two matched.
    target.mTab_join_team = Utils.findRequiredViewAsType(source, R.id.tab_john_team, "field 'mTab_join_team'", LinearLayout.class);
    target.mTab_no_team = Utils.findRequiredViewAsType(source, R.id.tab_no_team, "field 'mTab_no_team'", LinearLayout.class);
    // The lookup is untyped because the same view is later cast for the field and given a
    // listener. The description names both the field and the method, so an error for a missing
    // view mentions both uses.
    view = Utils.findRequiredView(source, R.id.btn_team_out, "field 'mBtn_team_out' and method 'onViewClicked'");
    target.mBtn_team_out = Utils.castView(view, R.id.btn_team_out, "field 'mBtn_team_out'", Button.class);
    btnTeamOutView = view;
    // The listener passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join_other, "field 'mBtn_join_other' and method 'onViewClicked'");
    target.mBtn_join_other = Utils.castView(view, R.id.btn_join_other, "field 'mBtn_join_other'", Button.class);
    btnJoinOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv_join_name = Utils.findRequiredViewAsType(source, R.id.tv_join_name, "field 'mTv_join_name'", TextView.class);
    target.mTv_join_leader = Utils.findRequiredViewAsType(source, R.id.tv_join_leader, "field 'mTv_join_leader'", TextView.class);
    target.mTv_join_phone = Utils.findRequiredViewAsType(source, R.id.tv_join_phone, "field 'mTv_join_phone'", TextView.class);
    target.mTv_join_num = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'mTv_join_num'", TextView.class);
    target.mTv_join_time = Utils.findRequiredViewAsType(source, R.id.tv_join_time, "field 'mTv_join_time'", TextView.class);
    // iv_rename has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_rename, "method 'onViewClicked'");
    ivRenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_team, "method 'onViewClicked'");
    btnAddTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join_team, "method 'onViewClicked'");
    btnJoinTeamView = view;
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
    MyTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind throw before it touches the fields.
    this.target = null;

    target.titleBar = null;
    target.mTab_status = null;
    target.mTv_string = null;
    target.mTab_c_num = null;
    target.mTab_j_num = null;
    target.mTab_create_team = null;
    target.mTv_c_team_name = null;
    target.mTv_c_team_num = null;
    target.mTv_c_team_time = null;
    target.mTab_join_team = null;
    target.mTab_no_team = null;
    target.mBtn_team_out = null;
    target.mBtn_join_other = null;
    target.mTv_join_name = null;
    target.mTv_join_leader = null;
    target.mTv_join_phone = null;
    target.mTv_join_num = null;
    target.mTv_join_time = null;

    // Each listener is removed so the views stop referencing the activity through the anonymous
    // listeners; the fields are nulled afterwards.
    btnTeamOutView.setOnClickListener(null);
    btnTeamOutView = null;
    btnJoinOtherView.setOnClickListener(null);
    btnJoinOtherView = null;
    ivRenameView.setOnClickListener(null);
    ivRenameView = null;
    btnAddTeamView.setOnClickListener(null);
    btnAddTeamView = null;
    btnJoinTeamView.setOnClickListener(null);
    btnJoinTeamView = null;
  }
}
