/*
 * Sets the layout for an image preview screen and binds a RecyclerView from it. The key constants
 * name intent extras for an image list and positions. initView and initData do no work.
 */
package com.cydefen.gaomi.ui.activity.common;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;

import java.util.List;

public class BigImageActivity extends BaseActivity {

    public static final String IMG_KEY = "IMG_KEY";
    public static final String IMG_POSITION = "IMG_POSITION";
    public static final String IMG_CURRENT_POSITION = "IMG_CURRENT_POSITION";

    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;

    private List<String> imgList;
    private int enterPosition;
    private PagerSnapHelper snapHelper;
    private int currentPosition;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_big_image;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
