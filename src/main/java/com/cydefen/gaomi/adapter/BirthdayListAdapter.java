/*
 * Fills rows of item_birthday_list from BirthdayList.ListBean records: client name, birthday, a
 * day count, an avatar and a call button. onCreateViewHolder creates rows with ButterKnife-bound
 * views, and onBindViewHolder refills them for each position. Nothing is kept between bindings
 * except what is put on the recycled views.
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
import com.cydefen.gaomi.pojo.BirthdayList;
import com.cydefen.gaomi.util.AndroidUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class BirthdayListAdapter extends BaseRecyclerViewAdapter<BirthdayListAdapter.BirthdayListViewHolder, BirthdayList.ListBean> {


    public BirthdayListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(BirthdayListViewHolder holder, int position, final BirthdayList.ListBean data) {
        holder.mTv_client_name.setText(data.getClient_name());
        holder.mTv_birthday.setText(data.getBirthday());

        // The day count gets the character 天 appended, so 12 becomes "12天".
        holder.mTv_day.setText(data.getDay() + "天");

        RequestOptions options = new RequestOptions().fallback(R.mipmap.ic_default_head);
        // With no avatar (null or empty), any earlier image is cleared, the default head goes on the
        // background and Glide loads nothing.
        if (TextUtils.isEmpty(data.getAvatar())) {
            // The clear must come before setting the background. Otherwise a load still pending
            // for the previous item could finish later and cover the default head.
            Glide.with(holder.mIv_avatar.getContext()).clear(holder.mIv_avatar);
            // Drops any previous bitmap so that it cannot hide the background.
            holder.mIv_avatar.setImageDrawable(null);
            holder.mIv_avatar.setBackgroundResource(R.mipmap.ic_default_head);
        } else {
            // A tenth-size thumbnail appears first, then the full image replaces it.
            Glide.with(holder.mIv_avatar.getContext())
                    .load(data.getAvatar())
                    .thumbnail(0.1f)
                    .apply(options)
                    .into(holder.mIv_avatar);
        }
        // The click dials the contact_way1 of the item captured at bind time, so each rebind
        // installs a fresh listener for the new item.
        holder.mIv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtil.toCallPhone(getContext(), data.getContact_way1());
            }
        });

    }

    @Override
    public BirthdayListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the row's layout params.
        return new BirthdayListViewHolder(inflater.inflate(R.layout.item_birthday_list, parent, false));
    }

    class BirthdayListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView mIv_avatar;
        @BindView(R.id.iv_call)
        ImageView mIv_call;
        @BindView(R.id.tv_client_name)
        TextView mTv_client_name;
        @BindView(R.id.tv_day)
        TextView mTv_day;
        @BindView(R.id.tv_birthday)
        TextView mTv_birthday;

        public BirthdayListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
