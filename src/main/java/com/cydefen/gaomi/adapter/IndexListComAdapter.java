/*
 * Shows IndexList.ListBean items in rows inflated from item_index_list_complete. Each row carries
 * a title, update time, "@"-prefixed client name, bracketed project name and content, and a tap on
 * the title expands or collapses the content. The edit icon routes through ARouter to the detail
 * screen with the item id, and the checkbox hands its row position to the OnCheckListener set by
 * the host. The notice icon and checkbox follow push status and status, each compared with 1. All
 * views are rewritten on every bind because holders are recycled.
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

public class IndexListComAdapter extends BaseRecyclerViewAdapter<IndexListComAdapter.IndexListViewHolder, IndexList.ListBean> {
    private boolean isShow=false;
    private IndexList indexList;
    private UserPresenter mPresenter;

    public IndexListComAdapter(Context context, UserPresenter presenter) {
        super(context);
        this.mPresenter = presenter;
    }

    @Override
    public void onBindViewHolder(IndexListViewHolder holder, int position, final IndexList.ListBean data) {
        holder.mTv_title.setText(data.getTitle());
        holder.mTv_update_time.setText(data.getUpdate_time());
        // A null or empty client name writes "" rather than a lone "@", clearing any text a
        // recycled row left behind.
        if (!TextUtils.isEmpty(data.getClient_name())){
            holder.mTv_nickname.setText("@"+data.getClient_name());
        }else {
            holder.mTv_nickname.setText("");
        }
        if (!TextUtils.isEmpty(data.getProject_name())){
            // A project "Plan" is shown as 《Plan》; without a name the view is emptied.
            holder.mTv_project.setText("《"+data.getProject_name()+"》");
        }else {
            holder.mTv_project.setText("");
        }

        holder.mEt_content.setText(data.getContent());

        // This row's item is captured, so tapping edit passes its getId() as the int extra "id" on
        // navigation.
        holder.mIv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/sch/indexlistdetail").withInt("id",data.getId()).navigation();
            }
        });

        holder.mTv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whether content is expanded is held only by the view's visibility; binding does
                // not reset it.
                if (holder.mEt_content.getVisibility() != View.VISIBLE) {
                    isShow = true;
                    holder.mEt_content.setVisibility(View.VISIBLE);
                } else {
                    isShow = false;
                    holder.mEt_content.setVisibility(View.GONE);
                }
            }
        });

        // 如果有此推送标志，就显示图片，否则就隐藏图片
        if (data.getPush_status() == 1){
            holder.mIv_sch_notice.setVisibility(View.VISIBLE);
        }else {
            holder.mIv_sch_notice.setVisibility(View.GONE);
        }

        //判断是否完成，已完成的状态为选中，未完成的状态为未选中
        if (data.getStatus() == 1){
            // A status of exactly 1 checks the box; every other value, e.g. 0, unchecks it, so a
            // reused holder never keeps an old check.
            holder.mCb_status.setChecked(true);
        }else {
            holder.mCb_status.setChecked(false);
        }

        // By the time this runs the CheckBox has already toggled itself; the listener receives the
        // position captured when the row was bound. With no listener set, the call throws and the
        // exception is just printed.
        holder.mCb_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Rows use item_index_list_complete, which must define every id the holder binds.
        return new IndexListViewHolder(inflater.inflate(R.layout.item_index_list_complete,parent,false));
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever it moves to another
        // index.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only rebound to
        // the position it was made for; one created for row 2 never serves row 4.
        return position;
    }

    class IndexListViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView mTv_title; //标题，点击展开或收起内容
        @BindView(R.id.tv_nickname)
        TextView mTv_nickname;  // 客户昵称
        @BindView(R.id.et_content)
        TextView mEt_content;  //内容
        @BindView(R.id.iv_edit)
        ImageView mIv_edit;  //跳转到编辑界面
        @BindView(R.id.iv_sch_notice)
        ImageView mIv_sch_notice;  //推送标志
        @BindView(R.id.tab_index_list)
        RelativeLayout mTab_index_list;  //标签栏
        @BindView(R.id.cb_status)
        CheckBox mCb_status;  //是否完成
        @BindView(R.id.tv_update_time)
        TextView mTv_update_time;  //更新时间
        @BindView(R.id.tv_project)
        TextView mTv_project;  //项目名称

        public IndexListViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields, which the binding class assigns directly and which
            // therefore must not be private.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Stays null until setOnCheckListener is called.
     */
    private OnCheckListener onCheckListener;

    public interface OnCheckListener{
        /**
         * Receives the adapter position of the row whose checkbox was clicked.
         */
        void onCheck (int index);
    }

    public void setOnCheckListener (OnCheckListener onCheckListener){
        this.onCheckListener =onCheckListener;
    }
}
