package com.cydefen.gaomi.ui.activity.schedule;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.UMShareAPI;

import java.io.File;

/**
 * 图片分享 of one schedule: its texts laid out as a picture, saved and then shared.
 */
@Route(path = "/sch/detailshare")
public class SchDetailShareActivity extends SchDetailKeepActivity {

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("图片分享");
        titleBar.setRightText("分享");
    }

    @Override
    void onImageSaved(File imageFile) {
        SharePhotoActivity.share(getActivity(), imageFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so that platform callbacks reach the share listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
