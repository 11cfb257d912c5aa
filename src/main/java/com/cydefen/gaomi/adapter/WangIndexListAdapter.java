/*
 * Shows a list of IndexList.ListBean entries. Each row has a title, an update time, optional
 * client and project labels, content text, a notice icon and a status checkbox. onBindViewHolder
 * fills the row and attaches three click handlers. The edit icon routes through ARouter to the
 * detail page with the entry id, a tap on the title shows or hides the content, and a tap on the
 * checkbox reports the row position to the OnCheckListener set through setOnCheckListener. Each
 * position is its own view type and id, so a holder is only reused for the same position.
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

public class WangIndexListAdapter extends BaseRecyclerViewAdapter<WangIndexListAdapter.IndexListViewHolder,IndexList.ListBean> {

    private boolean isShow = false;
    private IndexList indexList;
    private UserPresenter mPresenter;
    /**
     * This stays null until setOnCheckListener is called.
     */
    private OnCheckListener onCheckListener;
    public WangIndexListAdapter(Context context, UserPresenter mPresenter) {
        super(context);
        this.mPresenter = mPresenter;
    }

    @Override
    public void onBindViewHolder(final IndexListViewHolder holder, final int position, final IndexList.ListBean data) {
        holder.mTv_title.setText(data.getTitle());
        holder.mTv_update_time.setText(data.getUpdate_time());
        // A null or empty client name clears the label, because a reused holder could still show
        // text from its earlier bind. For example, "Li" shows as @Li.
        if (!TextUtils.isEmpty(data.getClient_name())){
            holder.mTv_nickname.setText("@"+data.getClient_name());
        }else {
            holder.mTv_nickname.setText("");
        }
        if (!TextUtils.isEmpty(data.getProject_name())){
            // The project name is wrapped in 《 》 title marks, so the project Alpha shows as
            // 《Alpha》.
            holder.mTv_project.setText("《"+data.getProject_name()+"》");
        }else {
            holder.mTv_project.setText("");
        }
        holder.mEt_content.setText(data.getContent());
        holder.mIv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured data is final, so this tap opens the detail page for the entry the
                // row was bound with, passing its id under the key "id".
                ARouter.getInstance().build("/sch/indexlistdetail").withInt("id",data.getId()).navigation();
            }
        });
        holder.mTv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's own content visibility decides whether this tap shows or hides the
                // row's content.
                if (holder.mEt_content.getVisibility() != View.VISIBLE){
                    isShow =true;
                    holder.mEt_content.setVisibility(View.VISIBLE);
                }else {
                    isShow = false;
                    holder.mEt_content.setVisibility(View.GONE);
                }

            }
        });
        // Only a push_status of 1 shows the notice icon; any other value hides it.
        if (data.getPush_status() == 1){
            holder.mIv_sch_notice.setVisibility(View.VISIBLE);
        }else {
            holder.mIv_sch_notice.setVisibility(View.GONE);
        }
        // The checked state mirrors status == 1. A later tap toggles the box on screen before the
        // listener runs, and the listener receives only the position, not the new state.
        if (data.getStatus() == 1){
            holder.mCb_status.setChecked(true);
        }else {
            holder.mCb_status.setChecked(false);
        }
        holder.mCb_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the listener is printed and swallowed, including the one
                // raised when no listener was set, so a tap never crashes the list.
                try {
                    onCheckListener.onCheck(position);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public IndexListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new IndexListViewHolder(inflater.inflate(R.layout.item_wang_index_list,parent,false));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not tied to entries: inserting a row at the top changes
        // the id of every row below it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type. Row 3 is type 3,
        // so its holder is recycled only for row 3, at the cost of caching a separate holder for
        // each position.
        return position;
    }

    /**
     * This replaces any earlier listener. Passing null makes checkbox taps print an exception
     * instead of reporting.
     */
    public void setOnCheckListener(OnCheckListener onCheckListener){
        this.onCheckListener = onCheckListener;
    }
    class IndexListViewHolder extends RecyclerView.ViewHolder{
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
        @BindView(R.id.tv_project)
        TextView mTv_project;

        public IndexListViewHolder(View itemView) {
            super(itemView);
            // This fills all nine annotated fields from itemView, so the row layout must contain
            // every bound id.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives taps on a row's status checkbox, given the position that was passed to
     * onBindViewHolder for that row.
     */
    public interface OnCheckListener{
        void onCheck(int position);
    }
}
