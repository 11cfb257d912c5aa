/*
 * Pages through a list of image addresses, with one zoomable PhotoView page for each entry, and
 * loads each image with Glide when the pager asks for that page. Every page view is inflated
 * fresh, added to the container and returned as the page key. That is why isViewFromObject can
 * compare by identity, and why destroyItem removes exactly the view it was handed.
 */
package com.cydefen.gaomi.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.gaomi.R;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> imgList;

    public ViewPagerAdapter(Context context, List<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale. After notifyDataSetChanged, all pages
        // are destroyed and rebuilt from the current imgList.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getItemView(R.layout.view_pager_img);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.img_iv);

        // The position must lie within imgList, which holds because getCount reports the size of
        // the same list.
        Glide.with(context).load(imgList.get(position)).into(photoView);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private View getItemView(int layoutId) {
        // With no parent, the root's layout attributes are not turned into params, so addView
        // later applies the container's default params.
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }
}
