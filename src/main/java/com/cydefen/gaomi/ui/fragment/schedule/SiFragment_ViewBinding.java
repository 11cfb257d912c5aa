/*
 * Connects SiFragment's two RecyclerViews, its toggle button and its empty-state text to views in
 * the inflated layout, and routes button clicks to SiFragment.onClick. unbind() releases all of
 * this once. It nulls the four fields and detaches the click listener that the constructor
 * attached.
 */
package com.cydefen.gaomi.ui.fragment.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

public class SiFragment_ViewBinding implements Unbinder {
    private SiFragment target;

    /**
     * Keeps the button view itself so unbind() can remove its listener after the field in target
     * has been cleared.
     */
    private View iscompleteView;

    @UiThread
    public SiFragment_ViewBinding(final SiFragment target, View source) {
        this.target = target;

        target.mRv_no_complete = Utils.findRequiredViewAsType(source, R.id.rv_no_complete, "field 'mRv_no_complete'", RecyclerView.class);
        target.mRv_complete = Utils.findRequiredViewAsType(source, R.id.rv_complete, "field 'mRv_complete'", RecyclerView.class);
        View view;
        // The button is found first as a plain View and then cast to Button. A missing id or a
        // wrong type throws, naming both the field and the onClick method.
        view = Utils.findRequiredView(source, R.id.btn_iscomplete, "field 'mBtn_iscomplete' and method 'onClick'");
        target.mBtn_iscomplete = Utils.castView(view, R.id.btn_iscomplete, "field 'mBtn_iscomplete'", Button.class);
        iscompleteView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before they reach target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv_no_complete = null;
        target.mRv_complete = null;
        target.mBtn_iscomplete = null;
        target.mTv_no_data = null;

        // Detaching the listener stops clicks from reaching a fragment whose bindings are cleared.
        iscompleteView.setOnClickListener(null);
        iscompleteView = null;
    }
}
