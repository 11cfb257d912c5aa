/*
 * Connects a FileProDetailActivity to its layout. The constructor looks up each required view by
 * id, assigns it to the activity's fields, and attaches debouncing click listeners that all
 * forward to the activity's onViewClicked. It keeps the three clickable views in its own fields.
 * unbind undoes all of this and can succeed only once per binding.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FileProDetailActivity_ViewBinding implements Unbinder {
  private FileProDetailActivity target;

  private View view7f090069;

  private View view7f090079;

  private View view7f09037b;

  @UiThread
  public FileProDetailActivity_ViewBinding(FileProDetailActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileProDetailActivity_ViewBinding(final FileProDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mTv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'mTv_titles'", TextView.class);
    target.mTv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTv_desc'", TextView.class);
    // The view is both a field and a click source, so one lookup serves both: castView checks its
    // type for the field, and the raw view is kept in view7f090069 so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_file_add, "field 'mFloat_file_add' and method 'onViewClicked'");
    target.mFloat_file_add = Utils.castView(view, R.id.btn_file_add, "field 'mFloat_file_add'", FloatingActionButton.class);
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sch_add, "field 'mFloat_sch_add' and method 'onViewClicked'");
    target.mFloat_sch_add = Utils.castView(view, R.id.btn_sch_add, "field 'mFloat_sch_add'", FloatingActionButton.class);
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    // tv_more has no field on the activity and is bound only for clicks, so view7f09037b is the
    // only handle unbind has to it.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    view7f09037b = view;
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
    FileProDetailActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mTv_titles = null;
    target.mTv_desc = null;
    target.mFloat_file_add = null;
    target.mFloat_sch_add = null;
    target.xRecyclerView = null;

    // Each listener is cleared before its reference is dropped, because the anonymous listeners
    // capture the activity.
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
  }
}
