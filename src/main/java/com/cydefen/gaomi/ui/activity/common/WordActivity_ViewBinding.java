/*
 * Looks up the title bar, list, loading image and loading text views in WordActivity's layout,
 * stores them in the activity's fields, and nulls those fields again on unbind.
 */
package com.cydefen.gaomi.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class WordActivity_ViewBinding implements Unbinder {
  private WordActivity target;

  @UiThread
  public WordActivity_ViewBinding(WordActivity target) {
    // Uses the window's decor view as the root, so each id must resolve to a view of the named
    // type once the content is set, or the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordActivity_ViewBinding(WordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading_gif, "field 'mLoading'", ImageView.class);
    target.mLoadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoadingText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordActivity target = this.target;
    // A second unbind fails here, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRecyclerView = null;
    target.mLoading = null;
    target.mLoadingText = null;
  }
}
