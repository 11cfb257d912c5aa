/*
 * Lists RecommBean.ListBean entries as item_recommond rows showing nickname, mobile number and
 * avatar. onCreateViewHolder inflates the row and binds it through FileViewHolder.
 * onBindViewHolder fills the texts, then either shows a default head image or loads the avatar
 * with Glide.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.RecommBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamRecommAdapter extends BaseRecyclerViewAdapter<TeamRecommAdapter.FileViewHolder, RecommBean.ListBean> {

    public TeamRecommAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int i, RecommBean.ListBean data) {

        holder.mTv_name.setText(data.getNick());
        holder.mTv_phone.setText(data.getMobile());


        // With an empty or null avatar, clearing the view first cancels any Glide load still
        // pending for this recycled view. That stops a late load from covering the default head
        // that is set next as the background.
        if (TextUtils.isEmpty(data.getAvatar())) {
            Glide.with(holder.mIv_head.getContext()).clear(holder.mIv_head);
            holder.mIv_head.setBackgroundResource(R.mipmap.ic_default_head);
        } else {
            RequestOptions options = new RequestOptions()
                    .fallback(R.mipmap.ic_default_head);
            // The load runs asynchronously into the image view and is tied to the lifecycle of the
            // view's context, so a new load into the same view replaces the earlier request.
            Glide.with(holder.mIv_head.getContext())
                    .load(data.getAvatar())
                    .apply(options)
                    .into(holder.mIv_head);

        }


    }


    @Override
    public TeamRecommAdapter.FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_recommond, parent, false);
        return new FileViewHolder(view);
    }

    class FileViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.tv_name)
      TextView mTv_name;
        @BindView(R.id.tv_phone)
        TextView mTv_phone;
        @BindView(R.id.iv_head)
        CircleImageView mIv_head;

      public FileViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
