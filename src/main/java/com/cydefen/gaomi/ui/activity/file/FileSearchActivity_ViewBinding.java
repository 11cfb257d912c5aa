/*
 * Connects FileSearchActivity's annotated fields to the views in its layout, following the
 * ButterKnife Unbinder pattern. The constructor looks up every required id under a root view and
 * assigns the typed view to the matching field. unbind sets those fields back to null and can
 * succeed only once per binding. This class sets no click listeners, so unbind has nothing to
 * detach.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;
import com.lljjcoder.citylist.widget.CleanableEditView;

public class FileSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  private FileSearchActivity target;

  @UiThread
  public FileSearchActivity_ViewBinding(FileSearchActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set; otherwise the lookups below will not find the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileSearchActivity_ViewBinding(FileSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType stops with an error that names the field if the id is absent under
    // source or the view has another type, so a layout lacking any of these ids cannot be bound.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mScroll_info = Utils.findRequiredViewAsType(source, R.id.scroll_info, "field 'mScroll_info'", ScrollView.class);
    target.mTab_sch = Utils.findRequiredViewAsType(source, R.id.tab_sch, "field 'mTab_sch'", LinearLayout.class);
    target.mTab_bir = Utils.findRequiredViewAsType(source, R.id.tab_bir, "field 'mTab_bir'", LinearLayout.class);
    target.mTab_kehu = Utils.findRequiredViewAsType(source, R.id.tab_kehu, "field 'mTab_kehu'", LinearLayout.class);
    target.mTab_pro = Utils.findRequiredViewAsType(source, R.id.tab_pro, "field 'mTab_pro'", LinearLayout.class);
    target.mTab_cloud = Utils.findRequiredViewAsType(source, R.id.tab_cloud, "field 'mTab_cloud'", LinearLayout.class);
    target.mTab_memo = Utils.findRequiredViewAsType(source, R.id.tab_memo, "field 'mTab_memo'", LinearLayout.class);
    target.mTab_label = Utils.findRequiredViewAsType(source, R.id.tab_label, "field 'mTab_label'", LinearLayout.class);
    target.mTab_no_info = Utils.findRequiredViewAsType(source, R.id.tab_no_info, "field 'mTab_no_info'", LinearLayout.class);
    target.mRv_sch = Utils.findRequiredViewAsType(source, R.id.rv_sch, "field 'mRv_sch'", RecyclerView.class);
    target.mRv_bir = Utils.findRequiredViewAsType(source, R.id.rv_bir, "field 'mRv_bir'", RecyclerView.class);
    target.mRv_cloud = Utils.findRequiredViewAsType(source, R.id.rv_cloud, "field 'mRv_cloud'", RecyclerView.class);
    target.mRv_pro = Utils.findRequiredViewAsType(source, R.id.rv_pro, "field 'mRv_pro'", RecyclerView.class);
    target.mRv_memo = Utils.findRequiredViewAsType(source, R.id.rv_memo, "field 'mRv_memo'", RecyclerView.class);
    target.mRv_file = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'mRv_file'", RecyclerView.class);
    target.mRv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'mRv_label'", RecyclerView.class);
    target.mTv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTv_search'", CleanableEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileSearchActivity target = this.target;
    // A second call to unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from referring to views after unbinding; any code
    // that reads them afterwards must expect null.
    target.titleBar = null;
    target.mScroll_info = null;
    target.mTab_sch = null;
    target.mTab_bir = null;
    target.mTab_kehu = null;
    target.mTab_pro = null;
    target.mTab_cloud = null;
    target.mTab_memo = null;
    target.mTab_label = null;
    target.mTab_no_info = null;
    target.mRv_sch = null;
    target.mRv_bir = null;
    target.mRv_cloud = null;
    target.mRv_pro = null;
    target.mRv_memo = null;
    target.mRv_file = null;
    target.mRv_label = null;
    target.mTv_search = null;
  }
}
