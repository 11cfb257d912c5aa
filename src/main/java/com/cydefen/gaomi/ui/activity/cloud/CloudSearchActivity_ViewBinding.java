/*
 * Connects a CloudSearchActivity to its layout. It fills the title bar, back button, keyword box
 * and list fields, and makes the back button call onClick(View). unbind nulls the four fields and
 * removes the back button's listener; a second call throws.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class CloudSearchActivity_ViewBinding implements Unbinder {
  private CloudSearchActivity target;

  private View view2131296609;

  @UiThread
  public CloudSearchActivity_ViewBinding(CloudSearchActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudSearchActivity_ViewBinding(final CloudSearchActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    // The back button is both a field and a click target, so it is found once and then
    // type-checked with castView, which throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIv_back' and method 'onClick'");
    target.mIv_back = Utils.castView(view, R.id.iv_back, "field 'mIv_back'", ImageView.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEt_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'mEt_keyword'", EditText.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudSearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mIv_back = null;
    target.mEt_keyword = null;
    target.xRecyclerView = null;

    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
