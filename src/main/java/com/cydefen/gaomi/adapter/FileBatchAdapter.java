/*
 * Shows FileBean rows with a name, a warranty label, a day count, a call button, an optional
 * pinyin header and a checkbox. onCreateViewHolder inflates item_file_batch, and the holder binds
 * its fields through ButterKnife. onBindViewHolder then fills each row and wires its listeners.
 * Checked rows are remembered in the state map, keyed by adapter position. Each check is also
 * passed to the listener given to setOnCheckListener, which must be set before any row is checked.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.FileBean;
import com.cydefen.gaomi.util.AndroidUtil;

import java.util.HashMap;

public class FileBatchAdapter extends BaseRecyclerViewAdapter<FileBatchAdapter.FileBatchViewHolder, FileBean> {

    private OnCheckListener onCheckListener;


    /**
     * Holds only checked positions, each mapped to true; an unchecked position has no entry, so a
     * null lookup means unchecked.
     */
    HashMap<Integer,Boolean>  state = new HashMap<>();

    public FileBatchAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(FileBatchAdapter.FileBatchViewHolder holder, final int position, final FileBean data) {
        holder.mTv_nickname.setText(data.getClient_name());
        // A warranty of zero picks one fixed label, and any other value, including a negative one,
        // picks the other.
        if(data.getWarranty() == 0){
            holder.mTv_warranty.setText("未授权");
        }else{
            holder.mTv_warranty.setText("已授权");
        }
        // The day count is joined with a fixed suffix, so a value of 3 shows as 3 followed by that
        // suffix.
        holder.mTv_days.setText(data.getDays()+"天");

        holder.mIv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtil.toCallPhone(getContext(),data.getContact_way1());
            }
        });

        // The else branch is needed because a recycled holder keeps the previous row's visibility;
        // GONE makes the header take no space.
        if(!TextUtils.isEmpty(data.getFirstPinYin())){
            holder.mTv_pinyin.setVisibility(View.VISIBLE);
            holder.mTv_pinyin.setText(data.getFirstPinYin());
        }else{
            holder.mTv_pinyin.setVisibility(View.GONE);
        }

        // This listener replaces the one left on a recycled holder. It is attached before the
        // setChecked below, so restoring a checked row also runs it and calls onCheck for that
        // position.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    onCheckListener.onCheck(position, b);
                    state.put(position,b);
                }else{
                    state.remove(position);
                }
            }
        });
        holder.checkBox.setChecked(state.get(position)!=null);
    }

    @Override
    public FileBatchAdapter.FileBatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new FileBatchViewHolder(inflater.inflate(R.layout.item_file_batch,parent,false));
    }

    class FileBatchViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_nickname)
        TextView mTv_nickname;
        @BindView(R.id.tv_warranty)
        TextView mTv_warranty;
        @BindView(R.id.tv_day)
        TextView mTv_days;
        @BindView(R.id.iv_call)
        ImageView mIv_call;
        @BindView(R.id.tv_pinyin)
        TextView mTv_pinyin;
        @BindView(R.id.cb_checked)
        CheckBox checkBox;


        public FileBatchViewHolder(View itemView) {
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
