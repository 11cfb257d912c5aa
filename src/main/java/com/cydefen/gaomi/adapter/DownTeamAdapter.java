/*
 * Lists DownTeamList entries. Each row shows a nickname, a team count, an avatar loaded with
 * Glide, a call button and an optional pinyin initial header. Tapping the call icon hands the
 * entry's username to AndroidUtil.toCallPhone.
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
import com.cydefen.gaomi.pojo.DownTeamList;
import com.cydefen.gaomi.util.AndroidUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class DownTeamAdapter extends BaseRecyclerViewAdapter<DownTeamAdapter.DownTeamViewHolder,DownTeamList> {


    public DownTeamAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(DownTeamViewHolder viewHolder, int position, final DownTeamList data) {
        viewHolder.mTv_nickname.setText(data.getNick());

        // The count is wrapped in fixed prefix and unit text, so a count of 12 shows as the
        // prefix, then 12, then the unit.
        viewHolder.mTv_count.setText("团队人数："+data.getCount()+"人");
        // The fallback only covers a null model. Empty avatars are sent straight to the
        // default-head resource below.
        RequestOptions requestOptions = new RequestOptions().fallback(R.mipmap.ic_default_head);
        if (TextUtils.isEmpty(data.getAvatar())){
            Glide.with(viewHolder.mIv_avatar.getContext()).load(R.mipmap.ic_default_head).apply(requestOptions).into(viewHolder.mIv_avatar);
        } else{
            Glide.with(viewHolder.mIv_avatar.getContext()).load(data.getAvatar()).apply(requestOptions).into(viewHolder.mIv_avatar);
        }

        viewHolder.mIv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The username is passed as the number to dial, taken from the item captured at
                // this bind.
                AndroidUtil.toCallPhone(getContext(),data.getUsername());
            }
        });
        // GONE removes the header's space rather than just hiding it. Both branches set visibility
        // because a recycled row may still be showing a header from its earlier item.
        if (!TextUtils.isEmpty(data.getFirstPinYin())){
            viewHolder.mTv_pinyin.setVisibility(View.VISIBLE);
            viewHolder.mTv_pinyin.setText(data.getFirstPinYin());
        } else{
            viewHolder.mTv_pinyin.setVisibility(View.GONE);
        }
    }

    @Override
    public DownTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Passing false leaves attaching to the RecyclerView while the row still uses the parent's
        // layout params.
        return new DownTeamViewHolder(inflater.inflate(R.layout.item_down_group,parent,false));
    }

    class DownTeamViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_pinyin)
        TextView mTv_pinyin;
        public DownTeamViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
