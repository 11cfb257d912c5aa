/*
 * Shows one schedule's texts, passed in as router extras, and saves that layout as a picture.
 * initView injects the extras into the @Autowired fields and binds the views, and initData copies
 * those fields into the text views. The right title-bar button renders the tab_content view
 * through BitMapUtil.saveToPictures. The saved File then goes to onImageSaved: here it shows a
 * toast, and SchDetailShareActivity overrides it to open the share board.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.util.BitMapUtil;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;

/**
 * 图片保存 of one schedule: its texts laid out as a picture, saved to the phone's Pictures folder.
 */
@Route(path = "/sch/detailkeep")
public class SchDetailKeepActivity extends BaseActivity {

    /**
     * These fields are package-visible, so SchDetailShareActivity can retitle titleBar after
     * calling super.initView().
     */
    TitleBar titleBar;
    TextView mTv_titles;
    TextView mTv_project;
    TextView mTv_content;
    TextView mTv_createtime;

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
        // This must run before initData, which reads the injected fields. A missing extra leaves
        // its field null, and TextView.setText(null) shows empty text.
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
                // Only the tab_content view is captured, not the whole screen. The file name is
                // this prefix followed by the current milliseconds.
                BitMapUtil.saveToPictures(getActivity(), findViewById(R.id.tab_content), "高秘日程详情", new OnRequestListener<File>() {
                    @Override
                    public void onRequestSuccess(File imageFile) {
                        onImageSaved(imageFile);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        // client is injected but no view shows it.
        mTv_createtime.setText(createtime);
        mTv_titles.setText(titles);
        mTv_project.setText(project);
        mTv_content.setText(content);
    }

    /**
     * The picture is in the gallery; the share screen shares it instead.
     */
    void onImageSaved(File imageFile) {
        Toast.makeText(getApplicationContext(), "已保存到您的手机相册咯", Toast.LENGTH_SHORT).show();
    }
}
