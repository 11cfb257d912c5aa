/*
 * Shows IndexList.ListBean entries as rows built from item_team_index_list_complete, each held by
 * a TeamIndexListComViewHolder. onCreateViewHolder inflates a row and binds its views, and
 * onBindViewHolder fills them from one entry and attaches click handlers. Tapping the edit icon
 * opens the detail route with the entry id, and tapping the title shows or hides the content text.
 * Tapping the check box reports the row position to the OnCheckListener given through
 * setOnCheckListener. The check box state itself comes from the entry's status field.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.IndexList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamIndexListComAdapter extends BaseRecyclerViewAdapter<TeamIndexListComAdapter.TeamIndexListComViewHolder, IndexList.ListBean>{

    private boolean isShow=false;
    private UserPresenter mPresenter;
    private IndexList indexList;
    private OnCheckListener onCheckListener;


    public TeamIndexListComAdapter(Context context, UserPresenter mPresenter) {
        super(context);
        this.mPresenter = mPresenter;
    }

    @Override
    public void onBindViewHolder(TeamIndexListComViewHolder holder,  int position, IndexList.ListBean data) {

        holder.mTv_update_time.setText(data.getUpdate_time());
        holder.mTv_title.setText(data.getTitle());
        // The subtitle combines client and project name. With client A and project B it reads "@A
        // 《B》", with only B it reads "《B》", and with only A it reads "@A". With neither it is set
        // empty, so a recycled row shows no stale text.
        if(!TextUtils.isEmpty(data.getClient_name())&&!TextUtils.isEmpty(data.getProject_name())){

            holder.mTv_nickname.setText("@"+data.getClient_name()+"  《"+data.getProject_name()+"》");
        }else if(TextUtils.isEmpty(data.getClient_name())&&!TextUtils.isEmpty(data.getProject_name())){

            holder.mTv_nickname.setText("《"+data.getProject_name()+"》");
        }else if(TextUtils.isEmpty(data.getProject_name())&&!TextUtils.isEmpty(data.getClient_name())){

            holder.mTv_nickname.setText("@"+data.getClient_name());
        }else{
            holder.mTv_nickname.setText("");
        }


        holder.mEt_content.setText(data.getContent());
        // Content is hidden again on every bind, so a recycled row that was expanded for another
        // entry comes back collapsed.
        holder.mEt_content.setVisibility(View.GONE);
        holder.mIv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the route with the entry id as the int extra "id". The id is read from the
                // data this row was bound with.
                ARouter.getInstance().build("/sch/indexlistdetail").withInt("id", data.getId()).navigation();
            }
        });

        holder.mTv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              // Each title tap shows this row's content when it is hidden and hides it when it
              // is shown.
              if(holder.mEt_content.getVisibility()!=View.VISIBLE){
                  isShow=true;
                  holder.mEt_content.setVisibility(View.VISIBLE);
              }else{
                  isShow=false;
                  holder.mEt_content.setVisibility(View.GONE);

              }


            }
        });

        // The notice icon is shown only when push_status is exactly 1, and any other value hides
        // it. Both branches set visibility, so a recycled row is always reset.
        if(data.getPush_status()==1){
            holder.mIv_sch_notice.setVisibility(View.VISIBLE);
        }else{
            holder.mIv_sch_notice.setVisibility(View.GONE);
        }

        // Status 1 checks the box, and every other value unchecks it.
        if(data.getStatus()==1){
            holder.mCb_status.setChecked(true);
        }else{
            holder.mCb_status.setChecked(false);
        }

        holder.mCb_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The position passed is the one this row was bound with. Any exception from
                    // the call, including when no listener has been set, is caught and printed, so
                    // the tap does not crash the list.
                    onCheckListener.onCheck(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public TeamIndexListComViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_team_index_list_complete, parent, false);
        return new TeamIndexListComViewHolder(view);
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    class TeamIndexListComViewHolder extends RecyclerView.ViewHolder{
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
        @BindView(R.id.cb_status)
        CheckBox mCb_status;
        @BindView(R.id.tv_update_time)
        TextView mTv_update_time;


        public TeamIndexListComViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public interface OnCheckListener{

        void onCheck(int position);
    }
}
