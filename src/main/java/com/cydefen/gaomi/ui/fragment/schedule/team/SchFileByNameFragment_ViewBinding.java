/*
 * Attaches the index bar, list and no-data text of a SchFileByNameFragment from its layout, and
 * clears them on unbind. The constructor runs on the UI thread once the layout exists, and unbind
 * may be called only once.
 */
package com.cydefen.gaomi.ui.fragment.schedule.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.customview.IndexListBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SchFileByNameFragment_ViewBinding implements Unbinder
{
    private SchFileByNameFragment target;

    @UiThread
    public SchFileByNameFragment_ViewBinding(SchFileByNameFragment target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class, naming the field in the message.
        target.mIndexListBean = Utils.findRequiredViewAsType(source, R.id.hintSideBar, "field 'mIndexListBean'", IndexListBar.class);
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
        target.mTv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTv_no_data'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SchFileByNameFragment target = this.target;
        // target is nulled on the first unbind, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIndexListBean = null;
        target.xRecyclerView = null;
        target.mTv_no_data = null;
    }
}
