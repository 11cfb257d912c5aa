/*
 * Lists client file labels from a home search result, one row per label. onCreateViewHolder
 * inflates item_search_label into a holder bound by ButterKnife, and onBindViewHolder sets the
 * label name and a line showing the client.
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

public class SchSearchLabelAdapter extends BaseRecyclerViewAdapter<SchSearchLabelAdapter.SchSearchMemoViewHolder, HomeSearch.ClientFileLabelListBean> {

    public SchSearchLabelAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(SchSearchMemoViewHolder holder, int position, HomeSearch.ClientFileLabelListBean clientFileLabelList) {
        holder.mTv_label_name.setText(clientFileLabelList.getLabel_name());
        // A fixed caption with a full-width colon comes before the client, so client "A" shows as
        // "包含：A". String concatenation would print a null name as "null".
        holder.mTv_client_name.setText("包含："+clientFileLabelList.getClient_name());
    }

    @Override
    public SchSearchMemoViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new SchSearchMemoViewHolder(inflater.inflate(R.layout.item_search_label, parent, false));
    }

    /**
     * The holder's two fields are filled by the matching binding class when ButterKnife.bind runs
     * in the constructor.
     */
    class SchSearchMemoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_label_name)
        TextView mTv_label_name;
        @BindView(R.id.tv_client_name)
        TextView mTv_client_name;

        public SchSearchMemoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
