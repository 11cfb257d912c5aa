/*
 * Shows trimmed strings as checkbox rows and remembers which positions are checked. showViewHolder
 * restores each row's state from mChecked, keyed by position. It then installs a listener that
 * records changes there and forwards them to the FileBatchAdapter.OnCheckListener passed to
 * setOnCheckListener.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.base.AbsRecyclerAdapter;
import com.cydefen.gaomi.adapter.base.AbsViewHolder;

import java.util.List;

public class WeekGridAdapter extends AbsRecyclerAdapter<String> {
    private FileBatchAdapter.OnCheckListener onCheckListener;
    /**
     * Keyed by adapter position; a position never toggled reads as false.
     */
    private final SparseBooleanArray mChecked = new SparseBooleanArray();

    public WeekGridAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    protected AbsViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(mInflater.inflate(R.layout.item_sch_week, parent, false));
    }


    @Override
    protected void showViewHolder(AbsViewHolder holder, final int position) {
        ImageHolder imageHolder = (ImageHolder) holder;
        // Surrounding spaces are dropped, so " Mon " is shown as "Mon".
        String week = mData.get(position).trim();

        imageHolder.mCb_week.setText(week);
        // The old listener is removed before setChecked, so restoring a reused row's state does
        // not fire the previous position's listener and write a wrong entry into mChecked.
        imageHolder.mCb_week.setOnCheckedChangeListener(null);
        imageHolder.mCb_week.setChecked(mChecked.get(position));

        imageHolder.mCb_week.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mChecked.put(position, b);
                // A listener must be set before the first tap; the state is recorded first either
                // way.
                onCheckListener.onCheck(position, b);
            }
        });

    }

    public void setOnCheckListener(FileBatchAdapter.OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }


    private static class ImageHolder extends AbsViewHolder {
        CheckBox mCb_week;

        ImageHolder(View itemView) {
            super(itemView);
            mCb_week = (CheckBox) itemView.findViewById(R.id.cb_week);
        }
    }

    public interface OnCheckListener {
        void onCheck(int index, boolean check);
    }


}
