/*
 * Shows a checkable list of BirthdaySearch records for batch selection. Each row shows a name, a
 * birthday, an avatar, a call button, an optional pinyin header and a checkbox. Selection is
 * stored on the items through setSelect and isSelect, so it survives row recycling. Each toggle
 * writes the item's flag and reports the position to the OnCheckListener set by the owning screen.
 * selectAll rewrites every item's flag and rebinds the whole list.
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
import com.cydefen.gaomi.pojo.BirthdaySearch;
import com.cydefen.gaomi.util.AndroidUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class BirthdayBatchAdapter extends BaseRecyclerViewAdapter<BirthdayBatchAdapter.BirthdayBatchViewHolder, BirthdaySearch> {
    public BirthdayBatchAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(BirthdayBatchViewHolder holder, final int position, final BirthdaySearch data) {
        holder.mTv_client_name.setText(data.getClient_name());
        holder.mTv_day_tips.setText(data.getBirthday());
                RequestOptions options = new RequestOptions().fallback(R.mipmap.ic_default_head);
                // Even an empty or null avatar is loaded through Glide, as the bundled default
                // head. In both branches, into() replaces any request still pending from the row's
                // previous item.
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

        // The listener captures this row's data, so a recycled holder gets a fresh listener that
        // dials its current item's contact_way1.
        holder.mIv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtil.toCallPhone(getContext(), data.getContact_way1());
            }
        });
        // The header is hidden with GONE, so rows without a letter take no space for it.
        // Visibility is set in both branches because a recycled row keeps its last value.
        if (!TextUtils.isEmpty(data.getFirstPinYin())) {
            holder.mTv_pinyin.setVisibility(View.VISIBLE);
            holder.mTv_pinyin.setText(data.getFirstPinYin());
        } else {
            holder.mTv_pinyin.setVisibility(View.GONE);
        }

        // The new listener must be attached before the setChecked call below. setChecked fires
        // whatever listener is attached when the state changes, and a leftover listener would
        // write the flag of the holder's previous item. With this order, binding an unselected
        // item into a holder that was checked fires onCheck(position, false) and stores false
        // again.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // onCheckListener is used without a null check, so setOnCheckListener must be
                // called before any row is bound or toggled.
                onCheckListener.onCheck(position,b);
                getItem(position).setSelect(b);
            }
        });
        // Restores the box from the item's own flag, which keeps selections correct after
        // scrolling.
        holder.checkBox.setChecked(getItem(position).isSelect());
    }

    @Override
    public BirthdayBatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Passing parent with attachToRoot false gives the row its layout params and leaves
        // attaching it to the RecyclerView.
        return new BirthdayBatchViewHolder(inflater.inflate(R.layout.item_birthday_batch, parent, false));
    }

    class BirthdayBatchViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.cb_checked)
        CheckBox checkBox;


        public BirthdayBatchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCheckListener{
        void onCheck(int position,boolean isChecked);
    }

    private OnCheckListener onCheckListener;

    public void setOnCheckListener(OnCheckListener onCheckListener){
        this.onCheckListener=onCheckListener;
    }

    /**
     * Marks every item, then rebinds all rows. During that rebind, setChecked fires onCheck for
     * each visible row whose box changes state.
     */
    public void selectAll(boolean isCheck){
        for (BirthdaySearch birthdaySearch:getDatas()){
            birthdaySearch.setSelect(isCheck);
        }
        notifyDataSetChanged();
    }
}
