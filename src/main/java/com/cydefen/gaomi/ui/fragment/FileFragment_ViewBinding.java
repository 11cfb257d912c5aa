/*
 * Binds a FileFragment's layout views to its fields and routes clicks on five views to its
 * onClick, then reverses all of it in unbind. The constructor looks up each required view in the
 * given root through ButterKnife's Utils, which fails when an id is absent or the view has the
 * wrong type. It keeps each clicked view so unbind can detach its listener later. unbind works
 * once; a second call throws because target has been cleared.
 */
package com.cydefen.gaomi.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class FileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here means the bindings are already
   * cleared.
   */
  private FileFragment target;

  /**
   * This and the four View fields below hold only the clicked views, so unbind can remove their
   * listeners; none of them is exposed to the fragment.
   */
  private View view2131297191;

  private View view2131296362;

  private View view2131297105;

  private View view2131297107;

  private View view2131297104;

  @UiThread
  public FileFragment_ViewBinding(final FileFragment target, View source) {
    this.target = target;

    View view;
    target.bottomGuide = Utils.findRequiredViewAsType(source, R.id.bottom_guide, "field 'bottomGuide'", RadioGroup.class);
    target.rbTime = Utils.findRequiredViewAsType(source, R.id.rb_time, "field 'rbTime'", RadioButton.class);
    target.rbName = Utils.findRequiredViewAsType(source, R.id.rb_name, "field 'rbName'", RadioButton.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mTv_no_info = Utils.findRequiredViewAsType(source, R.id.tv_no_info, "field 'mTv_no_info'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'frameLayout'", FrameLayout.class);
    // Click targets are fetched without a type check because they only need setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view2131297191 = view;
    // DebouncingOnClickListener drops a click that lands before the previous one has been
    // released, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share target.onClick, which has to tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_float, "method 'onClick'");
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file_label, "method 'onClick'");
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file_project, "method 'onClick'");
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file_batch, "method 'onClick'");
    view2131297104 = view;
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
    FileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later unbind call hits the guard above.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be released while the
    // fragment object lives on.
    target.bottomGuide = null;
    target.rbTime = null;
    target.rbName = null;
    target.titleBar = null;
    target.mTv_no_info = null;
    target.frameLayout = null;

    // Listeners are removed before the references are dropped, since each anonymous listener holds
    // the fragment as target.
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
  }
}
