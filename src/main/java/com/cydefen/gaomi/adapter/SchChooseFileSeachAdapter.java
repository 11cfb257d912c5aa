/*
 * Shows ClientFileSearch.ClientfileBean search results as rows with an avatar, name, day count, a
 * call button and a checkbox, reusing the item_sch_choose_file layout. onBindViewHolder fills the
 * row from the bean. It forwards each checkbox change, with the row position, to the
 * OnCheckListener given through setOnCheckListener. The holder binds warranty and pinyin views,
 * but this adapter writes nothing into them, so they show what the layout defines. No checked
 * state is stored by the adapter.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.ClientFileSearch;
import com.cydefen.gaomi.util.AndroidUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class SchChooseFileSeachAdapter extends BaseRecyclerViewAdapter<SchChooseFileSeachAdapter.SchChooseFileViewHolder, ClientFileSearch.ClientfileBean> {

    private OnCheckListener onCheckListener;


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only by the row at the same
        // position. A reused holder keeps the checkbox state it had last time, since bind never
        // sets it.
        return position;
    }

    public SchChooseFileSeachAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(final SchChooseFileViewHolder holder, final int position, final ClientFileSearch.ClientfileBean data) {
        RequestOptions options = new RequestOptions().fallback(R.mipmap.ic_default_head);
        // A null or empty avatar clears any earlier Glide image and shows the default head.
        if (TextUtils.isEmpty(data.getAvatar())) {
            Glide.with(holder.mIv_head.getContext()).clear(holder.mIv_head);
            holder.mIv_head.setBackgroundResource(R.mipmap.ic_default_head);
        } else {
            // Glide loads the avatar asynchronously into the circular image view.
            Glide.with(holder.mIv_head.getContext()).load(data.getAvatar()).apply(options).into(holder.mIv_head);
        }
        String nickname = data.getClient_name();
        holder.mTv_nickname.setText(nickname);
        // Reads getDay from this bean type and appends 天 (days), e.g. 7 shows 7天.
        holder.mTv_days.setText(data.getDay() + "天");
        holder.mIv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number dialed is the bean's first contact field, captured at bind.
                AndroidUtil.toCallPhone(getContext(), data.getContact_way1());
            }
        });
        // The listener is replaced without first clearing it, and the box's checked value is left
        // untouched, so it shows whatever state the holder already had.
        holder.mCb_checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Reports the bind-time position together with the new state.
                onCheckListener.onCheck(position, b);
            }
        });


    }

    @Override
    public SchChooseFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater layoutInflater) {
        return new SchChooseFileViewHolder(layoutInflater.inflate(R.layout.item_sch_choose_file, parent, false));
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    /**
     * Holder whose views are filled by ButterKnife.bind in its constructor.
     */
    class SchChooseFileViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.iv_head)
        CircleImageView mIv_head;
        @BindView(R.id.cb_checked)
        CheckBox mCb_checked;

        public SchChooseFileViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Called for each toggle with the row position and the new checked value.
     */
    public interface OnCheckListener {
        void onCheck(int position, boolean isCheck);
    }
}
