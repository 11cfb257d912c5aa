/*
 * Finds the fragment's side letter bar and list in its inflated view and stores them in its
 * fields. unbind clears both fields and drops the fragment reference, and a second call to it
 * throws.
 */
package com.cydefen.gaomi.ui.fragment.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.IndexListBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FileLabelByNameFragment_ViewBinding implements Unbinder {
  private FileLabelByNameFragment target;

  @UiThread
  public FileLabelByNameFragment_ViewBinding(FileLabelByNameFragment target, View source) {
    this.target = target;

    // Throws with the field name if the view is missing or has the wrong type.
    target.mIndexListBean = Utils.findRequiredViewAsType(source, R.id.hintSideBar, "field 'mIndexListBean'", IndexListBar.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileLabelByNameFragment target = this.target;
    // Stops a repeated unbind before it touches the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexListBean = null;
    target.xRecyclerView = null;
  }
}
