/*
 * Lists FileBean client records as selectable rows with an avatar, pinyin initial, name,
 * authorization text, day count, a call button and a checkbox. onCreateViewHolder inflates
 * item_sch_choose_file. onBindViewHolder fills a holder and reports check changes to the
 * OnCheckListener given through setOnCheckListener. That listener must be set before the first
 * bind, because binding itself can call it. Each holder remembers the FileBean it last showed, so
 * the label_status pre-check fires once per holder and data pairing rather than on every rebind.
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
import com.cydefen.gaomi.pojo.FileBean;
import com.cydefen.gaomi.util.AndroidUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class SchChooseFileAdapter extends BaseRecyclerViewAdapter<SchChooseFileAdapter.SchChooseFileViewHolder, FileBean> {

    private OnCheckListener onCheckListener;

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView hands a holder
        // back only to the same position. For example, row 3 never receives the holder built for
        // row 5, which keeps mBoundData tied to one row.
        return position;
    }

    public SchChooseFileAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(final SchChooseFileViewHolder holder, final int position, final FileBean data) {
        RequestOptions options = new RequestOptions().fallback(R.mipmap.ic_default_head);
        if (TextUtils.isEmpty(data.getAvatar())) {
            holder.mIv_head.setBackgroundResource(R.mipmap.ic_default_head);
        } else {
            // Glide loads the avatar URL asynchronously into the circular view, scoped to that
            // view's context.
            Glide.with(holder.mIv_head.getContext()).load(data.getAvatar()).apply(options).into(holder.mIv_head);
        }
        // A label_status of 1 pre-checks the row the first time the holder is bound to this data.
        // The checkbox listener is detached here and only attached further down, so the checked
        // state is reported here directly.
        holder.mCb_checked.setOnCheckedChangeListener(null);
        // This is a reference comparison. A holder rebound to the same object skips the block, so
        // scrolling back does not re-check or re-report a row the user unchecked. A different
        // object with label_status 1 is checked and reported again.
        if (holder.mBoundData != data && data.getLabel_status() == 1) {
            holder.mCb_checked.setChecked(true);
            onCheckListener.onCheck(position, true);
        }
        // Stored after the test above, so the next bind compares against this data.
        holder.mBoundData = data;
        // The pinyin header shows only when the record has a first-letter value; otherwise it is
        // removed from layout with GONE.
        if (!TextUtils.isEmpty(data.getFirstPinYin())) {
            holder.mTv_pinyin.setVisibility(View.VISIBLE);
            holder.mTv_pinyin.setText(data.getFirstPinYin());
        } else {
            holder.mTv_pinyin.setVisibility(View.GONE);
        }
        String nickname = data.getClient_name();
        holder.mTv_nickname.setText(nickname);
        // A warranty of 0 shows 未授权 (not authorized); any other value, for example 1 or 2, shows
        // 已授权 (authorized).
        if (data.getWarranty() == 0) {
            holder.mTv_warranty.setText("未授权");
        } else {
            holder.mTv_warranty.setText("已授权");
        }
        // Day count followed by 天 (days), e.g. 12 shows 12天.
        holder.mTv_days.setText(data.getDays() + "天");
        holder.mIv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the record's first contact field, read from the captured data at click
                // time.
                AndroidUtil.toCallPhone(getContext(), data.getContact_way1());
            }
        });
        // Attached last, so the setChecked above does not pass through it. Each toggle reports the
        // position captured at bind time.
        holder.mCb_checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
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
     * Row views are filled by ButterKnife.bind in the constructor. mBoundData is plain state that
     * only onBindViewHolder writes.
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
        /**
         * Last FileBean bound to this holder, null until the first bind. It is compared by
         * reference to decide the pre-check.
         */
        FileBean mBoundData;

        public SchChooseFileViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the row position and new checked state, both for user toggles and for the
     * label_status pre-check.
     */
    public interface OnCheckListener {
        void onCheck(int position, boolean isCheck);
    }
}
