/*
 * Reuses PhotoKeepActivity's screen and saving, with the title and right button changed to
 * sharing. The parent's saved-picture hook is overridden so the file is passed to share. share
 * opens the social share board for one image, and SchDetailShareActivity calls it as well.
 * onActivityResult passes platform results back to the share SDK.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.cydefen.gaomi.ui.activity.mine.PhotoKeepActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * 图片分享: the schedule day's to-do list, saved as a picture and then shared.
 */
@Route(path = "/schedule/sharephoto")
public class SharePhotoActivity extends PhotoKeepActivity {

    @Override
    public void initView() {
        // The title texts are set after super.initView() has run.
        super.initView();
        titleBar.setTitle("图片分享");
        titleBar.setRightText("分享");
    }

    @Override
    protected void onImageSaved(File imageFile) {
        share(getActivity(), imageFile);
    }

    /** Opens the share board for the saved picture; SchDetailShareActivity shares the same way. */
    static void share(final Activity activity, File imageFile) {
        // The board offers exactly four targets: WeChat chat, WeChat Moments, QQ and QZone. The
        // file is wrapped as a UMImage.
        new ShareAction(activity).withMedia(new UMImage(activity, imageFile))
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // Only a finished or failed share shows a toast. onStart and onCancel do
                        // nothing, so cancelling the board is silent.
                        Toast.makeText(activity.getApplicationContext(), "分享成功", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // The error toast appends the throwable's message, which can be null.
                        Toast.makeText(activity.getApplicationContext(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {

                    }
                }).open();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so that platform callbacks reach the share listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
