/*
 * Shows Message items as rows with the title and creation time, inflated from item_message.
 * onCreateViewHolder makes a holder whose constructor binds both text views through ButterKnife.
 * onBindViewHolder copies the two strings into them on every bind and attaches no listeners, so a
 * recycled row never shows stale text.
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
import com.cydefen.gaomi.pojo.Message;

public class MessageAdapter extends BaseRecyclerViewAdapter<MessageAdapter.MessageViewHolder, Message>  {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position, Message data) {
        holder.mTv_title.setText(data.getTitle());
        // The row shows the creation time as it comes from getCreate_time, without any
        // reformatting here.
        holder.mTv_createtime.setText(data.getCreate_time());
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new MessageViewHolder
                (inflater.inflate(R.layout.item_message,parent,false));
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTv_title;
        @BindView(R.id.tv_createtime)
        TextView mTv_createtime;

        /**
         * ButterKnife.bind runs here so both fields are filled before onBindViewHolder reads them.
         */
        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
