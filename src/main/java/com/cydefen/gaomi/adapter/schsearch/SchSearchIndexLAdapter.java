/*
 * Shows calendar entries from a home search result as RecyclerView rows. onCreateViewHolder
 * inflates item_search_index_list into an IndexListViewHolder, whose ButterKnife binding fills its
 * view fields. onBindViewHolder then writes the entry's title and a client and project line into
 * that holder.
 */
package com.cydefen.gaomi.adapter.schsearch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.HomeSearch;
import com.cydefen.gaomi.pojo.IndexList;

public class SchSearchIndexLAdapter extends BaseRecyclerViewAdapter<SchSearchIndexLAdapter.IndexListViewHolder, HomeSearch.CalendarListBean> {

    private IndexList indexList;

    public SchSearchIndexLAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(IndexListViewHolder holder, int position, HomeSearch.CalendarListBean calendar) {
        holder.mTv_title.setText(calendar.getTitle());
        // TextUtils.isEmpty treats null and "" alike. With client "A" and project "P" the line
        // reads "@A  P", and with no client it reads "  P", keeping the same two leading spaces.
        if (TextUtils.isEmpty(calendar.getClient_name())) {
            holder.mTv_nickname.setText("  " + calendar.getProject_name());
        } else {
            holder.mTv_nickname.setText("@" + calendar.getClient_name() + "  " + calendar.getProject_name());
        }
    }

    @Override
    public IndexListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are resolved.
        return new IndexListViewHolder(inflater.inflate(R.layout.item_search_index_list, parent, false));
    }

    class IndexListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_edit)
        ImageView mIv_edit;
        @BindView(R.id.iv_sch_notice)
        ImageView mIv_sch_notice;
        @BindView(R.id.tv_title)
        TextView mTv_title;
        @BindView(R.id.et_content)
        TextView mEt_content;
        @BindView(R.id.tv_nickname)
        TextView mTv_nickname;
        @BindView(R.id.tab_index_list)
        RelativeLayout mTab_index_list;

        public IndexListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
