/*
 * Shows a list of projects with one row per FileProList item: a bracketed name, an authorization
 * label, a day count and an optional initial-letter header. Rows are inflated and their views
 * bound in onCreateViewHolder. Each time a holder is reused, onBindViewHolder fills it from the
 * item.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.FileProList;

public class FileProNameAdapter extends BaseRecyclerViewAdapter<FileProNameAdapter.FileProNameViewHolder,FileProList> {


    public FileProNameAdapter(Context context) {
        super(context);

    }

    @Override
    public void onBindViewHolder(FileProNameViewHolder holder, int position, FileProList data) {
        // A project name "Demo" is shown as 《Demo》.
        holder.mTv_nickname.setText("《" + data.getProject_name() + "》");
        // Only a warranty of exactly 0 counts as unauthorized; any other value, negative ones
        // included, shows the authorized label.
        if (data.getWarranty() == 0){
            holder.mTv_warranty.setText("未授权");
        }else {
            holder.mTv_warranty.setText("已授权");
        }
        // A days value of 30 is shown as "30天".
        holder.mTv_days.setText(data.getDays() + "天");

        // Both branches set the visibility because a recycled holder may still show the previous
        // row's letter; GONE also removes the header's space.
        if (!TextUtils.isEmpty(data.getFirstPinYin())){
            holder.mTv_pinyin.setVisibility(View.VISIBLE);
            holder.mTv_pinyin.setText(data.getFirstPinYin());
        }else {
            holder.mTv_pinyin.setVisibility(View.GONE);
        }
    }

    @Override
    public FileProNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Passing false lets the row take the parent's layout params without attaching it, since
        // RecyclerView adds the view itself.
        return new FileProNameViewHolder(inflater.inflate(R.layout.item_file_pro_name_list, parent, false));
    }

    class FileProNameViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_nickname)
        TextView mTv_nickname;  //项目名称
        @BindView(R.id.tv_warranty)
        TextView mTv_warranty;  //是否授权
        @BindView(R.id.tv_day)
        TextView mTv_days;  //天数
        @BindView(R.id.tv_pinyin)
        TextView mTv_pinyin;  //首字母拼音

        public FileProNameViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; they must stay non-private so the binding
            // class can assign them.
            ButterKnife.bind(this, itemView);
        }
    }
}
