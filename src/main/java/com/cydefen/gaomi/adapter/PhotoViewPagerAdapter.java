/*
 * Shows one zoomable page per entry in images, wrapping each page's ImageView in a
 * PhotoViewAttacher. Picasso loads the image from the network when the trimmed string starts with
 * "http", and from a local file otherwise. After each successful load the attacher is refreshed.
 * Tapping on the photo finishes the hosting Activity with a zoom transition. destroyItem only
 * detaches the page from the container.
 */
package com.cydefen.gaomi.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cydefen.gaomi.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * A {@link PagerAdapter} that shows zoomable images, loaded either from a URL or from a local file.
 */
public class PhotoViewPagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * instantiateItem reuses a view found here for a position instead of inflating a new one.
     */
    private SparseArray<View> cacheView;
    private LayoutInflater inflater;
    private List<String> images;
    /**
     * Holds the first container given to instantiateItem; later calls do not replace it.
     */
    private ViewGroup containerGroup;
    public PhotoViewPagerAdapter( Context context, List<String> images) {
        this.context = context;
        this.images = images;
        // images must be non-null here, although getCount also handles a null list.
        cacheView = new SparseArray<>(images.size());
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return  images != null?images.size():0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own view, the one instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        if (containerGroup == null) {
            containerGroup = container;
        }
        View mItemView = cacheView.get(position);
        if (mItemView == null) {
            mItemView = inflater.inflate(R.layout.layout_vp_image_item, container, false);

            mItemView.setTag(position);
            final ImageView imageView = (ImageView) mItemView.findViewById(R.id.id_image);
            // The attacher is created before the load starts so that the callbacks can call
            // update() and refit zoom to the new drawable's size.
            final PhotoViewAttacher  photoViewAttacher = new PhotoViewAttacher(imageView);
            // The prefix test also matches "https". The trimmed string is used for URLs, while a
            // local path is passed untrimmed. RGB_565 uses 2 bytes per pixel instead of 4, so it
            // halves bitmap memory.
            if (images.get(position).trim().startsWith("http")) {
                Picasso.with(context)
                        .load(images.get(position).trim())
                        .placeholder(R.mipmap.ic_place_holder)
                        .error(R.mipmap.ic_load_error)
                        .config(Bitmap.Config.RGB_565)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                photoViewAttacher.update();
                            }

                            @Override
                            public void onError() {

                            }
                        });
            } else {
                Picasso.with(context)
                        .load(new File(images.get(position)))
                        .placeholder(R.mipmap.ic_place_holder)
                        .config(Bitmap.Config.RGB_565)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                photoViewAttacher.update();
                            }

                            @Override
                            public void onError() {

                            }
                        });
            }
            photoViewAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    // context must be an Activity, or this cast throws a ClassCastException; the
                    // transition set right after finish applies to this exit.
                    Activity activity = (Activity) context;
                    activity.finish();
                    activity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                }

                @Override
                public void onOutsidePhotoTap() {

                }
            });
        }
        container.addView(mItemView);
        return mItemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view.
        container.removeView((View) object);
    }
}
