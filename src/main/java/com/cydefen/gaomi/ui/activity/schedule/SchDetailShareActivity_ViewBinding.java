/*
 * Looks up the detail screen's four text views and its title bar in a view tree and stores them on
 * the activity's fields, then sets those fields back to null on unbind. The one-argument
 * constructor searches the window's decor view, so the activity's layout must already be set. A
 * lookup fails if its id is missing or if the view has a different type.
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

public class SchDetailShareActivity_ViewBinding implements Unbinder {
  private SchDetailShareActivity target;

  @UiThread
  public SchDetailShareActivity_ViewBinding(SchDetailShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchDetailShareActivity_ViewBinding(SchDetailShareActivity target, View source) {
    this.target = target;

    target.mTv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'mTv_titles'", TextView.class);
    target.mTv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTv_project'", TextView.class);
    target.mTv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTv_content'", TextView.class);
    target.mTv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'mTv_createtime'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchDetailShareActivity target = this.target;
    // unbind can run once per binding: target is set to null before the fields are cleared, so a
    // second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_titles = null;
    target.mTv_project = null;
    target.mTv_content = null;
    target.mTv_createtime = null;
    target.titleBar = null;
  }
}
