/*
 * Renders team records into rows showing the nickname, an optional label, the member count, an
 * avatar, a call button and an optional section letter. Glide loads the avatar, and a default head
 * image is used when the record has no avatar. Tapping the call button dials the record's username
 * through AndroidUtil. Tapping the down arrow passes the row's position to the listener registered
 * through setOnClickListener.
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
import com.cydefen.gaomi.pojo.IndexGroup;
import com.cydefen.gaomi.util.AndroidUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllIndexTeamAdapter extends BaseRecyclerViewAdapter<AllIndexTeamAdapter.AllIndexTeamViewHolder, IndexGroup.ListsBean> {


    /**
     * Must be set before any down-arrow tap, because the tap calls it without a null check.
     */
    private OnClickListener onClickListener;

    public AllIndexTeamAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(final AllIndexTeamViewHolder holder, final int position, final IndexGroup.ListsBean data) {
        holder.mTv_nickname.setText(data.getNick());  //群的名字
        // An empty label hides the view, so a recycled row doesn't show the previous record's
        // label.
        if (TextUtils.isEmpty(data.getLabel_name())) {
            holder.mTv_label_name.setVisibility(View.GONE);
        } else {
            holder.mTv_label_name.setText(data.getLabel_name());  //群的标签  如果有标签就显示
            holder.mTv_label_name.setVisibility(View.VISIBLE);
        }
        // For example, a count of 12 shows "团队人数：12人".
        holder.mTv_count.setText("团队人数：" + data.getCount() + "人");  //群的成员数量

        // Glide uses the fallback when the model it loads is null. An empty avatar string is
        // handled separately by loading the default resource directly.
        RequestOptions requestOptions = new RequestOptions().fallback(R.mipmap.ic_default_head);
        if (TextUtils.isEmpty(data.getAvatar())) {
            Glide.with(holder.mIv_avatar.getContext()).load(R.mipmap.ic_default_head).apply(requestOptions).into(holder.mIv_avatar);
        } else {
            Glide.with(holder.mIv_avatar.getContext()).load(data.getAvatar()).apply(requestOptions).into(holder.mIv_avatar);
        }
        holder.mIv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.toCallPhone(getContext(), data.getUsername());//群主的电话

            }
        });

        // The letter view is hidden when the value is empty, so a recycled row doesn't keep the
        // previous record's section letter.
        if (!TextUtils.isEmpty(data.getFirstPinYin())) {  //是否显示分组的标签
            holder.mTv_pinyin.setVisibility(View.VISIBLE);
            holder.mTv_pinyin.setText(data.getFirstPinYin());
        } else {
            holder.mTv_pinyin.setVisibility(View.GONE);

        }

        holder.mIv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Passes the position captured at bind time. If items move without a rebind, it
                // can differ from the row's current adapter position.
                onClickListener.onClick(position);


            }
        });
    }

    @Override
    public AllIndexTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Every row uses one layout, and viewType is ignored.
        return new AllIndexTeamViewHolder(inflater.inflate(R.layout.item_all_index_group, parent, false));
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    };

    /**
     * Receives only the row position, so the caller looks the record up itself.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    /**
     * ButterKnife fills these fields in the constructor through the generated binding class.
     */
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

        public AllIndexTeamViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
