/*
 * Lists TeamSearch results as item_search_group rows. onCreateViewHolder inflates a row and binds
 * its seven views through AllIndexTeamViewHolder. onBindViewHolder sets the nickname and avatar
 * and wires two taps. The call icon dials the entry's username through AndroidUtil.toCallPhone,
 * and the down icon reports the row position to the OnClickListener given through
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
import com.cydefen.gaomi.pojo.TeamSearch;
import com.cydefen.gaomi.util.AndroidUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamSearchAdapter extends BaseRecyclerViewAdapter<TeamSearchAdapter.AllIndexTeamViewHolder, TeamSearch> {
    private OnClickListener onClickListener;

    public TeamSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(AllIndexTeamViewHolder holder, final int position, final TeamSearch data) {

            holder.mTv_nickname.setText(data.getNick());
            RequestOptions options = new RequestOptions()
                    .fallback(R.mipmap.ic_default_head);
            // An empty or null avatar also loads the bundled default head through Glide. Every row
            // then goes through the same request path, and a pending load for a recycled view is
            // replaced rather than left to finish.
            if(TextUtils.isEmpty(data.getAvatar())){
                Glide.with(holder.mIv_avatar.getContext())
                        .load(R.mipmap.ic_default_head)
                        .apply(options)
                        .into(holder.mIv_avatar);
            }else{

                Glide.with(holder.mIv_avatar.getContext())
                        .load(data.getAvatar())
                        .apply(options)
                        .into(holder.mIv_avatar);
            }

            holder.mIv_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The username is what gets dialled, read from the item this row was bound
                    // with. getContext is inherited from BaseRecyclerViewAdapter.
                    AndroidUtil.toCallPhone(getContext(),data.getUsername());

                }
            });


        holder.mIv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed at bind time, while the listener is read only when the
                // icon is tapped.
                onClickListener.onClick(position);

            }
        });


    }

    @Override
    public AllIndexTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_search_group, parent, false);
        return new AllIndexTeamViewHolder(view);
    }

    class AllIndexTeamViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_pinyin)
        TextView mTv_pinyin;
        @BindView(R.id.iv_down)
        ImageView mIv_down;


        public AllIndexTeamViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * A single callback for the down icon, receiving the position the row was bound with.
     */
    public interface OnClickListener{

        void onClick(int position);
    }

}
