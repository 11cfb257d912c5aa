/*
 * Shows a list of strings as checkbox rows in a RecyclerView. BaseRecyclerViewAdapter inflates
 * each row through onCreateViewHolder and passes that row's string to onBindViewHolder, which sets
 * it as the checkbox label.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;

public class WeekAdapters extends BaseRecyclerViewAdapter<WeekAdapters.FileViewHolder, String> {

    private WeekAdapter.OnCheckListener onCheckListener;

    public WeekAdapters(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(FileViewHolder holder, final int position, String data) {
        // Only the label is bound; the checked state is left to the CheckBox itself.
        holder.mCb_week.setText(data);
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // The parent supplies layout params, but RecyclerView does the attaching.
        return new FileViewHolder(inflater.inflate(R.layout.item_sch_week, parent, false));
    }

    public void setOnCheckListener(WeekAdapter.OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }


    class FileViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_week)
        CheckBox mCb_week;

        public FileViewHolder(View itemView) {
            super(itemView);
            // Fills mCb_week from itemView through this holder's binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCheckListener {
        /**
         * Same shape as WeekAdapter.OnCheckListener: row index and new checked state.
         */
        void onCheck(int index, boolean check);
    }


}
