/*
 * Lists CloudClassifyList items, each row with a thumbnail that depends on its type and a
 * checkbox. Selection is stored on each item. Bind copies it into the checkbox, checkbox changes
 * go to the OnCheckListener with the row position, and selectAll updates every item and rebinds
 * all rows.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.cydefen.gaomi.pojo.CloudClassifyList;
import com.bumptech.glide.Glide;

public class CloudClassifyListAdapter extends BaseRecyclerViewAdapter<CloudClassifyListAdapter.CloudClassifyListViewHolder, CloudClassifyList> {
    public CloudClassifyListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(CloudClassifyListViewHolder viewHolder, final int position, CloudClassifyList data) {
        viewHolder.mTv_file_name.setText(data.getFile_name());
        viewHolder.mTv_update_time.setText(data.getUpdate_time());
        // This uses the same type mapping as the all-files list, except that every type other than
        // 1 and 2 shows the document icon.
        if (data.getType() == 1) {
            Glide.with(getContext()).load(data.getFile_url()).into(viewHolder.mIv_avatar);
        } else if (data.getType() == 2){
            Glide.with(getContext()).load(data.getFile_url()+"?x-oss-process=video/snapshot,t_7000,f_jpg,w_800,h_600,m_fast").into(viewHolder.mIv_avatar);
        } else {
            // Loading a null model cancels any earlier request on this recycled view, so a late
            // image cannot cover the icon that is set as the background next.
            Glide.with(getContext()).load((String) null).into(viewHolder.mIv_avatar);
            viewHolder.mIv_avatar.setBackgroundResource(R.mipmap.ic_doc_file);
        }
        // The listener is registered before setChecked, so restoring the stored state can itself
        // call onCheck. It has no null check and must be set first.
        viewHolder.mCb_file.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onCheckListener.onCheck(position,isChecked);
            }
        });
        viewHolder.mCb_file.setChecked(getItem(position).isSelect());
    }

    @Override
    public CloudClassifyListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new CloudClassifyListViewHolder(inflater.inflate(R.layout.item_cloud_file,parent,false));
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.onCheckListener = listener;
    }

    private OnCheckListener onCheckListener;

    public interface OnCheckListener{
        void onCheck(int position,boolean isSelect);
    }
    public void selectAll(boolean isSelect){
        // Example: selectAll(false) on five items clears all five flags, and notifyDataSetChanged
        // then rebinds every visible row as unchecked.
        for (CloudClassifyList file : getDatas()) {
          file.setSelect(isSelect);
        }
        notifyDataSetChanged();
    }

    class CloudClassifyListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView mIv_avatar;
        @BindView(R.id.tv_file_name)
        TextView mTv_file_name;
        @BindView(R.id.tv_update_time)
        TextView mTv_update_time;
        @BindView(R.id.cb_file)
        CheckBox mCb_file;

        public CloudClassifyListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
