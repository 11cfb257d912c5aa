/*
 * Shows one cloud photo, opened with an id, an image url and a title taken from the intent. The
 * intent values are injected in initView, then initData loads the url into the image view. Tapping
 * the image shows or hides the title bar. The rename and delete buttons call the user presenter
 * with the id and change the screen only in the request's success callback.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.customview.DoubleScaleImageView;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

@Route(path = "/cloud/photodetail")
public class CloudPhotoDetailActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.iv_photo)
    DoubleScaleImageView mIv_photo;


    @Autowired
    int id;
    @Autowired
    String url;
    @Autowired
    String titles;

    /**
     * True while the title bar is visible; the image's click listener flips it on each tap.
     */
    private boolean status = true;
    private UserPresenter mPresenter;
    /**
     * Passed unchanged to file_delete with every delete request.
     */
    private int type=1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cloud_photo_detail;
    }

    @Override
    public void initView() {
        // Fills id, url and titles, so it must run before titleBar.setTitle below reads titles.
        ARouter.getInstance().inject(this);
        mPresenter = new UserPresenter(this);
        processStatusBar(titleBar, true, true);
        titleBar.setTitle(titles);
        mIv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status) {
                    titleBar.setVisibility(View.GONE);
                    status = false;
                } else {
                    titleBar.setVisibility(View.VISIBLE);
                    status = true;
                }
            }
        });


    }


    @Override
    public void initData() {
        Glide.with(getActivity())
                .load(url)
                .into(mIv_photo);
    }

    @OnClick({R.id.tv_rename, R.id.tv_delete, R.id.tv_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rename:
                XPopup.get(getActivity()).asInputConfirm("修改文件名称", "请输入新文件名称。", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        mPresenter.file_edit(String.valueOf(id), text, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                // Runs only in the success callback, so the title shows the new
                                // name only once the request succeeds.
                                titleBar.setTitle(text);
                                SmartToast.show("修改成功");
                            }
                        });
                    }
                }).show();
                break;
            case R.id.tv_delete:
                new CancelOrOkDialogs(getActivity(), "是否删除此图片,删除后不可恢复？") {
                    @Override
                    public void ok() {
                        super.ok();
                        Log.e("ids", "ok: "+id );
                        mPresenter.file_delete(String.valueOf(id), type, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                SmartToast.show("删除成功");
                                // Closes the screen after the file is deleted, since there is
                                // nothing left to show.
                                finish();
                            }
                        });
                        // The dialog closes as soon as the request is sent, without waiting for
                        // its reply.
                        dismiss();
                    }

                    @Override
                    public void cancel() {
                        super.cancel();
                    }
                }.show();
                break;
            case R.id.tv_download:
                break;
        }
    }
}
