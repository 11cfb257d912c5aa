/*
 * Lists teaching items, each row showing a title, a creation time and a thumbnail.
 * onCreateViewHolder inflates item_teach and the holder binds its views; onBindViewHolder copies
 * the item's fields into them.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.TeachList;
import com.bumptech.glide.Glide;

public class TeachAdapter extends BaseRecyclerViewAdapter<TeachAdapter.TeachViewHolder, TeachList> {


    public TeachAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(TeachViewHolder holder, int position, TeachList data) {
        holder.mTv_title.setText(data.getTitle());
        // The time gets a fixed prefix, so a create_time value T shows as "时间：T".
        holder.mTv_createtime.setText("时间："+data.getCreate_time());
        // Glide, tied to the adapter's context, loads the thumb value asynchronously into the
        // row's image view.
        Glide.with(getContext()).load(data.getThumb()).into(holder.mIv_thumb);

    }

    @Override
    public TeachViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new TeachViewHolder(inflater.inflate(R.layout.item_teach,parent,false));
    }

    class TeachViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView mTv_title;
        @BindView(R.id.tv_time)
        TextView mTv_createtime;
        @BindView(R.id.iv_thumb)
        ImageView mIv_thumb;


        public TeachViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
