/*
 * Binds BirthdaySearch records to item_birthday_search rows showing a name, a day count, the
 * birthday, an avatar, a call button and an optional pinyin header. Each bind sets every view it
 * uses from the current item, so a recycled row shows nothing from its previous item. Unlike the
 * batch adapter, it keeps no selection state.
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
import com.cydefen.gaomi.pojo.BirthdaySearch;
import com.cydefen.gaomi.util.AndroidUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class BirthdaySearchAdapter extends BaseRecyclerViewAdapter<BirthdaySearchAdapter.BirthdaySearchViewHolder, BirthdaySearch> {
    public BirthdaySearchAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(BirthdaySearchViewHolder holder, int position, final BirthdaySearch data) {
        holder.mTv_client_name.setText(data.getClient_name());
        // The day count is followed by 天, so 7 is shown as "7天".
        holder.mTv_day.setText(data.getDay() + "天");
        holder.mTv_day_tips.setText(data.getBirthday());
                RequestOptions options = new RequestOptions().fallback(R.mipmap.ic_default_head);
                // Even the default head goes through Glide, so into() replaces any request still
                // pending for the row's earlier item instead of letting it finish over the
                // default.
                if (TextUtils.isEmpty(data.getAvatar())) {
                    Glide.with(holder.mIv_avatar.getContext())
                            .load(R.mipmap.ic_default_head)
                            .apply(options)
                            .into(holder.mIv_avatar);
                } else {
                    Glide.with(holder.mIv_avatar.getContext())
                            .load(data.getAvatar())
                            .apply(options)
                            .into(holder.mIv_avatar);
                }

        // Each bind installs a listener tied to this item's contact_way1, replacing the listener
        // from the previous item.
        holder.mIv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtil.toCallPhone(getContext(), data.getContact_way1());
            }
        });
        // GONE removes the pinyin header from the layout entirely, so rows without a first letter
        // close up. Visibility is set in both branches because recycled rows keep their last
        // value.
        if (!TextUtils.isEmpty(data.getFirstPinYin())) {
            holder.mTv_pinyin.setVisibility(View.VISIBLE);
            holder.mTv_pinyin.setText(data.getFirstPinYin());
        } else {
            holder.mTv_pinyin.setVisibility(View.GONE);
        }
    }

    @Override
    public BirthdaySearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // The row is inflated with parent so it gets layout params, but it is not attached; the
        // RecyclerView attaches it.
        return new BirthdaySearchViewHolder(inflater.inflate(R.layout.item_birthday_search, parent, false));
    }

    class BirthdaySearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView mIv_avatar;
        @BindView(R.id.iv_call)
        ImageView mIv_call;
        @BindView(R.id.tv_client_name)
        TextView mTv_client_name;
        @BindView(R.id.tv_day)
        TextView mTv_day;
        @BindView(R.id.tv_day_tips)
        TextView mTv_day_tips;
        @BindView(R.id.tv_pinyin)
        TextView mTv_pinyin;


        public BirthdaySearchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
