/*
 * Displays TeamReView.ListBean entries read-only, as item_reviewed rows with details, creation
 * time and a status label. onCreateViewHolder inflates the row and binds it through
 * TeamReViewedViewHolder. onBindViewHolder only sets the three texts and attaches no buttons or
 * listeners.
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
import com.cydefen.gaomi.adapter.base.PhotoGridViewAdapter;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.TeamReView;

public class TeamReViewedAdapter extends BaseRecyclerViewAdapter<TeamReViewedAdapter.TeamReViewedViewHolder, TeamReView.ListBean> {

    private PhotoGridViewAdapter adapter;
    private   Context  context;
    public TeamReViewedAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(TeamReViewedViewHolder holder, int i, TeamReView.ListBean data) {

      holder.mTv_title.setText(data.getDetails());
      holder.mTv_createtime.setText(data.getCreate_time());

      // Status codes map to the Chinese labels: 0 is review rejected, 1 is pending review and 2 is
      // review approved. For example, an entry with status 2 shows the approved label.
      if(data.getStatus()==0){
          holder.mTv_status.setText("审核拒绝");
      }else if(data.getStatus()==1){
            holder.mTv_status.setText("待审核");
      }else if(data.getStatus()==2){
            holder.mTv_status.setText("审核通过");
      }


    }


    @Override
    public TeamReViewedViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_reviewed, parent, false);
        return new TeamReViewedViewHolder(view);
    }

    class TeamReViewedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTv_title;
        @BindView(R.id.tv_time)
        TextView mTv_createtime;
        @BindView(R.id.tv_status)
        TextView mTv_status;


        /**
         * ButterKnife.bind finds the matching view binding for this holder and fills the three
         * fields from view.
         */
        public TeamReViewedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
