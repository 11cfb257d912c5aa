/*
 * Lists FileBean clients. Each row shows the client name, a head image, an authorization label
 * when warranty is nonzero, a day count and a call button. The call button dials contact_way1
 * through AndroidUtil.toCallPhone, or shows a toast when that field is empty.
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

public class FileAdapter extends BaseRecyclerViewAdapter<FileAdapter.FileViewHolder, FileBean> {

    public FileAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(FileViewHolder viewHolder, int position, final FileBean data) {
        // The fallback applies only to a null avatar; empty ones take the branch below.
        RequestOptions options = new RequestOptions().fallback(R.mipmap.ic_default_head);
        if (TextUtils.isEmpty(data.getAvatar())){
            // Clearing cancels a pending load from the row's earlier item, so it cannot replace
            // the default head that is set as the background.
            Glide.with(viewHolder.mIv_head.getContext()).clear(viewHolder.mIv_head);
            viewHolder.mIv_head.setBackgroundResource(R.mipmap.ic_default_head);
        }else {
            Glide.with(viewHolder.mIv_head.getContext()).load(data.getAvatar()).apply(options).into(viewHolder.mIv_head);

        }
        viewHolder.mTv_nickname.setText(data.getClient_name());
        // Any nonzero warranty shows the same fixed label, and 0 hides it entirely. Both branches
        // set visibility because rows are recycled.
        if (data.getWarranty() ==0){
            viewHolder.mTv_warranty.setVisibility(View.GONE);
        }else{
            viewHolder.mTv_warranty.setVisibility(View.VISIBLE);
            viewHolder.mTv_warranty.setText("已授权");
        }
        // Days get a fixed unit suffix, so 30 becomes 30 followed by the unit.
        viewHolder.mTv_days.setText(data.getDays()+"天");
        viewHolder.mIv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read at tap time from the item captured at bind. An empty value
                // shows a toast instead of dialing.
                if (TextUtils.isEmpty(data.getContact_way1())){
                    SmartToast.show("该用户资料手机号为空，无法拨打电话");
                }else{
                    AndroidUtil.toCallPhone(getContext(), data.getContact_way1());
                }
            }
        });
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new FileViewHolder(inflater.inflate(R.layout.item_file_by_time,parent,false));
    }

    class FileViewHolder extends RecyclerView.ViewHolder {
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

        public FileViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
