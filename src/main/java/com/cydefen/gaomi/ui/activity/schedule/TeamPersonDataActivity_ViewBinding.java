/*
 * Binds TeamPersonDataActivity's title bar and its thirty count TextViews to views found by id,
 * and clears those references on unbind. The two-argument constructor does all the lookups in one
 * pass. The one-argument form searches the activity's whole window, starting from its decor view.
 * The binding keeps the target until unbind, which may run only once, because a second call finds
 * target null and throws.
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

/**
 * Implements ButterKnife's Unbinder so that whoever holds this object can release the activity's
 * view references through unbind.
 */
public class TeamPersonDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as already cleared.
   */
  private TeamPersonDataActivity target;

  /**
   * Uses the decor view as the search root so any view in the activity's window can be found. The
   * window's content must already be set, or the required lookups fail.
   */
  @UiThread
  public TeamPersonDataActivity_ViewBinding(TeamPersonDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The annotation declares that this constructor must run on the UI thread, since it reads the
   * view hierarchy.
   */
  @UiThread
  public TeamPersonDataActivity_ViewBinding(TeamPersonDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and the quoted field name appears in that error message. For example, a layout
    // without R.id.title makes construction fail on this first line, before any TextView is bound.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    // Thirty TextView lookups follow, in the same order as the fields are declared in the
    // activity. Each id must exist under source.
    target.mTv_calendartocount = Utils.findRequiredViewAsType(source, R.id.tv_calendartocount, "field 'mTv_calendartocount'", TextView.class);
    target.mTv_calendaryestercount = Utils.findRequiredViewAsType(source, R.id.tv_calendaryestercount, "field 'mTv_calendaryestercount'", TextView.class);
    target.mTv_calendartomorrowcount = Utils.findRequiredViewAsType(source, R.id.tv_calendartomorrowcount, "field 'mTv_calendartomorrowcount'", TextView.class);
    target.mTv_calendarmonthcount = Utils.findRequiredViewAsType(source, R.id.tv_calendarmonthcount, "field 'mTv_calendarmonthcount'", TextView.class);
    target.mTv_calendarmeancount = Utils.findRequiredViewAsType(source, R.id.tv_calendarmeancount, "field 'mTv_calendarmeancount'", TextView.class);
    target.mTv_calendartocounts = Utils.findRequiredViewAsType(source, R.id.tv_calendartocounts, "field 'mTv_calendartocounts'", TextView.class);
    target.mTv_calendaryestercounts = Utils.findRequiredViewAsType(source, R.id.tv_calendaryestercounts, "field 'mTv_calendaryestercounts'", TextView.class);
    target.mTv_calendartomorrowcounts = Utils.findRequiredViewAsType(source, R.id.tv_calendartomorrowcounts, "field 'mTv_calendartomorrowcounts'", TextView.class);
    target.mTv_calendarmonthcounts = Utils.findRequiredViewAsType(source, R.id.tv_calendarmonthcounts, "field 'mTv_calendarmonthcounts'", TextView.class);
    target.mTv_calendarmeancounts = Utils.findRequiredViewAsType(source, R.id.tv_calendarmeancounts, "field 'mTv_calendarmeancounts'", TextView.class);
    target.mTv_clienttocount = Utils.findRequiredViewAsType(source, R.id.tv_clienttocount, "field 'mTv_clienttocount'", TextView.class);
    target.mTv_clientyestercount = Utils.findRequiredViewAsType(source, R.id.tv_clientyestercount, "field 'mTv_clientyestercount'", TextView.class);
    target.mTv_clientmonthcount = Utils.findRequiredViewAsType(source, R.id.tv_clientmonthcount, "field 'mTv_clientmonthcount'", TextView.class);
    target.mTv_clientmeancount = Utils.findRequiredViewAsType(source, R.id.tv_clientmeancount, "field 'mTv_clientmeancount'", TextView.class);
    target.mTv_clientsumcount = Utils.findRequiredViewAsType(source, R.id.tv_clientsumcount, "field 'mTv_clientsumcount'", TextView.class);
    target.mTv_clienttocounts = Utils.findRequiredViewAsType(source, R.id.tv_clienttocounts, "field 'mTv_clienttocounts'", TextView.class);
    target.mTv_clientyestercounts = Utils.findRequiredViewAsType(source, R.id.tv_clientyestercounts, "field 'mTv_clientyestercounts'", TextView.class);
    target.mTv_clientmonthcounts = Utils.findRequiredViewAsType(source, R.id.tv_clientmonthcounts, "field 'mTv_clientmonthcounts'", TextView.class);
    target.mTv_clientmeancounts = Utils.findRequiredViewAsType(source, R.id.tv_clientmeancounts, "field 'mTv_clientmeancounts'", TextView.class);
    target.mTv_clientsumcounts = Utils.findRequiredViewAsType(source, R.id.tv_clientsumcounts, "field 'mTv_clientsumcounts'", TextView.class);
    target.mTv_birthdaystocount = Utils.findRequiredViewAsType(source, R.id.tv_birthdaystocount, "field 'mTv_birthdaystocount'", TextView.class);
    target.mTv_birthdaysyestercount = Utils.findRequiredViewAsType(source, R.id.tv_birthdaysyestercount, "field 'mTv_birthdaysyestercount'", TextView.class);
    target.mTv_birthdaysmonthcount = Utils.findRequiredViewAsType(source, R.id.tv_birthdaysmonthcount, "field 'mTv_birthdaysmonthcount'", TextView.class);
    target.mTv_birthdaysmeancount = Utils.findRequiredViewAsType(source, R.id.tv_birthdaysmeancount, "field 'mTv_birthdaysmeancount'", TextView.class);
    target.mTv_Birthdayssumcount = Utils.findRequiredViewAsType(source, R.id.tv_birthdayssumcount, "field 'mTv_Birthdayssumcount'", TextView.class);
    target.mTv_birthdaystocounts = Utils.findRequiredViewAsType(source, R.id.tv_birthdaystocounts, "field 'mTv_birthdaystocounts'", TextView.class);
    target.mTv_birthdaysyestercounts = Utils.findRequiredViewAsType(source, R.id.tv_birthdaysyestercounts, "field 'mTv_birthdaysyestercounts'", TextView.class);
    target.mTv_birthdaysmonthcounts = Utils.findRequiredViewAsType(source, R.id.tv_birthdaysmonthcounts, "field 'mTv_birthdaysmonthcounts'", TextView.class);
    target.mTv_birthdaysmeancounts = Utils.findRequiredViewAsType(source, R.id.tv_birthdaysmeancounts, "field 'mTv_birthdaysmeancounts'", TextView.class);
    target.mTv_Birthdayssumcounts = Utils.findRequiredViewAsType(source, R.id.tv_birthdayssumcounts, "field 'mTv_Birthdayssumcounts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local before the field is nulled, so the rest of the method can still
    // reach the activity's fields.
    TeamPersonDataActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first means any later call to unbind takes the throwing branch above.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity no longer holds the
    // views. A field added to one list must also be added to the other.
    target.titleBar = null;
    target.mTv_calendartocount = null;
    target.mTv_calendaryestercount = null;
    target.mTv_calendartomorrowcount = null;
    target.mTv_calendarmonthcount = null;
    target.mTv_calendarmeancount = null;
    target.mTv_calendartocounts = null;
    target.mTv_calendaryestercounts = null;
    target.mTv_calendartomorrowcounts = null;
    target.mTv_calendarmonthcounts = null;
    target.mTv_calendarmeancounts = null;
    target.mTv_clienttocount = null;
    target.mTv_clientyestercount = null;
    target.mTv_clientmonthcount = null;
    target.mTv_clientmeancount = null;
    target.mTv_clientsumcount = null;
    target.mTv_clienttocounts = null;
    target.mTv_clientyestercounts = null;
    target.mTv_clientmonthcounts = null;
    target.mTv_clientmeancounts = null;
    target.mTv_clientsumcounts = null;
    target.mTv_birthdaystocount = null;
    target.mTv_birthdaysyestercount = null;
    target.mTv_birthdaysmonthcount = null;
    target.mTv_birthdaysmeancount = null;
    target.mTv_Birthdayssumcount = null;
    target.mTv_birthdaystocounts = null;
    target.mTv_birthdaysyestercounts = null;
    target.mTv_birthdaysmonthcounts = null;
    target.mTv_birthdaysmeancounts = null;
    target.mTv_Birthdayssumcounts = null;
  }
}
