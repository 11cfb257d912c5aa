/*
 * Shows cloud file search results with a thumbnail and a check box on each row, and remembers
 * which items are checked as rows scroll. onBindViewHolder picks the thumbnail from the item's
 * type code. It then restores the check box from checkedItems and installs a listener. That
 * listener updates the set and reports the row position and the new state to the OnCheckListener
 * given through setOnCheckListener.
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
import com.cydefen.gaomi.pojo.CloudSearch;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SearchCloudAdapter extends BaseRecyclerViewAdapter<SearchCloudAdapter.SearchCloudViewHolder, CloudSearch> {

    private OnCheckListener onCheckListener;
    /**
     * Membership uses object identity rather than equals, so checks follow the exact CloudSearch
     * instances in the list. Items replaced by new objects start unchecked, even when their
     * contents are equal.
     */
    private final Set<CloudSearch> checkedItems = Collections.newSetFromMap(new IdentityHashMap<CloudSearch, Boolean>());

    public SearchCloudAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(SearchCloudViewHolder holder, int position, CloudSearch cloudSearch) {
        holder.mTv_file_name.setText(cloudSearch.getFile_name());
        holder.mTv_update_time.setText(cloudSearch.getUpdate_time());
        // Resetting the background and clearing Glide first stops a recycled row from keeping the
        // folder icon or getting a late image meant for its previous item.
        holder.mIv_avatar.setBackgroundResource(0);
        Glide.with(getContext()).clear(holder.mIv_avatar);
        // Type 1 loads the file URL directly and shows the default head image if the URL is null.
        // Type 2 loads the URL with a video snapshot query appended. Type 0 shows the folder icon,
        // and any other type leaves the view empty.
        if (cloudSearch.getType() == 1) {
            RequestOptions options = new RequestOptions()
                    .fallback(R.mipmap.ic_default_head);
            Glide.with(getContext())
                    .load(cloudSearch.getFile_url()).apply(options)
                    .into(holder.mIv_avatar);
        } else if (cloudSearch.getType() == 2) {
            Glide.with(getContext())
                    .load(cloudSearch.getFile_url() + "?x-oss-process=video/snapshot,t_7000,f_jpg,w_800,h_600,m_fast")
                    .into(holder.mIv_avatar);
        } else if (cloudSearch.getType() == 0) {
            holder.mIv_avatar.setBackgroundResource(R.mipmap.ic_folder);
        }

        // The old listener is removed before setChecked so that restoring the state cannot fire
        // the previous item's listener. That listener would add or remove the wrong item and
        // report a change the user never made.
        holder.mCb_file.setOnCheckedChangeListener(null);
        holder.mCb_file.setChecked(checkedItems.contains(cloudSearch));
        holder.mCb_file.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedItems.add(cloudSearch);
                } else {
                    checkedItems.remove(cloudSearch);
                }
                onCheckListener.onCheck(position,isChecked);
            }
        });

    }


    @Override
    public SearchCloudViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new SearchCloudViewHolder(inflater.inflate(R.layout.item_search_cloud, parent, false));
    }

    class SearchCloudViewHolder extends RecyclerView.ViewHolder {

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

        public SearchCloudViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCheckListener {
        public void onCheck(int position,boolean isCheck);
    }
    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }
}
