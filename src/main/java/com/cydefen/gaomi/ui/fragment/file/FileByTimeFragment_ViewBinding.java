/*
 * Finds the list in the fragment's inflated view and stores it in the fragment's field. unbind
 * clears that field and drops the fragment reference, and it may run only once.
 */
package com.cydefen.gaomi.ui.fragment.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FileByTimeFragment_ViewBinding implements Unbinder {
  private FileByTimeFragment target;

  @UiThread
  public FileByTimeFragment_ViewBinding(FileByTimeFragment target, View source) {
    this.target = target;

    // Throws with the field name if the id is missing or the view is not an XRecyclerView.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileByTimeFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
