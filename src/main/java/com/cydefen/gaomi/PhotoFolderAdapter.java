/*
 * Binds a list of photo folders to recycler rows, each showing the folder name, its photo count
 * followed by 张, and a thumbnail of the folder's first photo loaded by Picasso from a local file
 * path. The base adapter supplies mInflater, mData and mContext. createHolder inflates one row and
 * caches its views, and showViewHolder fills that row from the folder at the given position.
 */
package com.cydefen.gaomi;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.gaomi.adapter.base.AbsRecyclerAdapter;
import com.cydefen.gaomi.adapter.base.AbsViewHolder;
import com.cydefen.gaomi.pojo.PhotoFolder;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class PhotoFolderAdapter extends AbsRecyclerAdapter<PhotoFolder> {
    public PhotoFolderAdapter(Context context, List<PhotoFolder> data) {
        super(context, data);
    }

    @Override
    protected AbsViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.layout_photo_spinner_item, parent, false));
    }

    @Override
    protected void showViewHolder(AbsViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.dir.setText(mData.get(position).getName());
        // Appends 张 to the count, so a folder of 12 photos shows "12张".
        viewHolder.count.setText(mData.get(position).getCount() + "张");
        // RGB_565 stores two bytes per pixel instead of four, halving thumbnail memory. The
        // placeholder shows while the file is loading.
        Picasso.with(mContext)
                .load(new File(mData.get(position).getFirstPhotoPath()))
                .placeholder(R.mipmap.ic_place_holder)
                .config(Bitmap.Config.RGB_565)
                .into(viewHolder.image);
    }

    /**
     * Looks up the three row views once per inflated row, so rebinding a recycled row skips
     * findViewById.
     */
    private static class ItemViewHolder extends AbsViewHolder {

        ImageView image;
        TextView dir;
        TextView count;

        ItemViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.id_spinner_image);
            dir = (TextView) itemView.findViewById(R.id.id_spinner_dir);
            count = (TextView) itemView.findViewById(R.id.id_spinner_count);
        }
    }
}
