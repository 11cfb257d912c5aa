/*
 * Binds TeamAddActivity's title bar and name field to their layout ids, and clears both on unbind.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class TeamAddActivity_ViewBinding implements Unbinder {
  private TeamAddActivity target;

  @UiThread
  public TeamAddActivity_ViewBinding(TeamAddActivity target) {
    // Searches the window decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamAddActivity_ViewBinding(TeamAddActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'titleBar'", TitleBar.class);
    target.mEt_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mEt_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAddActivity target = this.target;
    // Throws on a repeated unbind because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mEt_name = null;
  }
}
