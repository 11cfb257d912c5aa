/*
 * Shows a list of image location strings as 72dp square, center-cropped thumbnails in a
 * RecyclerView. The base adapter holds the strings in mData along with the inflater and context.
 * createHolder inflates one item layout and wraps its ImageView in an ImageHolder, and
 * showViewHolder chooses how Picasso loads each string by looking at its prefix. Every branch
 * decodes to RGB_565, which stores two bytes per pixel instead of four.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.base.AbsRecyclerAdapter;
import com.cydefen.gaomi.adapter.base.AbsViewHolder;
import com.cydefen.gaomi.util.DisplayUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class LocalImageGridAdapter extends AbsRecyclerAdapter<String> {

    public LocalImageGridAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected AbsViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(mInflater.inflate(R.layout.layout_image,parent,false));
    }



    @Override
    protected void showViewHolder(AbsViewHolder baseHolder, int position) {
        // The cast holds because createHolder only ever returns ImageHolder instances.
        ImageHolder holder = (ImageHolder) baseHolder;
        String url = mData.get(position);
        url = url.trim();
        Log.e("url-->",url);
        // Strings already in file URI form load as URIs. Any string matching none of the prefixes falls
        // to the File branch.
        if (url.startsWith("file:///")){

            // The target size is 72dp converted to pixels by DisplayUtil, so the bitmap is decoded
            // at cell size rather than full size. centerCrop then fills the square and trims the
            // longer side.
            Picasso.with(mContext).load(url)
                    .resize(DisplayUtil.dip2px(mContext,72),DisplayUtil.dip2px(mContext,72))
                    .centerCrop()
                    .config(Bitmap.Config.RGB_565).into(holder.imageView);
        }else if(url.startsWith("http://") || url.startsWith("https://")){
            // This branch uses the same sizing and config as the file-URI branch. Only the File
            // branch sets a placeholder.
            Picasso.with(mContext).load(url)
                    .resize(DisplayUtil.dip2px(mContext,72),DisplayUtil.dip2px(mContext,72))
                    .centerCrop()
                    .config(Bitmap.Config.RGB_565).into(holder.imageView);

            Log.e("eee","eeee");
        }else{
            // anything else is treated as a local file path
            Picasso.with(mContext).load(new File(url))
                    .resize(DisplayUtil.dip2px(mContext,72),DisplayUtil.dip2px(mContext,72))
                    .centerCrop()
                    .placeholder(R.mipmap.ic_place_holder)
                    .config(Bitmap.Config.RGB_565).into(holder.imageView);
            Log.e("ttt","ttt");
        }




    }

    /**
     * Keeps the ImageView found once at creation, so each bind avoids another findViewById lookup.
     */
    private static class ImageHolder extends AbsViewHolder {
        ImageView imageView ;

        ImageHolder(View view){
            super(view);
            // The layout_image item must contain id_image_view. findViewById returns null
            // otherwise, and the later load into it would fail.
            imageView = (ImageView) view.findViewById(R.id.id_image_view);
        }
    }
}
