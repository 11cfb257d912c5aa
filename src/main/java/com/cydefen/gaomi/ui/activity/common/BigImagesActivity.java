/*
 * Full-screen viewer at route "/big/images" that loads one image URL into a DoubleScaleImageView
 * with Glide. The URL arrives as the "urls" string extra. ARouter injection in initView copies it
 * into the urls field, while initData reads the extra directly.
 */
package com.cydefen.gaomi.ui.activity.common;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.DoubleScaleImageView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

@Route(path = "/big/images")
public class BigImagesActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    DoubleScaleImageView doubleScaleImageView;
    @Autowired
    String urls;

    @Override
    protected int setLayoutId() {

        // On API 21 and up, content is laid out behind a transparent status bar; this runs inside
        // setLayoutId, before the layout id is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        return R.layout.activity_image_detail;
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("urls");
        Glide.with(getActivity()).load(url).into(doubleScaleImageView);
    }

}
