/*
 * Plays one cloud video full screen. initView injects the url and title from the intent, and
 * initData hands them to the player and starts playback.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

@Route(path = "/cloud/videodetail")
public class CloudVideoDetailActivity extends BaseActivity {

    @Autowired
    String url;
    @Autowired
    String titles;
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard jcVideoPlayerStandard;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cloud_video_detail;
    }

    @Override
    public void initView() {
        // From Lollipop on, the layout extends under a transparent status bar; older versions keep
        // the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ARouter.getInstance().inject(this);

    }

    @Override
    public void initData() {
        jcVideoPlayerStandard.setUp(url, 0, titles);
        jcVideoPlayerStandard.startVideo();

    }

    @Override
    public void onBackPressed() {
        // If the player handles the back press itself, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player once the screen is paused, so playback does not continue in the
        // background.
        JCVideoPlayer.releaseAllVideos();
    }
}
