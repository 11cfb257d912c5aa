/*
 * Looks up FileDetailListActivity's seven view fields by id in a view hierarchy and clears them
 * again on unbind. Unlike the FileDetailActivity binding, it attaches no listeners, so unbind only
 * nulls the fields. unbind may run once; a second call throws IllegalStateException because target
 * is already null.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;

public class FileDetailListActivity_ViewBinding implements Unbinder {
    private FileDetailListActivity target;

    @UiThread
    public FileDetailListActivity_ViewBinding(FileDetailListActivity target) {
        // Roots the lookups at the window's decor view, which requires the content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FileDetailListActivity_ViewBinding(FileDetailListActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view has another class; note
        // that the layout id tv_titles feeds the field mTv_title.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
        target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'mTv_title'", TextView.class);
        target.mTv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTv_desc'", TextView.class);
        target.mTv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'mTv_createtime'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridView.class);
        target.mTab_record_file = Utils.findRequiredViewAsType(source, R.id.tab_record_file, "field 'mTab_record_file'", LinearLayout.class);
        target.mIv_doc = Utils.findRequiredViewAsType(source, R.id.iv_doc, "field 'mIv_doc'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileDetailListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeat call fail fast instead of clearing
        // twice.
        this.target = null;

        target.titleBar = null;
        target.mTv_title = null;
        target.mTv_desc = null;
        target.mTv_createtime = null;
        target.mGridView = null;
        target.mTab_record_file = null;
        target.mIv_doc = null;
    }
}
