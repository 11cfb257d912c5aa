/*
 * Links the label-edit activity's title bar, two text views, name field and list to views found by
 * id, and clears those links on unbind. The one-argument constructor searches the activity's
 * window decor view; the two-argument one searches a given root. Unbinding twice throws, because
 * the first call nulls target.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FileLabelEditActivity_ViewBinding implements Unbinder {
  private FileLabelEditActivity target;

  @UiThread
  public FileLabelEditActivity_ViewBinding(FileLabelEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileLabelEditActivity_ViewBinding(FileLabelEditActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing or the view has an unexpected
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'titleBar'", TitleBar.class);
    target.mTv_add_member = Utils.findRequiredViewAsType(source, R.id.tv_add_member, "field 'mTv_add_member'", TextView.class);
    target.mTv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTv_num'", TextView.class);
    target.mEt_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEt_name'", EditText.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileLabelEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the guard above detect a repeated unbind.
    this.target = null;

    target.titleBar = null;
    target.mTv_add_member = null;
    target.mTv_num = null;
    target.mEt_name = null;
    target.xRecyclerView = null;
  }
}
