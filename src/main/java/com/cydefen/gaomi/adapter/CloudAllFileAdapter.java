/*
 * Lists all cloud files and folders, with a thumbnail chosen by item type and a checkbox per row
 * for multi-select. The selected state lives in each AllFile, not in the checkbox. Binding copies
 * it into the view, checkbox changes go to the registered OnCheckListener with the row position,
 * and selectAll rewrites every item before forcing a full rebind. onCheckListener is called
 * without a null check, so it must be set before any checkbox changes.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.AllFile;
import com.bumptech.glide.Glide;

public class CloudAllFileAdapter extends BaseRecyclerViewAdapter<CloudAllFileAdapter.CloudAllFileViewHolder, AllFile> {

    public CloudAllFileAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(CloudAllFileViewHolder viewHolder, final int position, AllFile data) {
        viewHolder.mTv_file_name.setText(data.getFile_name());
        viewHolder.mTv_update_time.setText(data.getUpdate_time());

        // Type 1 loads the file URL as an image, type 2 a snapshot frame of the video at that URL,
        // and type 0 the folder icon. Other types load nothing.
        if (data.getType() == 1) {
            Glide.with(getContext()).load(data.getFile_url()).into(viewHolder.mIv_avatar);
        } else if (data.getType() == 2){
            // The appended query asks the server for a JPEG snapshot frame at 800 by 600 instead
            // of the video itself.
            Glide.with(getContext()).load(data.getFile_url()+"?x-oss-process=video/snapshot,t_7000,f_jpg,w_800,h_600,m_fast").into(viewHolder.mIv_avatar);
        } else if (data.getType() == 0){
            Glide.with(getContext()).load(R.mipmap.ic_folder).into(viewHolder.mIv_avatar);
        }
        // The listener is attached before setChecked, so restoring a row's stored state also
        // reports it. For example, a rebind whose checkbox flips from off to on calls
        // onCheck(position, true). The captured position is the one at bind time.
        viewHolder.mCb_file.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onCheckListener.onCheck(position,isChecked);
            }
        });

        viewHolder.mCb_file.setChecked(getItem(position).isSelect());
    }

    @Override
    public CloudAllFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new CloudAllFileViewHolder(inflater.inflate(R.layout.item_cloud_all_file,parent,false));
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.onCheckListener = listener;
    }

    private OnCheckListener onCheckListener;

    public interface OnCheckListener{
        void onCheck(int position,boolean isSelect);
    }
    /**
     * Example: with three items, selectAll(true) marks all three, and the rebind then shows each
     * visible checkbox as checked.
     */
    public void selectAll(boolean isSelect){
        for (AllFile file : getDatas()) {
          file.setSelect(isSelect);
        }
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    class CloudAllFileViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView mIv_avatar;
        @BindView(R.id.tv_file_name)
        TextView mTv_file_name;
        @BindView(R.id.tv_update_time)
        TextView mTv_update_time;
        @BindView(R.id.tab_file)
        RelativeLayout mTab_file;
        @BindView(R.id.cb_file)
        CheckBox mCb_file;

        public CloudAllFileViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
