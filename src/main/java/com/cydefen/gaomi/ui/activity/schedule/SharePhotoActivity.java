package com.cydefen.gaomi.ui.activity.schedule;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.PhotoKeepAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.IndexList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图片分享: the schedule day's to-do list, saved as a picture and then shared.
 */
@Route(path = "/schedule/sharephoto")
public class SharePhotoActivity extends BaseActivity {

    private TitleBar titleBar;
    private View mTab_content;
    private TextView mTv_time;
    private TextView mTv_no_data;
    private RecyclerView mRecyclerView;
    private UserPresenter mPresenter;
    private PhotoKeepAdapter mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sch_photo;
    }

    @Override
    public void initView() {
        titleBar = (TitleBar) findViewById(R.id.title);
        mTab_content = findViewById(R.id.tab_content);
        mTv_time = (TextView) findViewById(R.id.tv_time);
        mTv_no_data = (TextView) findViewById(R.id.tv_no_data);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        mAdapter = new PhotoKeepAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Inside the scroll view every row is laid out, so the picture holds the whole list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        titleBar.setTitle("图片分享");
        titleBar.setRightText("分享");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View v) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View v) {
                saveImageView(getViewBitmap(mTab_content));
            }
        });
    }

    @Override
    public void initData() {
        // The same day and lists as the schedule tab's text share.
        mTv_time.setText(Saver.getYears() + "年" + Saver.getMonths() + "月" + Saver.getDays() + "日 待办事项");
        mPresenter.index_list(String.valueOf(Saver.getYears()), Saver.getMonths(), Saver.getDays(),
                Saver.getWeeks(), new OnRequestListener<IndexList>() {
                    @Override
                    public void onRequestSuccess(IndexList data) {
                        List<IndexList.ListBean> list = new ArrayList<>(data.getList());
                        list.addAll(data.getStatus_list());
                        mAdapter.setDatas(list);
                        mTv_no_data.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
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
                    File imageFile = new File(dir, "高秘日程" + System.currentTimeMillis() + ".png");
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
                        new ShareAction(getActivity()).withMedia(new UMImage(getActivity(), imageFile))
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                .setCallback(shareListener).open();
                    }
                });
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getApplicationContext(), "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getApplicationContext(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so that platform callbacks reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
