/*
 * Shows the team's index list, one row per ListBean, with a title, update time, client and project
 * tag, collapsible content, a notice icon and a status checkbox. onBindViewHolder fills these
 * views and installs three click handlers. The edit icon opens the detail screen through ARouter,
 * the title toggles the content's visibility, and the checkbox reports its row position to the
 * OnCheckListener set through setOnCheckListener. The adapter never changes a row's data itself;
 * the checkbox only reflects getStatus() on each bind.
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

public class TeamIndexListAdapter extends BaseRecyclerViewAdapter<TeamIndexListAdapter.TeamIndexListViewHolder, IndexList.ListBean> {

    private UserPresenter mPresenter;
    /**
     * Receives checkbox taps; it stays null until setOnCheckListener is called.
     */
    private OnCheckListener onCheckListener;
    /**
     * One flag for the whole adapter, not per row: it records the state set by the last tap on any
     * row's title, while each tap toggles its own row's content visibility.
     */
    private boolean isShow = false;
    private IndexList indexList;

    public TeamIndexListAdapter(Context context, UserPresenter mPresenter) {
        super(context);
        this.mPresenter = mPresenter;
    }

    @Override
    public void onBindViewHolder(final TeamIndexListViewHolder holder, final int position, final IndexList.ListBean data) {
        holder.mTv_update_time.setText(data.getUpdate_time());
        holder.mTv_title.setText(data.getTitle());
        // Tag format, for client "A" and project "B": both present gives "@A  《B》", only the
        // project gives "《B》", only the client gives "@A". When both are empty, the text is
        // cleared.
        if(!TextUtils.isEmpty(data.getClient_name())&&!TextUtils.isEmpty(data.getProject_name())){
           holder.mTv_nickname.setText(("@"+data.getClient_name()+"  "+"《"+data.getProject_name()+"》"));
        }
        else if (TextUtils.isEmpty(data.getClient_name())&&!TextUtils.isEmpty(data.getProject_name())){
            holder.mTv_nickname.setText(("《"+data.getProject_name()+"》"));
        }
        else if (TextUtils.isEmpty(data.getProject_name())&&!TextUtils.isEmpty(data.getClient_name())){
            holder.mTv_nickname.setText("@"+data.getClient_name());
        }
        else {
            holder.mTv_nickname.setText("");
        }

        holder.mEt_content.setText(data.getContent());
        // Content starts hidden on every bind, so a recycled row that was expanded comes back
        // collapsed.
        holder.mEt_content.setVisibility(View.GONE);
        holder.mIv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the screen routed at /sch/indexlistdetail, passing this row's id under the
                // key "id".
                ARouter.getInstance()
                        .build("/sch/indexlistdetail")
                        .withInt("id",data.getId())
                        .navigation();
            }
        });
        holder.mTv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anything not VISIBLE, including the GONE set at bind, counts as collapsed, so
                // the first tap expands the row.
                if (holder.mEt_content.getVisibility() != View.VISIBLE)
                {
                    isShow = true;
                    holder.mEt_content.setVisibility(View.VISIBLE);
                }
                else {
                    isShow = false;
                    holder.mEt_content.setVisibility(View.GONE);
                }
            }
        });
        // Only a push_status of exactly 1 shows the notice icon; every other value hides it.
        if (data.getPush_status()==1){
            holder.mIv_sch_notice.setVisibility(View.VISIBLE);
        }
        else {
            holder.mIv_sch_notice.setVisibility(View.GONE);
        }


        // The checkbox is reset from the data on each bind, so its state does not carry over
        // between recycled rows.
        if(data.getStatus() ==1){
            holder.mCb_status.setChecked(true);
        }
        else {
            holder.mCb_status.setChecked(false);
        }
        holder.mCb_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A click also flips the checkbox's own checked state, but the row's status is not
                // changed here, and the next bind restores the box from getStatus(). If no
                // listener was set, the call throws and the exception is only printed. The
                // position passed is the one captured at bind time.
                try {
                    onCheckListener.onCheck(position);
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Inflates item_team_index_list unattached; the RecyclerView attaches it and the parent
     * supplies its layout params.
     */
    @Override
    public TeamIndexListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new TeamIndexListViewHolder(inflater.inflate(R.layout.item_team_index_list,parent,false));
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.onCheckListener = listener;
    }

    class TeamIndexListViewHolder extends RecyclerView.ViewHolder{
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
        public TeamIndexListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnCheckListener{
        void onCheck(int position);
    }

}
