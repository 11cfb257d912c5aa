/*
 * Shows FileLabelList entries as rows with a label name, its count in parentheses and a check box.
 * Each change of the box is forwarded, with the row position, to a listener typed as
 * BirthdayBatchAdapter.OnCheckListener and set through setOnCheckListener.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.FileLabelList;

public class LabelListAdapter extends BaseRecyclerViewAdapter<LabelListAdapter.LabelListViewHolder, FileLabelList> {

    private BirthdayBatchAdapter.OnCheckListener onCheckListener;

    public LabelListAdapter(Context context) {
        super(context);
    }

    @Override
    public LabelListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new LabelListViewHolder(inflater.inflate(R.layout.item_trade_list, parent, false));
    }

    @Override
    public void onBindViewHolder(LabelListViewHolder holder, int position, FileLabelList data) {
        // A label "L" with a count of 3 shows as "L(3)".
        holder.mTv_name.setText(data.getLabel_name() + "(" + data.getCount() + ")");
        // The old listener is removed first, so that setChecked below, which fires checked-change
        // events, does not report a change for the row this holder was previously bound to.
        holder.mCb_check.setOnCheckedChangeListener(null);
        if (data.getStatus() == 1) {
            holder.mCb_check.setChecked(true);
        } else {
            holder.mCb_check.setChecked(false);
        }

        // The listener is attached only after the state is set, so it fires for user toggles and
        // not for the binding itself. It must be set before the first toggle, since there is no
        // null check.
        holder.mCb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onCheckListener.onCheck(position, isChecked);
            }
        });


    }

    class LabelListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTv_name;
        @BindView(R.id.cb_check)
        CheckBox mCb_check;

        public LabelListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnCheckListener(BirthdayBatchAdapter.OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public interface OnCheckListener {
        void onCheck(int position, boolean ischecked);
    }
}
