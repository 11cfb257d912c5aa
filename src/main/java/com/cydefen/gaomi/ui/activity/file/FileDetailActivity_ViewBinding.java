/*
 * Binds FileDetailActivity's view fields and two click targets from a view hierarchy, and undoes
 * that binding. The constructor looks up each required view by id and stores it in the activity's
 * package-visible fields. It also attaches debouncing click listeners to the float_file_add and
 * float_schedule_add views. Both listeners forward to target.onViewClicked, so the activity tells
 * them apart by the view it receives. unbind clears the fields and detaches both listeners, and it
 * can run only once.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FileDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null value marks the binding as already cleared.
     */
    private FileDetailActivity target;

    /**
     * Kept so unbind can remove the listener set on the float_file_add view; view2131296534 does
     * the same for float_schedule_add.
     */
    private View view2131296533;
    private View view2131296534;

    @UiThread
    public FileDetailActivity_ViewBinding(FileDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FileDetailActivity_ViewBinding(final FileDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent from source or the view has
        // another class; the quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
        target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
        target.mTv_warranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'mTv_warranty'", TextView.class);
        target.mTv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTv_label'", TextView.class);
        target.mTab_file = Utils.findRequiredViewAsType(source, R.id.tab_file, "field 'mTab_file'", RelativeLayout.class);
        target.mTab_no_info = Utils.findRequiredViewAsType(source, R.id.tab_no_info, "field 'mTab_no_info'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.float_file_add, "method 'onViewClicked'");
        view2131296533 = view;
        // DebouncingOnClickListener filters out repeated clicks arriving in quick succession, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.float_schedule_add, "method 'onViewClicked'");
        view2131296534 = view;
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
        FileDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind call throw instead of clearing twice.
        this.target = null;

        target.titleBar = null;
        target.xRecyclerView = null;
        target.mTv_nickname = null;
        target.mTv_warranty = null;
        target.mTv_label = null;
        target.mTab_file = null;
        target.mTab_no_info = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity, which they
        // captured as target.
        view2131296533.setOnClickListener(null);
        view2131296533 = null;
        view2131296534.setOnClickListener(null);
        view2131296534 = null;
    }
}
