/*
 * Displays MemoList search results as rows showing title and update time, inflated from
 * item_memo_search. onCreateViewHolder builds a holder whose constructor binds the two text views
 * through ButterKnife. onBindViewHolder only copies the two strings into them and attaches no
 * click handling.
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
import com.cydefen.gaomi.pojo.MemoList;

public class MemoSearchAdapter extends BaseRecyclerViewAdapter<MemoSearchAdapter.MemoSearchViewHolder, MemoList> {


    public MemoSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(MemoSearchViewHolder holder, int position, MemoList data) {

        // Both views are set on every bind, so a recycled row never keeps an earlier result's
        // text.
        holder.mTv_title.setText(data.getTitle());
        holder.mTv_time.setText(data.getUpdate_time());

    }

    @Override
    public MemoSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new MemoSearchViewHolder
                (inflater.inflate(R.layout.item_memo_search,parent,false));
    }

    class MemoSearchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTv_title;
        @BindView(R.id.tv_time)
        TextView mTv_time;

        /**
         * bind must complete in the constructor so mTv_title and mTv_time are set before any bind
         * call.
         */
        public MemoSearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
