/*
 * Connects BirthdayFragment's fields and its onClick handler to views under a root view. The
 * constructor finds each required view and casts it to the field's type. For the search text, the
 * floating button and the info tab, it also keeps the view and installs a
 * DebouncingOnClickListener that forwards to target.onClick. unbind reverses all of this: it nulls
 * the fields, removes the three listeners, and throws if it is called a second time.
 */
package com.cydefen.gaomi.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class BirthdayFragment_ViewBinding implements Unbinder {
  private BirthdayFragment target;

  /**
   * These three views are kept because unbind must remove their listeners. Only the search text
   * also has a field on the target.
   */
  private View birthdaySearchView;

  private View btnFloatView;

  private View tabBirInfoView;

  /**
   * source must contain every id below. A missing id or a view of the wrong type throws right
   * away.
   */
  @UiThread
  public BirthdayFragment_ViewBinding(final BirthdayFragment target, View source) {
    this.target = target;

    View view;
    target.bottomGuide = Utils.findRequiredViewAsType(source, R.id.bottom_guide, "field 'bottomGuide'", RadioGroup.class);
    target.rbTrue = Utils.findRequiredViewAsType(source, R.id.rb_true, "field 'rbTrue'", RadioButton.class);
    target.rbID = Utils.findRequiredViewAsType(source, R.id.rb_ID, "field 'rbID'", RadioButton.class);
    target.rbName = Utils.findRequiredViewAsType(source, R.id.rb_name, "field 'rbName'", RadioButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTv_birthday'", TextView.class);
    target.mTv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTv_day'", TextView.class);
    target.mTv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTv_days'", TextView.class);
    target.mIv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIv_head'", CircleImageView.class);
    // The search view is looked up once as a plain View. That one instance then serves as both the
    // cast field and the click source, and the description string names both uses for error
    // messages.
    view = Utils.findRequiredView(source, R.id.tv_birthday_search, "field 'mTv_birthday_search' and method 'onClick'");
    target.mTv_birthday_search = Utils.castView(view, R.id.tv_birthday_search, "field 'mTv_birthday_search'", TextView.class);
    birthdaySearchView = view;
    // A DebouncingOnClickListener ignores a click that arrives before an earlier click on any such
    // listener has finished being handled, then it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_no_birthday = Utils.findRequiredViewAsType(source, R.id.tv_no_birthday, "field 'mTv_no_birthday'", TextView.class);
    target.mTab_card_birthday = Utils.findRequiredViewAsType(source, R.id.tab_card_birthday, "field 'mTab_card_birthday'", LinearLayout.class);
    target.mTab_true_birthday = Utils.findRequiredViewAsType(source, R.id.tab_true_birthday, "field 'mTab_true_birthday'", LinearLayout.class);
    // btn_float and tab_bir_info have no fields on the target. They are bound only so that clicks
    // reach onClick.
    view = Utils.findRequiredView(source, R.id.btn_float, "method 'onClick'");
    btnFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_bir_info, "method 'onClick'");
    tabBirInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthdayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomGuide = null;
    target.rbTrue = null;
    target.rbID = null;
    target.rbName = null;
    target.titleBar = null;
    target.mTv_nickname = null;
    target.mTv_birthday = null;
    target.mTv_day = null;
    target.mTv_days = null;
    target.mIv_head = null;
    target.mTv_birthday_search = null;
    target.mTv_no_birthday = null;
    target.mTab_card_birthday = null;
    target.mTab_true_birthday = null;

    // The listeners are detached after the fields are nulled, so these views stop forwarding
    // clicks into a fragment whose views are gone.
    birthdaySearchView.setOnClickListener(null);
    birthdaySearchView = null;
    btnFloatView.setOnClickListener(null);
    btnFloatView = null;
    tabBirInfoView.setOnClickListener(null);
    tabBirInfoView = null;
  }
}
