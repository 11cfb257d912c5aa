/*
 * Shows IndexList.ListBean entries as RecyclerView rows on top of BaseRecyclerViewAdapter, which
 * calls onCreateViewHolder to inflate a row and onBindViewHolder to fill it with one bean. Each
 * bound row formats title, time, client and project. A tap on the title toggles the content, and
 * the edit icon opens a detail route. Status checkbox clicks go to the OnCheckListener given
 * through setOnCheckListener.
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

public class WangIndexListComAdapter extends BaseRecyclerViewAdapter<WangIndexListComAdapter.IndexListViewHolder, IndexList.ListBean> {


    private IndexList indexList;
    private UserPresenter mPresenter;
    private WangIndexListComAdapter.OnCheckListener onCheckListener;
    private boolean isShow = false;

    public WangIndexListComAdapter(Context context, UserPresenter mPresenter) {
        super(context);
        this.mPresenter = mPresenter;
    }


    @Override
    public long getItemId(int position) {
        // The id is the position, so identity follows place in the list, not the bean.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder made for one
        // position is only reused at that same position.
        return position;
    }


    @Override
    public void onBindViewHolder(final IndexListViewHolder holder, final int position, final IndexList.ListBean data) {

        holder.mTv_title.setText(data.getTitle());
        holder.mTv_update_time.setText(data.getUpdate_time());
        // Null or empty client names blank the field rather than showing a lone "@"; "abc" shows
        // as "@abc".
        if (!TextUtils.isEmpty(data.getClient_name())) {
            holder.mTv_nickname.setText("@" + data.getClient_name());
        } else {
            holder.mTv_nickname.setText("");
        }
        // The project name is wrapped in book-title brackets, so "abc" shows as "《abc》"; null or
        // empty clears the text.
        if (!TextUtils.isEmpty(data.getProject_name())) {
            holder.mTv_project.setText("《" + data.getProject_name() + "》");
        } else {
            holder.mTv_project.setText("");
        }

        holder.mEt_content.setText(data.getContent() );
        holder.mIv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail route with the bean's id as the int extra "id".
                ARouter.getInstance().build("/sch/indexlistdetail").withInt("id", data.getId()).navigation();
            }
        });

        holder.mTv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility flips between VISIBLE and GONE on each tap; onBindViewHolder never
                // sets it, so a rebound row keeps the visibility its view last had.
                if (holder.mEt_content.getVisibility() != View.VISIBLE) {
                    isShow = true;
                    holder.mEt_content.setVisibility(View.VISIBLE);
                } else {
                    isShow = false;
                    holder.mEt_content.setVisibility(View.GONE);
                }
            }
        });

        // Only push_status 1 shows the notice icon; any other value hides it.
        if (data.getPush_status() == 1) {
            holder.mIv_sch_notice.setVisibility(View.VISIBLE);
        } else {
            holder.mIv_sch_notice.setVisibility(View.GONE);
        }

        if (data.getStatus() == 1) {
            holder.mCb_status.setChecked(true);
        } else {
            holder.mCb_status.setChecked(false);

        }
        // A click listener, not a checked-change one, so the setChecked above never notifies
        // anyone; only a user tap reaches onCheck, with the position captured at bind time.
        holder.mCb_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set this call throws NullPointerException, which the catch
                // prints instead of letting it escape the click.
                try {
                    onCheckListener.onCheck(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

    @Override
    public WangIndexListComAdapter.IndexListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // The parent supplies layout params, but the row is not attached; RecyclerView attaches it
        // itself.
        return new IndexListViewHolder(inflater.inflate(R.layout.item_wang_index_list, parent, false));
    }

    public void setOnCheckListener(WangIndexListComAdapter.OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }


    class IndexListViewHolder extends RecyclerView.ViewHolder {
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
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnCheckListener {
        /**
         * Gets only the row position; the new checked state is not passed.
         */
        void onCheck(int index);
    }

}
