package com.cydefen.gaomi.ui.activity.schedule;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图片保存 of one schedule: its texts laid out as a picture, saved to the phone's Pictures folder.
 */
@Route(path = "/sch/detailkeep")
public class SchDetailKeepActivity extends BaseActivity {

    private TitleBar titleBar;
    private TextView mTv_titles;
    private TextView mTv_project;
    private TextView mTv_content;
    private TextView mTv_createtime;

    /**
     * The schedule's texts, passed in by the detail screen; createtime carries its task time.
     */
    @Autowired
    String createtime;
    @Autowired
    String project;
    @Autowired
    String client;
    @Autowired
    String titles;
    @Autowired
    String content;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sch_detail_photo;
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar = (TitleBar) findViewById(R.id.title);
        mTv_titles = (TextView) findViewById(R.id.tv_titles);
        mTv_project = (TextView) findViewById(R.id.tv_project);
        mTv_content = (TextView) findViewById(R.id.tv_content);
        mTv_createtime = (TextView) findViewById(R.id.tv_createtime);
        processStatusBar(titleBar, true, true);
        titleBar.setTitle("图片保存");
        titleBar.setRightText("保存");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View v) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View v) {
                saveImageView(getViewBitmap(findViewById(R.id.tab_content)));
            }
        });
    }

    @Override
    public void initData() {
        mTv_createtime.setText(createtime);
        mTv_titles.setText(titles);
        mTv_project.setText(project);
        mTv_content.setText(content);
    }

    /**
     * The file is written on the io thread; the result comes back on the main thread.
     */
    private void saveImageView(final Bitmap bitmap) {
        Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                try {
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    dir.mkdirs();
                    File imageFile = new File(dir, "高秘日程详情" + System.currentTimeMillis() + ".png");
                    FileOutputStream outputStream = new FileOutputStream(imageFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    subscriber.onNext(imageFile);
                    subscriber.onCompleted();
                } catch (IOException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getApplicationContext(), "保存失败——> " + e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(File imageFile) {
                        // Asks the media scanner to index the file so it shows in the gallery.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(imageFile));
                        sendBroadcast(intent);
                        Toast.makeText(getApplicationContext(), "已保存到您的手机相册咯", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
