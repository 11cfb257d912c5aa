/*
 * Shows a read-only list of FileProList projects. onCreateViewHolder inflates item_file_pro_list,
 * and onBindViewHolder sets the name, warranty label and day count, with no listeners or per-row
 * state.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.FileProList;

public class FileProAdapter extends BaseRecyclerViewAdapter<FileProAdapter.FileProViewHolder, FileProList> {


    public FileProAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(FileProAdapter.FileProViewHolder holder, int position, FileProList data) {
        // The project name is wrapped in fixed opening and closing brackets; a null name would
        // show as the text null between them.
        holder.mTv_nickname.setText("《"+data.getProject_name() + "》");
        // Zero selects one label and any other value selects the other; both branches set text, so
        // a recycled row never keeps an old label.
        if(data.getWarranty() == 0){
            holder.mTv_warranty.setText("未授权");
        }else{
            holder.mTv_warranty.setText("已授权");
        }
        holder.mTv_days.setText(data.getDays()+"天");
    }

    @Override
    public FileProAdapter.FileProViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new FileProViewHolder(inflater.inflate(R.layout.item_file_pro_list, parent, false));
    }

    class FileProViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_nickname)
        TextView mTv_nickname;
        @BindView(R.id.tv_warranty)
        TextView mTv_warranty;
        @BindView(R.id.tv_day)
        TextView mTv_days;

        public FileProViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
