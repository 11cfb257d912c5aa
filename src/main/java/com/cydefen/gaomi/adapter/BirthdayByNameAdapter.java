/*
 * Binds BirthdayList.ListBean records to rows showing a client name, a day count, the birthday
 * next to the actual birthday, an avatar and a call button. onCreateViewHolder inflates
 * item_birthday_name_list into a holder whose views ButterKnife fills. onBindViewHolder then fills
 * those views from each item and keeps no state between bindings.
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

public class BirthdayByNameAdapter extends BaseRecyclerViewAdapter<BirthdayByNameAdapter.BirthdayByNameViewHolder, BirthdayList.ListBean> {

    public BirthdayByNameAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(BirthdayByNameViewHolder holder, int position, final BirthdayList.ListBean data) {
        holder.mTv_client_name.setText(data.getClient_name());
        // The count is joined with the character 天, so a day value of 3 shows as "3天".
        holder.mTv_day.setText(data.getDay() + "天");
        // Both dates share one view: the birthday, then five spaces, then the actual birthday.
        holder.mTv_day_tips.setText(data.getBirthday() + "     " + data.getActual_birthday());
        RequestOptions options = new RequestOptions().fallback(R.mipmap.ic_default_head);
        // A null or empty avatar clears any earlier Glide image and puts the default head on the
        // background.
        if (TextUtils.isEmpty(data.getAvatar())) {
            // Clearing the Glide request first stops a load still running for the holder's
            // previous item from landing on this row after the default head is shown.
            Glide.with(holder.mIv_avatar.getContext()).clear(holder.mIv_avatar);
            // Without removing the previous drawable, it would cover the background set on the
            // next line.
            holder.mIv_avatar.setImageDrawable(null);
            holder.mIv_avatar.setBackgroundResource(R.mipmap.ic_default_head);
        } else {
            // thumbnail(0.1f) shows a version at a tenth of the full size while the full image
            // loads.
            Glide.with(holder.mIv_avatar.getContext())
                    .load(data.getAvatar())
                    .thumbnail(0.1f)
                    .apply(options)
                    .into(holder.mIv_avatar);
        }
        // The listener captures this item, so each rebind replaces the previous item's call target
        // with the current contact_way1.
        holder.mIv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtil.toCallPhone(getContext(), data.getContact_way1());
            }
        });

    }

    @Override
    public BirthdayByNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // attachment to the RecyclerView.
        return new BirthdayByNameViewHolder(inflater.inflate(R.layout.item_birthday_name_list, parent, false));
    }

    class BirthdayByNameViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView mIv_avatar;
        @BindView(R.id.iv_call)
        ImageView mIv_call;
        @BindView(R.id.tv_client_name)
        TextView mTv_client_name;
        @BindView(R.id.tv_day)
        TextView mTv_day;
        @BindView(R.id.tv_pinyin)
        TextView mTv_pinyin;
        @BindView(R.id.tv_day_tips)
        TextView mTv_day_tips;

        public BirthdayByNameViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
