/*
 * Binds IndexList.ListBean entries to rows of the item_index_list_complete layout, following the
 * same steps as IndexListsAdapter: title, update time, a client/project line, collapsible content,
 * a notice icon and a status check box. onBindViewHolder fills each row from its data item. It
 * also wires the edit icon to the detail route, a title tap to a content toggle, and a check-box
 * tap to the listener set through setOnCheckListener, which receives the row position.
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

public class IndexListsComAdapter extends BaseRecyclerViewAdapter<IndexListsComAdapter.IndexListsViewHolder, IndexList.ListBean> {

    /**
     * One flag shared by all rows. It records the state set by the last title tap; the tapped
     * row's own content visibility decides whether it is shown or hidden.
     */
    private boolean isShow = false;
    private UserPresenter userPresenter;
    private OnCheckListener onCheckListener;
    private IndexList indexList;

    public IndexListsComAdapter(Context context, UserPresenter presenter) {
        super(context);
        userPresenter = presenter;
    }


    @Override
    public IndexListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Besides the ids IndexListsAdapter uses, this layout must also contain tab_index_list,
        // because the holder binds it as a required view.
        return new IndexListsViewHolder(inflater.inflate(R.layout.item_index_list_complete, parent, false));
    }

    @Override
    public void onBindViewHolder(IndexListsViewHolder holder, int position, IndexList.ListBean data) {
        holder.mTv_title.setText(data.getTitle());
        holder.mTv_update_time.setText(data.getUpdate_time());
        // Builds the second line from the non-empty names. Client "C" with project "D" gives "@C
        // 《D》", only "D" gives "《D》", and only "C" gives "@C". When both are null or "", the text
        // is reset to "".
        if (!TextUtils.isEmpty(data.getClient_name()) && !TextUtils.isEmpty(data.getProject_name())) {
            holder.mTv_nickname.setText("@" + data.getClient_name() + "  《" + data.getProject_name() + "》");
        } else if (TextUtils.isEmpty(data.getClient_name()) && !TextUtils.isEmpty(data.getProject_name())) {
            holder.mTv_nickname.setText("《" + data.getProject_name() + "》");
        } else if (TextUtils.isEmpty(data.getProject_name()) && !TextUtils.isEmpty(data.getClient_name())) {
            holder.mTv_nickname.setText("@" + data.getClient_name());
        } else {
            holder.mTv_nickname.setText("");
        }
        // Content visibility is not reset during binding, so an expanded row stays expanded when
        // its holder is bound again.
        holder.mEt_content.setText(data.getContent());

        holder.mIv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item id to the detail route as the int extra "id".
                ARouter.getInstance().build("/sch/indexlistdetail").withInt("id", data.getId()).navigation();
            }
        });
        holder.mTv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the row's current visibility: anything not VISIBLE becomes
                // VISIBLE, and VISIBLE becomes GONE.
                if (holder.mEt_content.getVisibility() != View.VISIBLE) {
                    isShow = true;
                    holder.mEt_content.setVisibility(View.VISIBLE);
                } else {
                    isShow = false;
                    holder.mEt_content.setVisibility(View.GONE);
                }
            }
        });
        // A push_status of 1 shows the notice icon; any other value hides it with GONE.
        if (data.getPush_status() == 1) {
            holder.mIv_sch_notice.setVisibility(View.VISIBLE);
        } else {
            holder.mIv_sch_notice.setVisibility(View.GONE);
        }

        // A status of 1 checks the box and any other value unchecks it. Setting the box here does
        // not fire the click handler below.
        if (data.getStatus() == 1) {
            holder.mCb_status.setChecked(true);
        } else {
            holder.mCb_status.setChecked(false);
        }

        holder.mCb_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Sends the position captured at bind time after the box has toggled itself.
                    // If no listener is set, the exception is caught and printed.
                    onCheckListener.onCheck(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {

        // Each position becomes its own view type, so a holder is recycled only for the position
        // it was created for.
        return position;
    }


    class IndexListsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_index_list)
        RelativeLayout mTab_index_list;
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
        @BindView(R.id.cb_status)
        CheckBox mCb_status;
        @BindView(R.id.tv_update_time)
        TextView mTv_update_time;


        public IndexListsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public interface OnCheckListener {
        void onCheck(int position);
    }
}
