/*
 * Shows TeamLeader.ListsBean entries as rows with a nickname, a label, a team-size line and a
 * round avatar, plus call and expand icons. onBindViewHolder fills the texts and loads the avatar
 * with Glide. The call icon passes the adapter's context and the entry's username to
 * AndroidUtil.toCallPhone. The down icon reports the row position to the listener set through
 * setOnClickListener.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.TeamLeader;
import com.cydefen.gaomi.util.AndroidUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class IndexTeamAdapter extends BaseRecyclerViewAdapter<IndexTeamAdapter.IndexTeamViewHolder, TeamLeader.ListsBean> {

    private OnClickListener onClickListener;

    public IndexTeamAdapter(Context context) {
        super(context);
    }

    @Override
    public IndexTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new IndexTeamViewHolder(inflater.inflate(R.layout.item_index_group, parent, false));
    }

    @Override
    public void onBindViewHolder(IndexTeamViewHolder holder, int position, TeamLeader.ListsBean data) {
        holder.mTv_nickname.setText(data.getNick());
        holder.mTv_label_name.setText(data.getLabel_name());
        // The count is placed between a fixed label and a unit suffix, so a count of 5 shows as
        // the label, then 5, then the suffix.
        holder.mTv_count.setText("团队人数：" + data.getCount() + "人");
        // Glide shows the fallback image when the load model is null.
        RequestOptions options = new RequestOptions()
                .fallback(R.mipmap.ic_default_head);
        // TextUtils.isEmpty is true for both null and "", so either case loads the default head
        // resource directly instead of a URL.
        if (TextUtils.isEmpty(data.getAvatar())) {
            Glide.with(holder.mIv_avatar.getContext()).load(R.mipmap.ic_default_head).apply(options).into(holder.mIv_avatar);
        } else {
            Glide.with(holder.mIv_avatar.getContext()).load(data.getAvatar()).apply(options).into(holder.mIv_avatar);
        }

        holder.mIv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.toCallPhone(getContext(), data.getUsername());
            }
        });

        holder.mIv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setOnClickListener must be called before any
                // down icon is tapped. The position passed is the one captured at bind time.
                onClickListener.onClick(position);
            }
        });

    }

    class IndexTeamViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nickname)
        TextView mTv_nickname;
        @BindView(R.id.tv_count)
        TextView mTv_count;
        @BindView(R.id.tv_label_name)
        TextView mTv_label_name;
        @BindView(R.id.iv_avatar)
        CircleImageView mIv_avatar;
        @BindView(R.id.iv_call)
        ImageView mIv_call;
        @BindView(R.id.iv_down)
        ImageView mIv_down;


        public IndexTeamViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
