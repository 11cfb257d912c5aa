/*
 * Binds the five views of a SchChooseProAdapter row holder to its item view and clears them on
 * unbind. Every lookup is checked by id and type, and the days field is found under tv_day. unbind
 * can succeed only once, since it empties its target before nulling the fields.
 */
package com.cydefen.gaomi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class SchChooseProAdapter$SchChooseProViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this back to null.
   */
  private SchChooseProAdapter.SchChooseProViewHolder target;

  @UiThread
  public SchChooseProAdapter$SchChooseProViewHolder_ViewBinding(
      SchChooseProAdapter.SchChooseProViewHolder target, View source) {
    this.target = target;

    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    target.mTv_warranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'mTv_warranty'", TextView.class);
    // The field is named mTv_days but the id is tv_day, matching the holder's @BindView. A layout
    // without tv_day throws here.
    target.mTv_days = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTv_days'", TextView.class);
    target.mTv_pinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'mTv_pinyin'", TextView.class);
    target.mCb_checked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'mCb_checked'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchChooseProAdapter.SchChooseProViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the null check instead of running again.
    this.target = null;

    target.mTv_nickname = null;
    target.mTv_warranty = null;
    target.mTv_days = null;
    target.mTv_pinyin = null;
    target.mCb_checked = null;
  }
}
