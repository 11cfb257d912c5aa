/*
 * Looks up the MemoAddActivity views by id, stores them in the activity's fields, and routes
 * clicks on three of them to the activity's onViewClicked. The constructor keeps those three
 * clickable views in its own fields so that unbind can later clear their listeners. Every lookup
 * is a required one, so a view missing from the layout fails during binding, not at first use.
 * unbind clears the activity fields and the listeners, and it may run only once.
 */
package com.cydefen.gaomi.ui.activity.memo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class MemoAddActivity_ViewBinding implements Unbinder {
  private MemoAddActivity target;

  private View view2131296631;

  private View view2131296961;

  private View view2131296368;

  @UiThread
  public MemoAddActivity_ViewBinding(MemoAddActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemoAddActivity_ViewBinding(final MemoAddActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.mEt_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEt_title'", EditText.class);
    target.mTv_pro_type = Utils.findRequiredViewAsType(source, R.id.tv_pro_type, "field 'mTv_pro_type'", TextView.class);
    target.mEt_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEt_content'", EditText.class);
    target.mImageGridView = Utils.findRequiredViewAsType(source, R.id.id_image_view, "field 'mImageGridView'", RecyclerView.class);
    // The play icon is both a field and a click source. It is looked up once as a plain View, kept
    // for unbind, and then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIv_play' and method 'onViewClicked'");
    target.mIv_play = Utils.castView(view, R.id.iv_play, "field 'mIv_play'", ImageView.class);
    view2131296631 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTv_result'", TextView.class);
    target.mTab_record_file = Utils.findRequiredViewAsType(source, R.id.tab_record_file, "field 'mTab_record_file'", LinearLayout.class);
    // tab_pro_type and btn_keep are click sources only, with no field. All three listeners share
    // one handler, which has to tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.tab_pro_type, "method 'onViewClicked'");
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keep, "method 'onViewClicked'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemoAddActivity target = this.target;
    // target doubles as the bound flag. It is null after the first unbind, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mEt_title = null;
    target.mTv_pro_type = null;
    target.mEt_content = null;
    target.mImageGridView = null;
    target.mIv_play = null;
    target.mTv_result = null;
    target.mTab_record_file = null;

    // The listeners are cleared so that the kept views stop calling into the activity after
    // unbinding.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
  }
}
