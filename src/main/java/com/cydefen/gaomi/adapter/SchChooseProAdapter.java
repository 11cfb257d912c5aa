/*
 * Lists FileProList projects as checkable rows with a name, authorization text, day count and
 * pinyin header, inflated from item_file_pro_batch_list. Checked states live in a
 * SparseBooleanArray keyed by adapter position. onBindViewHolder restores that state on recycled
 * holders. The checkbox listener updates the array before calling the OnCheckListener set via
 * setOnCheckListener.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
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
import com.cydefen.gaomi.pojo.FileProList;

public class SchChooseProAdapter extends BaseRecyclerViewAdapter<SchChooseProAdapter.SchChooseProViewHolder, FileProList> {

    private OnCheckListener onCheckListener;
    /**
     * Maps position to checked state; positions never toggled read false. Entries are never
     * shifted or removed here, so they follow positions, not items.
     */
    private final SparseBooleanArray mChecked = new SparseBooleanArray();

    public SchChooseProAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(final SchChooseProViewHolder holder, final int position, final FileProList data) {
        holder.mTv_nickname.setText(data.getProject_name());
        // 0 gives 未授权 (not authorized); any other value gives 已授权 (authorized).
        if (data.getWarranty() == 0) {
            holder.mTv_warranty.setText("未授权");
        } else {
            holder.mTv_warranty.setText("已授权");
        }
        // Day count plus 天, e.g. 30 shows 30天.
        holder.mTv_days.setText(data.getDays() + "天");
        if (!TextUtils.isEmpty(data.getFirstPinYin())) {
            holder.mTv_pinyin.setVisibility(View.VISIBLE);
            holder.mTv_pinyin.setText(data.getFirstPinYin());
        } else {
            holder.mTv_pinyin.setVisibility(View.GONE);
        }
        // Detaching first stops setChecked below from firing the previous row's listener. That
        // listener would write the restored value into mChecked under its old position and report
        // it.
        holder.mCb_checked.setOnCheckedChangeListener(null);
        // Restores the stored state. A position with no entry, for example a fresh row 8, shows
        // unchecked.
        holder.mCb_checked.setChecked(mChecked.get(position));
        holder.mCb_checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Saved before the callback, so the row comes back checked whenever its holder is
                // rebound later.
                mChecked.put(position, b);
                onCheckListener.onCheck(position, b);
            }
        });


    }

    @Override
    public SchChooseProViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater layoutInflater) {
        return new SchChooseProViewHolder(layoutInflater.inflate(R.layout.item_file_pro_batch_list, parent, false));
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    class SchChooseProViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nickname)
        TextView mTv_nickname;
        @BindView(R.id.tv_warranty)
        TextView mTv_warranty;
        @BindView(R.id.tv_day)
        TextView mTv_days;
        @BindView(R.id.tv_pinyin)
        TextView mTv_pinyin;
        @BindView(R.id.cb_checked)
        CheckBox mCb_checked;


        public SchChooseProViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Called after mChecked is updated, with the row position and new state.
     */
    public interface OnCheckListener {
        void onCheck(int position, boolean isCheck);
    }
}
