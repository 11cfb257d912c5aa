/*
 * Looks up CommitStatusActivity's title bar, content text, status icon and tips text by id and
 * assigns them to its fields, and unbind() nulls them again. Each lookup throws if the id is
 * absent or the view has a different type.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class CommitStatusActivity_ViewBinding implements Unbinder {
  private CommitStatusActivity target;

  @UiThread
  public CommitStatusActivity_ViewBinding(CommitStatusActivity target) {
    // The single-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitStatusActivity_ViewBinding(CommitStatusActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mTv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTv_content'", TextView.class);
    target.mIv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIv_status'", ImageView.class);
    target.mTv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTv_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitStatusActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mTv_content = null;
    target.mIv_status = null;
    target.mTv_tips = null;
  }
}
