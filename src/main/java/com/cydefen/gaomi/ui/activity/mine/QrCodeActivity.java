/*
 * Shows the user's QR code image, saves it as a PNG in the public Pictures folder, and shares a
 * web link built from the QR code URL. initData asks UserPresenter for the user info, loads the QR
 * code URL into the ImageView with Glide and keeps it in qrcode. OnCodeKeep draws the ImageView
 * into a bitmap and passes it to SaveObservable, which writes the file on the io scheduler;
 * SaveSubscriber then, on the main thread, asks the media scanner to index the file and shows a
 * toast. The title bar's right button shares only once the file exists and qrcode is set, so the
 * code must be loaded and saved first.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.UserInfo;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Opened through the router path /user/qrcode.
 */
@Route(path = "/user/qrcode")
public class QrCodeActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.iv_qrcode)
    ImageView mIv_qrcode;

    private UserPresenter mPresenter;
    /**
     * Set only when getUserInfo succeeds. Until then it is null, and sharing is not started.
     */
    private String qrcode;
    /**
     * The saved PNG and the file the media-scan broadcast points at; the share handler and
     * SaveObservable both assign the same Pictures path, so SaveSubscriber always refers to the
     * file the last save wrote.
     */
    private File imageFile;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View v) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View v) {
                Intent textIntent = new Intent(Intent.ACTION_SEND);
                textIntent.setType("application/vnd.android.package-archive");


                // Sharing is gated on this file existing and on qrcode being set. Its content is
                // never read; the shared link and thumbnail come from qrcode.
                imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "高秘分享码.png");
                // The file stays on disk between runs, so an earlier save satisfies the first
                // check as long as qrcode has loaded in this screen.
                if (!imageFile.exists() || qrcode == null) {
                    SmartToast.show("请先保存二维码到手机");
                } else {
                    // The same qrcode URL serves both as the thumbnail image and as the link the
                    // web share opens.
                    UMImage thumb = new UMImage(QrCodeActivity.this, qrcode);
                    UMWeb web = new UMWeb(qrcode);
                    web.setTitle("高秘推广码");//标题
                    web.setThumb(thumb);  //缩略图
                    web.setDescription("高秘推广码");//描述
                    // The panel offers four share targets; results arrive in shareListener, helped
                    // by onActivityResult forwarding to the share SDK.
                    new ShareAction(QrCodeActivity.this).withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .setCallback(shareListener).open();
                }
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.getUserInfo(new OnRequestListener<UserInfo>() {
            @Override
            public void onRequestSuccess(UserInfo userInfo) {
                // Only the success path is handled; if it never runs, qrcode stays null and the
                // share button keeps asking the user to save first.
                Glide.with(getActivity()).load(userInfo.getQrcode()).into(mIv_qrcode);
                qrcode = userInfo.getQrcode();
            }
        });
    }

    /**
     * The drawing-cache check only decides whether to save; the bitmap that gets written comes
     * from getViewBitmap, which redraws the view into a fresh bitmap.
     */
    public void OnCodeKeep(View view) {
        mIv_qrcode.setDrawingCacheEnabled(true);
        if (mIv_qrcode.getDrawingCache() != null) {
            saveImageView(getViewBitmap(mIv_qrcode));
        }
    }

    /**
     * Writes the bitmap as a PNG to the Pictures file, overwriting any earlier one, then
     * completes; a null bitmap or an IOException ends the stream with onError instead.
     */
    private class SaveObservable implements Observable.OnSubscribe<String> {

        private Bitmap drawingCache = null;

        public SaveObservable(Bitmap drawingCache) {

            this.drawingCache = drawingCache;
        }

        @Override
        public void call(Subscriber<? super String> subscriber) {
            //        save bitmap to disk
            if (drawingCache != null) {
                try {

                    // Reassigns the shared imageFile field so SaveSubscriber.onCompleted
                    // broadcasts the same path that is written here.
                    imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "高秘分享码.png");
                    FileOutputStream outputStream = new FileOutputStream(imageFile);
                    try {
                        // PNG is lossless, so the quality argument of 100 has no effect.
                        drawingCache.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        // SaveSubscriber.onNext ignores this value; only completion or error
                        // changes what the user sees.
                        subscriber.onNext(Environment.getExternalStorageDirectory().getPath());
                        subscriber.onCompleted();
                        outputStream.flush();
                    } finally {
                        // Closes the stream even if compress throws; an IOException from close
                        // also reaches onError through the outer catch.
                        outputStream.close();
                    }
                } catch (IOException e) {
                    subscriber.onError(e);
                }
            } else {
                subscriber.onError(new NullPointerException("imageview的bitmap获取为null,请确认imageview显示图片了"));
            }
        }
    }

    /**
     * Runs on the main thread because of observeOn in saveImageView, which is why it can show
     * toasts and send a broadcast through the activity.
     */
    private class SaveSubscriber extends Subscriber<String> {
        @Override
        public void onCompleted() {
            // Asks the media scanner to index the new file so it appears in the phone's gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(imageFile);
            intent.setData(uri);
            getActivity().sendBroadcast(intent);
            Toast.makeText(getActivity().getApplicationContext(), "已保存到您的手机相册咯", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable e) {
            Log.i("保存失败", e.toString());

            Toast.makeText(getActivity().getApplicationContext(), "保存失败——> " + e.toString(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNext(String pth) {

        }
    }

    private void saveImageView(Bitmap drawingCache) {
        // Subscribing starts the write; subscribeOn moves SaveObservable.call to the io scheduler
        // and observeOn delivers completion or error back on the main thread.
        Observable.create(new SaveObservable(drawingCache))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveSubscriber());

    }

    private Bitmap getViewBitmap(View view) {
        if (view == null) {
            return null;
        }
        // The bitmap takes the view's current laid-out size; if width or height is still 0,
        // createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Only success and error show a toast; start and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(QrCodeActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(QrCodeActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the activity result to the share SDK so it can report the outcome to shareListener
        // after the share target returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
