/*
 * Finds the project introduction screen's title bar and its two text views in a view tree and
 * stores them on the activity; unbind sets them back to null. The one-argument constructor
 * searches the window's decor view, so the content layout must be set first. A missing id or a
 * different view type makes the lookup fail.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class SchFileProIntroduceActivity_ViewBinding implements Unbinder {
  private SchFileProIntroduceActivity target;

  @UiThread
  public SchFileProIntroduceActivity_ViewBinding(SchFileProIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchFileProIntroduceActivity_ViewBinding(SchFileProIntroduceActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchFileProIntroduceActivity target = this.target;
    // unbind is single use: target is set to null before the fields are cleared, so a repeated
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mTv_title = null;
    target.mTv_desc = null;
  }
}
