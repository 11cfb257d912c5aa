/*
 * Shows IndexList.ListBean entries as cards with a title, client and project names, content,
 * update time, a notice icon and a completion icon. onCreateViewHolder inflates item_photo_keep,
 * and the holder's constructor binds eight views through ButterKnife. onBindViewHolder fills the
 * text fields and sets both icons from two integer flags. Each flag sets its icon on both
 * branches, so a recycled card never keeps the previous item's icon state.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.cydefen.gaomi.pojo.IndexList;

public class PhotoKeepAdapter extends BaseRecyclerViewAdapter<PhotoKeepAdapter.PhotoKeepViewHolder, IndexList.ListBean> {

    private IndexList indexList ;

    public PhotoKeepAdapter(Context context) {
        super(context);
    }


    @Override
    public PhotoKeepViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new PhotoKeepViewHolder
                (inflater.inflate(R.layout.item_photo_keep,parent,false));
    }

    @Override
    public void onBindViewHolder(final PhotoKeepViewHolder holder, int position, IndexList.ListBean data) {

        holder.mTv_title.setText(data.getTitle());
        // The two names are joined with two spaces; a client "A" and project "B" show as "A  B".
        holder.mTv_nickname.setText(data.getClient_name() + "  " + data.getProject_name());
        holder.mEt_content.setText(data.getContent());
        holder.mTv_update_time.setText(data.getUpdate_time());
        // Only push_status 1 shows the notice icon. Any other value, 0 included, uses GONE, which
        // also removes the icon's space from the layout.
        if(data.getPush_status() == 1){
            holder.mIv_sch_notice.setVisibility(View.VISIBLE);
        }else{
            holder.mIv_sch_notice.setVisibility(View.GONE);
        }

        // A status of 1 selects the complete image and any other value the not-complete one.
        // Either is set as the view's background, not as its image source.
        if (data.getStatus() == 1){
            holder.mIv_complete.setBackgroundResource(R.mipmap.ic_complete);
        }else {
            holder.mIv_complete.setBackgroundResource(R.mipmap.ic_no_complete);
        }

    }

    /**
     * Holds the eight card views that ButterKnife fills in the constructor.
     */
    class PhotoKeepViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTv_title;
        @BindView(R.id.tv_nickname)
        TextView mTv_nickname;
        @BindView(R.id.et_content)
        TextView mEt_content;
        @BindView(R.id.iv_edit)
        ImageView mIv_edit;
        @BindView(R.id.iv_sch_notice)
        ImageView mIv_sch_notice;
        @BindView(R.id.tab_index_list)
        RelativeLayout mTab_index_list;
        @BindView(R.id.iv_complete)
        ImageView mIv_complete;
        @BindView(R.id.tv_update_time)
        TextView mTv_update_time;

        /**
         * bind must finish before onBindViewHolder writes to these fields.
         */
        public PhotoKeepViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
