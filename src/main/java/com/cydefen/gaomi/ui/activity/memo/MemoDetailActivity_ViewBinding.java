/*
 * Looks up the MemoDetailActivity views by id into the activity's fields and sends clicks on the
 * type text and the save button to onViewClicked. Both click sources are kept in this object's
 * fields so that unbind can remove their listeners. Each of them is first looked up as a plain
 * View and then cast, because each is both a field and a click source. unbind clears every field
 * and listener, and it may run only once.
 */
package com.cydefen.gaomi.ui.activity.memo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class MemoDetailActivity_ViewBinding implements Unbinder {
  private MemoDetailActivity target;

  private View view2131297173;

  private View view2131296368;

  @UiThread
  public MemoDetailActivity_ViewBinding(MemoDetailActivity target) {
    // Uses the window's decor view, so ids resolve across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemoDetailActivity_ViewBinding(final MemoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mTv_title'", EditText.class);
    target.mTv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTv_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pro_type, "field 'mTv_pro_type' and method 'onViewClicked'");
    target.mTv_pro_type = Utils.castView(view, R.id.tv_pro_type, "field 'mTv_pro_type'", TextView.class);
    view2131297173 = view;
    // The debouncing listener passes the clicked view on, and onViewClicked tells the two sources
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keep, "field 'mBtn_keep' and method 'onViewClicked'");
    target.mBtn_keep = Utils.castView(view, R.id.btn_keep, "field 'mBtn_keep'", Button.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid and the recording tab get no listener here; the activity handles grid taps through
    // the grid's adapter.
    target.mImageGridView = Utils.findRequiredViewAsType(source, R.id.id_image_view, "field 'mImageGridView'", RecyclerView.class);
    target.mTab_record_file = Utils.findRequiredViewAsType(source, R.id.tab_record_file, "field 'mTab_record_file'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoDetailActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mTv_title = null;
    target.mTv_content = null;
    target.mTv_pro_type = null;
    target.mBtn_keep = null;
    target.mImageGridView = null;
    target.mTab_record_file = null;

    // Removing the listeners stops the kept views from calling into the activity after unbinding.
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
  }
}
