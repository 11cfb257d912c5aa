/*
 * Lists cloud storage search results with a name, update time, preview image and check box per
 * row, and keeps track of which files are checked. The check state is stored per item in an
 * identity set rather than in the views, so it survives row recycling. Each toggle is reported to
 * the listener with the row's position. setOnCheckListener must be called before the user can
 * toggle a box, because the listener is called without a null check.
 */
package com.cydefen.gaomi.adapter.schsearch;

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

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.pojo.HomeSearch;
import com.bumptech.glide.Glide;

public class SchSearchCloudAdapter extends BaseRecyclerViewAdapter<SchSearchCloudAdapter.SchSearchCloudViewHolder, HomeSearch.CloudStorageFileListBean> {


    private OnCheckListener onCheckListener;

    /**
     * Membership is by object identity, so two equal but distinct file beans are checked
     * separately, and a bean stays checked only while the same instance is rebound.
     */
    private final Set<HomeSearch.CloudStorageFileListBean> mChecked = Collections.newSetFromMap(new IdentityHashMap<HomeSearch.CloudStorageFileListBean, Boolean>());

    public SchSearchCloudAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(SchSearchCloudViewHolder holder, final int position, final HomeSearch.CloudStorageFileListBean bean) {
        holder.mTv_file_name.setText(bean.getFile_name());
        holder.mTv_update_time.setText(bean.getUpdate_time());
        // Types 1 and 2 load through Glide and type 0 sets a folder background. Any other type
        // shows no image.
        holder.mIv_avatar.setBackgroundResource(0);
        // The background is reset just above and the pending Glide load is cleared here, so a
        // recycled row keeps neither the previous item's folder icon nor its image.
        Glide.with(getContext()).clear(holder.mIv_avatar);
        if (bean.getType() == 1) {
            Glide.with(getContext()).load(bean.getFile_url()).into(holder.mIv_avatar);
        } else if (bean.getType() == 2) {
            // For videos, a query string asks the storage service for a JPEG snapshot frame, which
            // Glide then loads as an image.
            Glide.with(getContext()).load(bean.getFile_url() + "?x-oss-process=video/snapshot,t_7000,f_jpg,w_800,h_600,m_fast").into(holder.mIv_avatar);
        } else if (bean.getType() == 0) {
            holder.mIv_avatar.setBackgroundResource(R.mipmap.ic_folder);
        }
        // The old listener is removed before setChecked. Otherwise, restoring the state of a
        // recycled row would fire it and change mChecked for the previously bound item.
        holder.mCb_file.setOnCheckedChangeListener(null);
        holder.mCb_file.setChecked(mChecked.contains(bean));
        holder.mCb_file.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mChecked.add(bean);
                } else {
                    mChecked.remove(bean);
                }
                // Reports the position captured at bind time, not the holder's current adapter
                // position.
                onCheckListener.onCheck(position, isChecked);
            }
        });
    }

    @Override
    public SchSearchCloudViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new SchSearchCloudViewHolder(inflater.inflate(R.layout.item_search_cloud, parent, false));
    }

    class SchSearchCloudViewHolder extends RecyclerView.ViewHolder {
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

        public SchSearchCloudViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnCheckListener(OnCheckListener li) {
        this.onCheckListener = li;
    }

    public interface OnCheckListener {

        void onCheck(int index, boolean check);

    }

}
