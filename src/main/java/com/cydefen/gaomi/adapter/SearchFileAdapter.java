/*
 * Lists client files found by a search, one row per ClientfileBean. onCreateViewHolder inflates
 * item_sch_search_file and the holder binds its views through ButterKnife; onBindViewHolder then
 * fills in the name and day count from the bean.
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
import com.cydefen.gaomi.pojo.ClientFileSearch;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchFileAdapter extends BaseRecyclerViewAdapter<SearchFileAdapter.SearchFileViewHolder, ClientFileSearch.ClientfileBean> {

    public SearchFileAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(SearchFileViewHolder holder, int position, ClientFileSearch.ClientfileBean data) {
        holder.mTv_nickname.setText(data.getClient_name());
        // The day count gets the 天 suffix appended, so a day value of 12 shows as "12天". The
        // warranty text, call icon and head image are not set here and keep whatever the view
        // already shows.
        holder.mTv_days.setText((data.getDay()+"天"));

    }

    @Override
    public SearchFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Passing false keeps the inflated row unattached; the RecyclerView adds it itself, while
        // the parent still supplies the layout params.
        return new SearchFileViewHolder(inflater.inflate(R.layout.item_sch_search_file,parent,false));
    }

    class SearchFileViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_nickname)
        TextView mTv_nickname;
        @BindView(R.id.tv_warranty)
        TextView mTv_warranty;
        @BindView(R.id.tv_days)
        TextView mTv_days;
        @BindView(R.id.iv_call)
        ImageView mIv_call;

        @BindView(R.id.iv_head)
        CircleImageView mIv_head;

        public SearchFileViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
