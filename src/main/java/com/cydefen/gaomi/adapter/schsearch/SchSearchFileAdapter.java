/*
 * Shows client files found by search, with an avatar, client name, day count and call button per
 * row. The base adapter passes each item to onBindViewHolder, and onCreateViewHolder inflates the
 * row whose views ButterKnife binds into the holder.
 */
package com.cydefen.gaomi.adapter.schsearch;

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
import com.cydefen.gaomi.pojo.HomeSearch;
import com.cydefen.gaomi.util.AndroidUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class SchSearchFileAdapter extends BaseRecyclerViewAdapter<SchSearchFileAdapter.SchSearchFileViewHolder,
        HomeSearch.ClientFileListBean> {

    public SchSearchFileAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(SchSearchFileViewHolder holder, int position, final HomeSearch.ClientFileListBean data) {

        // With no avatar URL any earlier load is cleared and the default head is set as the background.
        if (TextUtils.isEmpty(data.getAvatar())) {
            Glide.with(holder.mIv_head.getContext()).clear(holder.mIv_head);
            holder.mIv_head.setImageDrawable(null);
            holder.mIv_head.setBackgroundResource(R.mipmap.ic_default_head);

        } else {
            // A non-empty URL is loaded with a tenth-size thumbnail shown first, then the full
            // image.
            RequestOptions options = new RequestOptions()
                    .fallback(R.mipmap.ic_default_head);
            Glide.with(holder.mIv_head.getContext()).load(data.getAvatar())
                    .thumbnail(0.1f)
                    .apply(options)
                    .into(holder.mIv_head);
        }
        holder.mTv_nickname.setText(data.getClient_name());
        // The count is followed by the day unit, so 5 days shows as 5天.
        holder.mTv_days.setText(data.getDays() + "天");
        // A fresh listener per bind captures this item, so the call goes to the contact number of
        // the item the row shows now.
        holder.mIv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.toCallPhone(getContext(), data.getContact_way1());
            }
        });

    }

    @Override
    public SchSearchFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new SchSearchFileViewHolder(inflater.inflate(R.layout.item_search_file_by_time, parent, false));
    }


    /**
     * Its fields are package-private for the generated binding class in the same package, and
     * binding happens in the constructor, so every holder is ready once it is created.
     */
    class SchSearchFileViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_nickname)
        TextView mTv_nickname;
        @BindView(R.id.tv_warranty)
        TextView mTv_warranty;
        @BindView(R.id.tv_days)
        TextView mTv_days;
        @BindView(R.id.iv_call)
        ImageView mIv_call;
        @BindView(R.id.iv_head)
        CircleImageView mIv_head;

        public SchSearchFileViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


}
