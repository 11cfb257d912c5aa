/*
 * Links FileProByTimeFragment's xRecyclerView to the R.id.recyclerView view under a root, and sets
 * it back to null in unbind.
 */
package com.cydefen.gaomi.ui.fragment.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FileProByTimeFragment_ViewBinding implements Unbinder {
  private FileProByTimeFragment target;

  @UiThread
  public FileProByTimeFragment_ViewBinding(FileProByTimeFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an XRecyclerView.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileProByTimeFragment target = this.target;
    // unbind can run only once; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
