/*
 * Shows memo entries from a home search result as rows inflated from item_memo_search.
 * onCreateViewHolder builds the holder, whose constructor binds the title and time views through
 * ButterKnife, and onBindViewHolder writes the memo title into it.
 */
package com.cydefen.gaomi.adapter.schsearch;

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
import com.cydefen.gaomi.pojo.HomeSearch;

public class SchSearchMemoAdapter extends BaseRecyclerViewAdapter<SchSearchMemoAdapter.SchSearchMemoViewHolder, HomeSearch.MemosListBean> {

    public SchSearchMemoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(SchSearchMemoViewHolder holder, int position, HomeSearch.MemosListBean memosList) {
        // Only the title is set for each row, so tv_time keeps whatever the layout defines.
        holder.mTv_title.setText(memosList.getTitle());
    }

    @Override
    public SchSearchMemoViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new SchSearchMemoViewHolder(inflater.inflate(R.layout.item_memo_search, parent, false));
    }

    class SchSearchMemoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTv_title;
        @BindView(R.id.tv_time)
        TextView mTv_time;

        public SchSearchMemoViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching binding class for this holder and fills both
            // fields before onCreateViewHolder returns the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
