/*
 * Shows birthday search results as rows with the client's name, birthday, avatar and a call
 * button. The base adapter hands each item to onBindViewHolder together with its holder and
 * position, and onCreateViewHolder inflates the row layout whose views ButterKnife binds into the
 * holder.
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

public class SchSearchBirAdapter extends BaseRecyclerViewAdapter<SchSearchBirAdapter.SchSearchBirViewHolder, HomeSearch.BirthdaysListBean> {


    public SchSearchBirAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(SchSearchBirViewHolder holder, int position, final HomeSearch.BirthdaysListBean data) {
        holder.mTv_client_name.setText(data.getClient_name());
        holder.mTv_day.setText(data.getBirthday());
        // With no avatar URL the default head is set as the background, and any earlier Glide
        // load on the row is cleared.
        if (TextUtils.isEmpty(data.getAvatar())) {
            Glide.with(holder.mIv_avatar.getContext()).clear(holder.mIv_avatar);
            holder.mIv_avatar.setImageDrawable(null);
            holder.mIv_avatar.setBackgroundResource(R.mipmap.ic_default_head);
        } else {
            // The thumbnail request loads the image at a tenth of the view's size and shows it
            // until the full image is ready.
            RequestOptions options = new RequestOptions()
                    .fallback(R.mipmap.ic_default_head);
            Glide.with(holder.mIv_avatar.getContext()).load(data.getAvatar())
                    .thumbnail(0.1f)
                    .apply(options)
                    .into(holder.mIv_avatar);
        }

        // The listener is replaced on each bind and captures that bind's item, so a recycled row
        // dials the number of the item it now shows.
        holder.mIv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.toCallPhone(getContext(), data.getContact_way1());
            }
        });
    }

    @Override
    public SchSearchBirViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new SchSearchBirViewHolder(inflater.inflate(R.layout.item_sch_birthday_list, parent, false));
    }

    /**
     * Fields are package-private so the generated binding class in the same package can assign
     * them.
     */
    class SchSearchBirViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView mIv_avatar;
        @BindView(R.id.iv_call)
        ImageView mIv_call;
        @BindView(R.id.tv_client_name)
        TextView mTv_client_name;
        @BindView(R.id.tv_day)
        TextView mTv_day;


        public SchSearchBirViewHolder(View view) {
            super(view);
            // Fills the four fields from the inflated row, and throws if the layout lacks any of
            // them.
            ButterKnife.bind(this, view);


        }
    }
}
