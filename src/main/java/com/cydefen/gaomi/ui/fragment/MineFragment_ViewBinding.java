/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view inside
 * the source view. It stores seven of them in the fragment's fields and wires twelve clickable
 * views to the fragment's single onClick handler. The twelve click views are also kept in this
 * object's own fields. That lets unbind, which must run after the constructor and at most once,
 * detach their listeners and drop every reference.
 */
package com.cydefen.gaomi.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.qqpoint.QQBezierView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private MineFragment target;

  /**
   * Each view field below keeps one view that received a click listener, only so unbind can remove
   * that listener later. None of them is read anywhere else in this class.
   */
  private View view2131296608;

  private View view2131297114;

  private View view2131296978;

  private View view2131296969;

  private View view2131296983;

  private View view2131296963;

  private View view2131296964;

  private View view2131296977;

  private View view2131296937;

  private View view2131296934;

  private View view2131296637;

  private View view2131296942;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The avatar and group views are both fields and click targets, so one lookup serves both.
    // findRequiredView fetches the view untyped, castView then checks its type, and the same
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIv_auatar' and method 'onClick'");
    target.mIv_auatar = Utils.castView(view, R.id.iv_avatar, "field 'mIv_auatar'", CircleImageView.class);
    view2131296608 = view;
    // The listener captures the constructor's final target parameter, not the field, so the
    // fragment stays reachable from this view until unbind clears the listener.
    // DebouncingOnClickListener drops a further click that arrives before its re-enable callback
    // runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'mTv_group' and method 'onClick'");
    target.mTv_group = Utils.castView(view, R.id.tv_group, "field 'mTv_group'", TextView.class);
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are fields only and get no listener, so nothing about them is kept in this
    // object.
    target.mTv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTv_nick'", TextView.class);
    target.mTv_grade = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTv_grade'", TextView.class);
    target.qqBezierView = Utils.findRequiredViewAsType(source, R.id.qq_bzview, "field 'qqBezierView'", QQBezierView.class);
    target.mTv_warranty_status = Utils.findRequiredViewAsType(source, R.id.tv_warranty_status, "field 'mTv_warranty_status'", TextView.class);
    // From here on each view is only a click target, and its reference goes solely into this
    // object's field for unbind.
    view = Utils.findRequiredView(source, R.id.tab_team_list, "method 'onClick'");
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_review, "method 'onClick'");
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_warrant, "method 'onClick'");
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_qrcode, "method 'onClick'");
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_recomm, "method 'onClick'");
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_teaching, "method 'onClick'");
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_customer_service, "method 'onClick'");
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_cloud, "method 'onClick'");
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_feedback, "method 'onClick'");
    view2131296942 = view;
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
    MineFragment target = this.target;
    // Reading and clearing target first makes a repeat call fail at once instead of nulling the
    // fragment's fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it holding views from a layout that is being torn down.
    target.swipeRefreshLayout = null;
    target.mIv_auatar = null;
    target.mTv_group = null;
    target.mTv_nick = null;
    target.mTv_grade = null;
    target.qqBezierView = null;
    target.mTv_warranty_status = null;

    // Removing each listener releases the fragment captured by that listener, and the field is
    // then cleared too. These calls rely on the constructor having completed, since a null field
    // here would throw.
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
  }
}
