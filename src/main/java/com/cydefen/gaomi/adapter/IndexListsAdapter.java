/*
 * Shows IndexList.ListBean entries as rows with a title, an update time, a client/project line,
 * collapsible content, a notice icon and a status check box. onBindViewHolder receives each row's
 * position and data item and fills the views. It also wires three handlers: the edit icon opens a
 * detail route, a title tap toggles the content, and a check-box tap reports the position to the
 * listener given to setOnCheckListener.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.IndexList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.launcher.ARouter;

public class IndexListsAdapter extends BaseRecyclerViewAdapter<IndexListsAdapter.IndexListsViewHolder, IndexList.ListBean> {

    /**
     * One flag for the whole adapter, not one per row. It records the state set by the last title
     * tap; the tapped row's own content visibility decides whether it is shown or hidden.
     */
    private boolean isShow = false;
    private UserPresenter userPresenter;
    private OnCheckListener onCheckListener;

    public IndexListsAdapter(Context context, UserPresenter presenter) {
        super(context);
        userPresenter = presenter;
    }


    @Override
    public IndexListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new IndexListsViewHolder(inflater.inflate(R.layout.item_index_list, parent, false));
    }

    @Override
    public void onBindViewHolder(IndexListsViewHolder holder, int position, IndexList.ListBean data) {
        holder.mTv_title.setText(data.getTitle());
        holder.mTv_update_time.setText(data.getUpdate_time());
        // Picks the second line from whichever names are non-empty; TextUtils.isEmpty treats null
        // and "" alike. Client "A" with project "P" gives "@A  《P》", only "P" gives "《P》", and
        // only "A" gives "@A". If both are empty the text is cleared, so a reused row shows
        // nothing stale.
        if (!TextUtils.isEmpty(data.getClient_name()) && !TextUtils.isEmpty(data.getProject_name())) {
            holder.mTv_nickname.setText("@" + data.getClient_name() + "  《" + data.getProject_name() + "》");
        } else if (TextUtils.isEmpty(data.getClient_name()) && !TextUtils.isEmpty(data.getProject_name())) {
            holder.mTv_nickname.setText("《" + data.getProject_name() + "》");
        } else if (TextUtils.isEmpty(data.getProject_name()) && !TextUtils.isEmpty(data.getClient_name())) {
            holder.mTv_nickname.setText("@" + data.getClient_name());
        } else {
            holder.mTv_nickname.setText("");
        }
        // Only the content text is set here, not its visibility, so the holder's view keeps
        // whatever expanded or collapsed state it already had.
        holder.mEt_content.setText(data.getContent());

        holder.mIv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail route and passes the item's id as an int extra named "id".
                ARouter.getInstance().build("/sch/indexlistdetail").withInt("id", data.getId()).navigation();
            }
        });
        holder.mTv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than VISIBLE, such as GONE or INVISIBLE, counts as collapsed and
                // expands the row. A visible row collapses to GONE.
                if (holder.mEt_content.getVisibility() != View.VISIBLE) {
                    isShow = true;
                    holder.mEt_content.setVisibility(View.VISIBLE);
                } else {
                    isShow = false;
                    holder.mEt_content.setVisibility(View.GONE);
                }
            }
        });
        // Only a push_status of exactly 1 shows the notice icon. Any other value hides it with
        // GONE, so it takes no space.
        if (data.getPush_status() == 1) {
            holder.mIv_sch_notice.setVisibility(View.VISIBLE);
        } else {
            holder.mIv_sch_notice.setVisibility(View.GONE);
        }

        // Only status 1 checks the box. These setChecked calls do not reach onCheckListener, which
        // is attached to click events only.
        if (data.getStatus() == 1) {
            holder.mCb_status.setChecked(true);
        } else {
            holder.mCb_status.setChecked(false);
        }

        holder.mCb_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reports the position captured at bind time; by the time this runs, the box
                    // has already toggled itself. If no listener was set, the exception is caught
                    // and printed instead of propagating.
                    onCheckListener.onCheck(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position makes every row its own view type, so RecyclerView hands a
        // recycled holder back only to the same position.
        return position;
    }


    class IndexListsViewHolder extends RecyclerView.ViewHolder {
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
