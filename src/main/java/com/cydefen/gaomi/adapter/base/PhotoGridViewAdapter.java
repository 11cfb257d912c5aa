/*
 * Supplies a GridView with one ImageView cell per url string, recycling the cells the GridView
 * hands back and letting Glide load each url centre-cropped over a placeholder.
 */
package com.cydefen.gaomi.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cydefen.gaomi.R;

import java.util.List;

/**
 * Image grid for a GridView: one thumbnail per url. Item clicks are left to the GridView's listener.
 */
public class PhotoGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mUrls;
    private LayoutInflater mInflater;

    public PhotoGridViewAdapter(Context context, List<String> urls) {
        this.mContext = context;
        this.mUrls = urls;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mUrls == null ? 0 : mUrls.size();
    }

    @Override
    public String getItem(int position) {
        return mUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // Inflates only when the GridView has no cell to reuse; a reused cell keeps its layout and
        // just gets a new image.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_image, parent, false);
        }
        imageView = (ImageView) convertView.findViewById(R.id.id_image_view);
        // Glide cancels any earlier load aimed at the same ImageView, so a recycled cell stops
        // receiving the previous url's image once this request takes over.
        Glide.with(mContext).load(mUrls.get(position))
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.ic_place_holder))
                .into(imageView);
        return convertView;
    }
}
