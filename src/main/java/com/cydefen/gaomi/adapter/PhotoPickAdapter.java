/*
 * A grid adapter for picking local image files that keeps a separate checked state for each folder
 * the user opens. The constructor and setCurrentFolder register one SparseBooleanArray per folder
 * name in mFolderSelectedMap. showViewHolder reads the current folder's array to restore each
 * checkbox, and writes the new state back when the user toggles it. Each toggle also passes the
 * file path to the OnItemSelectedListener, to onChecked for a check and to onRemoved for an
 * uncheck. Checks are keyed by list position, not by path.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.base.AbsRecyclerAdapter;
import com.cydefen.gaomi.adapter.base.AbsViewHolder;
import com.alipay.sdk.util.LogUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class PhotoPickAdapter extends AbsRecyclerAdapter<String> {
    private SparseBooleanArray mSelectedMap;
    /**
     * Maps a folder name to its selection array, so a folder the user returns to gets its earlier
     * array back and its checks are kept.
     */
    private HashMap<String, SparseBooleanArray> mFolderSelectedMap = new HashMap<>();
    private int mImageWidth;
    private String mCurrentFolder;
    private OnItemSelectedListener onItemSelectedListener;
    public interface OnItemSelectedListener {
        void onChecked(CompoundButton btn, String path);
        void onRemoved(String path);
    }
    private Object tag;
    public PhotoPickAdapter(Context context, String current, List<String> data) {
        super(context, data);
        // Integer third of the screen width in pixels; for example, 1080 becomes 360.
        mImageWidth = context.getResources().getDisplayMetrics().widthPixels / 3;
        this.mCurrentFolder = current;
        mSelectedMap = new SparseBooleanArray();
        initArray(mSelectedMap, data);
        mFolderSelectedMap.put(mCurrentFolder, mSelectedMap);
    }

    @Override
    protected AbsViewHolder createHolder(ViewGroup parent, int viewType) {
        View item = mInflater.inflate(R.layout.layout_pick_image_item, parent, false);
        return new ItemViewHolder(item);
    }

    @Override
    protected void showViewHolder(AbsViewHolder holder, final int position) {
        // The array is read again on every bind so that a folder switch takes effect on rows that
        // are already on screen.
        mSelectedMap = mFolderSelectedMap.get(mCurrentFolder);
        ItemViewHolder vh = (ItemViewHolder) holder;
        Glide.with(mContext)
                .load(new File(mData.get(position)))
              .into(vh.image);
        // Clearing the listener first stops setChecked on a recycled view from firing the previous
        // item's listener and writing into that item's position.
        vh.select.setOnCheckedChangeListener(null);
        vh.select.setChecked(mSelectedMap.get(position));
        vh.select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored under the bound position captured when this listener was made, which
                // matches the row until it is bound again.
                mSelectedMap.put(position, isChecked);
                if(isChecked){
                    if(onItemSelectedListener != null)
                        onItemSelectedListener.onChecked(buttonView, mData.get(position));
                } else {
                    if(onItemSelectedListener != null)
                        onItemSelectedListener.onRemoved(mData.get(position));
                }

            }
        });
    }

    private static class ItemViewHolder extends AbsViewHolder{
        ImageView image;
        CheckBox select;
        ItemViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.id_pick_image);
            select = (CheckBox) itemView.findViewById(R.id.id_select_image);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener){
        this.onItemSelectedListener = listener;
    }

    public Object getTag() {
        return tag;
    }

    public void setCurrentFolder(String folder, List<String> data) {
        LogUtils.e("PickAdapter", "current folder" + folder);
        // Only a folder not seen before gets a fresh array, with one false entry per item in data.
        if (!mFolderSelectedMap.containsKey(folder)) {
            SparseBooleanArray selArr = new SparseBooleanArray();
            initArray(selArr, data);
            mFolderSelectedMap.put(folder, selArr);
        }
        this.mCurrentFolder = folder;
        mSelectedMap = mFolderSelectedMap.get(mCurrentFolder);
        // The shared list is refilled in place rather than replaced, then the whole grid is
        // redrawn.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    private void initArray(SparseBooleanArray map, List<String> data) {
        for (int i = 0; i < data.size(); i++) {
            map.put(i, false);
        }
    }
}
