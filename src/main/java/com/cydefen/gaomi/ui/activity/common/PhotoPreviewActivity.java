/*
 * Full-screen pager that shows a list of image paths, starting at a given index, with a
 * "current/total" label that follows swipes. startActivity packs the paths and the index into the
 * "images" and "position" extras that initViewPager reads back. Both opening and leaving play the
 * zoom animations.
 */
package com.cydefen.gaomi.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.PhotoViewPagerAdapter;
import com.cydefen.gaomi.customview.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class PhotoPreviewActivity extends Activity {
    @BindView(R.id.id_photo_view_pager)
    PhotoViewPager mPhotoViewPager;
    @BindView(R.id.id_photo_position)
    TextView mPhotoPosition;
    private PhotoViewPagerAdapter mPhotoAdapter ;
    private List<String> mImagesList;
    private int mPosition;
    private int mTotalCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later, lays content out behind a transparent status bar with stable
        // insets, so images can fill the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_photo_view);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initViewPager();
    }

    private void initViewPager() {
        Intent intent = getIntent();
        if (intent != null){
            mImagesList = intent.getStringArrayListExtra("images");
            // The index defaults to 0 when the extra is absent.
            mPosition = intent.getIntExtra("position",0);
            // With no list, the pager stays empty and the label keeps its layout text.
            if (mImagesList == null){
                return;
            }

            mTotalCount = mImagesList.size();
            // The label counts from one, so index 2 of 10 images shows "3/10".
            mPhotoPosition.setText((mPosition + 1) + "/" + mTotalCount);

            mPhotoAdapter = new PhotoViewPagerAdapter(this,mImagesList);
            LogUtil.d("fsfsafsdf"+ mImagesList.toString());
            mPhotoViewPager.setAdapter(mPhotoAdapter);
            // Called after setAdapter so the requested page exists to jump to.
            mPhotoViewPager.setCurrentItem(mPosition);

            mPhotoViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Keeps mPosition on the visible page and rewrites the label with the same
                    // one-based format.
                    mPosition = position;
                    mPhotoPosition.setText((mPosition + 1) + "/" + mTotalCount);

                }
            });
        }
    }

    public static void startActivity(Activity activity, ArrayList<String> mSelectedPhotoList, int position) {
        Intent intent = new Intent(activity,PhotoPreviewActivity.class);
        intent.putStringArrayListExtra("images",mSelectedPhotoList);
        intent.putExtra("position",position);
        activity.startActivity(intent);
        // Applied right after startActivity so the zoom animation is used for this launch.
        activity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Comes after super.onBackPressed has finished the activity, so the zoom animation
        // replaces the default exit transition.
        overridePendingTransition(R.anim.zoom_in,R.anim.zoom_out);
    }
}
