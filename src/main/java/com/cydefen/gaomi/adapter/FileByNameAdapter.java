/*
 * Shows FileBean rows with an avatar, a name, a warranty badge, a day count, a call button and an
 * optional pinyin header, with no selection. onCreateViewHolder inflates item_file_by_name, and
 * ButterKnife binds the holder's fields. onBindViewHolder fills every view for each row. It resets
 * each view it changes, because holders are recycled and would otherwise keep the previous row's
 * state.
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
import com.cydefen.gaomi.pojo.FileBean;
import com.cydefen.gaomi.util.AndroidUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coder.zzq.smartshow.toast.SmartToast;

import de.hdodenhof.circleimageview.CircleImageView;

public class FileByNameAdapter extends BaseRecyclerViewAdapter<FileByNameAdapter.FileByNameViewHolder, FileBean> {


    public FileByNameAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(FileByNameAdapter.FileByNameViewHolder holder, int position, final FileBean data) {
        // Glide uses the fallback image only when the model passed to load is null; an empty
        // avatar takes the branch below instead.
        RequestOptions options = new RequestOptions()
                .fallback(R.mipmap.ic_default_head);
        if(TextUtils.isEmpty(data.getAvatar())){
            // Clearing the Glide request first stops an earlier load on a recycled holder from
            // landing in this row; then the default head is set as the background.
            Glide.with(holder.mIv_head.getContext()).clear(holder.mIv_head);
            holder.mIv_head.setBackgroundResource(R.mipmap.ic_default_head);
        }else{
            Glide.with(holder.mIv_head.getContext()).load(data.getAvatar()).apply(options).into(holder.mIv_head);
        }
        holder.mTv_nickname.setText(data.getClient_name());
        // A warranty of zero hides the badge; any other value shows it with one fixed label, so
        // the text is set only when the badge is visible.
        if(data.getWarranty() == 0){
            holder.mTv_warranty.setVisibility(View.GONE);
        }else{
            holder.mTv_warranty.setVisibility(View.VISIBLE);
            holder.mTv_warranty.setText("已授权");
        }
        holder.mTv_days.setText(data.getDays()+"天");

        holder.mIv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty phone number shows a toast instead, so AndroidUtil.toCallPhone
                // only receives non-empty numbers from this row.
                if(TextUtils.isEmpty(data.getContact_way1())) {
                    SmartToast.show("该用户资料手机号为空，无法拨打电话");
                }else{
                    AndroidUtil.toCallPhone(getContext(),data.getContact_way1());
                }
            }
        });
        if(!TextUtils.isEmpty(data.getClient_name())){
            data.getClient_name().substring(0, 1);
        }

        // Follows the same pinyin header rule as the batch list: the header is shown with its text
        // when present, and set to GONE otherwise.
        if(!TextUtils.isEmpty(data.getFirstPinYin())){
            holder.mTv_pinyin.setVisibility(View.VISIBLE);
            holder.mTv_pinyin.setText(data.getFirstPinYin());
        }else{
            holder.mTv_pinyin.setVisibility(View.GONE);
        }
    }

    @Override
    public FileByNameAdapter.FileByNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new FileByNameViewHolder(inflater.inflate(R.layout.item_file_by_name,parent,false));
    }

    class FileByNameViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_head)
        CircleImageView mIv_head;
        @BindView(R.id.tv_nickname)
        TextView mTv_nickname;
        @BindView(R.id.tv_warranty)
        TextView mTv_warranty;
        @BindView(R.id.tv_days)
        TextView mTv_days;
        @BindView(R.id.iv_call)
        ImageView mIv_call;
        @BindView(R.id.tv_pinyin)
        TextView mTv_pinyin;

        public FileByNameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
