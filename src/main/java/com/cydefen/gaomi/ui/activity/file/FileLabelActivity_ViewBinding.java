/*
 * Looks up FileLabelActivity's list, no-data text and add-label text by id, and nulls them on
 * unbind. No listeners are attached, so unbind only clears fields. It works once; after that
 * target is null and another call throws IllegalStateException.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class FileLabelActivity_ViewBinding implements Unbinder {
    private FileLabelActivity target;

    @UiThread
    public FileLabelActivity_ViewBinding(FileLabelActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FileLabelActivity_ViewBinding(FileLabelActivity target, View source) {
        this.target = target;

        // Throws if recyclerView is absent from source or is not a RecyclerView; the same rule
        // holds for the two TextView lookups.
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", RecyclerView.class);
        target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
        target.mTv_add_label = Utils.findRequiredViewAsType(source, R.id.tv_add_label, "field 'mTv_add_label'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileLabelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw rather than null the fields again.
        this.target = null;

        target.xRecyclerView = null;
        target.mTv_no_data = null;
        target.mTv_add_label = null;
    }
}
