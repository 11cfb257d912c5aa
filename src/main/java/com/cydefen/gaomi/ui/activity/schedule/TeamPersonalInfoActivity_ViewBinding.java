/*
 * Binds the views of a team member's personal-info activity to its fields, and clears them again.
 * The one-argument constructor searches the window's decor view and passes it to the two-argument
 * constructor. That constructor fills every field with Utils.findRequiredViewAsType. unbind drops
 * the target and nulls the same fields. A second call to unbind throws IllegalStateException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamPersonalInfoActivity_ViewBinding implements Unbinder {
  private TeamPersonalInfoActivity target;

  @UiThread
  public TeamPersonalInfoActivity_ViewBinding(TeamPersonalInfoActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamPersonalInfoActivity_ViewBinding(TeamPersonalInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted string
    // names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mIv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avatar'", CircleImageView.class);
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTv_gender'", TextView.class);
    target.mTv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTv_level'", TextView.class);
    target.mTv_id_number = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'mTv_id_number'", TextView.class);
    target.mTv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTv_age'", TextView.class);
    target.mTv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTv_birthday'", TextView.class);
    target.mTv_work_time = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'mTv_work_time'", TextView.class);
    target.mTv_job_number = Utils.findRequiredViewAsType(source, R.id.tv_job_number, "field 'mTv_job_number'", TextView.class);
    target.mTv_register_time = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'mTv_register_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPersonalInfoActivity target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind reaches this check
    // and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mIv_avatar = null;
    target.mTv_nickname = null;
    target.mTv_gender = null;
    target.mTv_level = null;
    target.mTv_id_number = null;
    target.mTv_age = null;
    target.mTv_birthday = null;
    target.mTv_work_time = null;
    target.mTv_job_number = null;
    target.mTv_register_time = null;
  }
}
