/*
 * Connects the views of TeamReviewActivity's layout to its fields and releases them again. The
 * constructor looks up each id under a root view and assigns it to the matching field; unbind
 * clears the same fields.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class TeamReviewActivity_ViewBinding implements Unbinder {
  private TeamReviewActivity target;

  @UiThread
  public TeamReviewActivity_ViewBinding(TeamReviewActivity target) {
    // With no root given, lookups start from the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamReviewActivity_ViewBinding(TeamReviewActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing or the view has another type, so
    // the layout must contain all five.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'titleBar'", TitleBar.class);
    target.bottomGuide = Utils.findRequiredViewAsType(source, R.id.bottom_guide, "field 'bottomGuide'", RadioGroup.class);
    target.rbReview = Utils.findRequiredViewAsType(source, R.id.rb_review, "field 'rbReview'", RadioButton.class);
    target.rbReviewed = Utils.findRequiredViewAsType(source, R.id.rb_reviewed, "field 'rbReviewed'", RadioButton.class);
    target.mRl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRl_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamReviewActivity target = this.target;
    // A second unbind is rejected instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.bottomGuide = null;
    target.rbReview = null;
    target.rbReviewed = null;
    target.mRl_container = null;
  }
}
