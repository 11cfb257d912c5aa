/*
 * Shows FileProList projects with a name, a warranty label, a day count, an optional pinyin header
 * and a checkbox. onCreateViewHolder inflates item_file_pro_batch_list, and onBindViewHolder fills
 * each row. It restores the row's checkbox from checkedPositions, then attaches a listener that
 * records each change and forwards it to the one given to setOnCheckListener.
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

/**
 * Selectable project list. It remembers checked rows only to redraw them, so whoever owns the
 * listener must track selection.
 */
public class FileProBatchAdapter extends BaseRecyclerViewAdapter<FileProBatchAdapter.FileProBatchViewHolder, FileProList> {

    private OnCheckListener onCheckListener;
    /**
     * Keyed by adapter position. get returns false for a position never stored, so rows start
     * unchecked, and unchecking stores false rather than removing the key.
     */
    private final SparseBooleanArray checkedPositions = new SparseBooleanArray();


    public FileProBatchAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(FileProBatchViewHolder holder, final int position, FileProList data) {
        holder.mTv_nickname.setText(data.getProject_name());
        if(data.getWarranty() == 0){
            holder.mTv_warranty.setText("未授权");
        }else{
            holder.mTv_warranty.setText("已授权");
        }
        holder.mTv_days.setText(data.getDays()+"天");

        if(!TextUtils.isEmpty(data.getFirstPinYin())){
            holder.mTv_pinyin.setVisibility(View.VISIBLE);
            holder.mTv_pinyin.setText(data.getFirstPinYin());
        }else{
            holder.mTv_pinyin.setVisibility(View.GONE);
        }

        // Removing the listener first stops setChecked on a recycled holder from firing the
        // previous row's listener. That listener would write the wrong position into
        // checkedPositions and report a change the user never made.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checkedPositions.get(position));
        // Attached only after the state is restored, so it runs only on user taps. onCheckListener
        // must be set by then, and the position is the one captured for this bind.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkedPositions.put(position, b);
                onCheckListener.onCheck(position,b);
            }
        });
    }

    @Override
    public FileProBatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new FileProBatchViewHolder(inflater.inflate(R.layout.item_file_pro_batch_list,parent,false));
    }

    class FileProBatchViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_nickname)
        TextView mTv_nickname;
        @BindView(R.id.tv_warranty)
        TextView mTv_warranty;
        @BindView(R.id.tv_day)
        TextView mTv_days;
        @BindView(R.id.tv_pinyin)
        TextView mTv_pinyin;

        @BindView(R.id.cb_checked)
        CheckBox checkBox;

        public FileProBatchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnCheckListener{

        void onCheck(int position, boolean b);
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }
}
