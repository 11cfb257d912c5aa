/*
 * Cloud-drive home screen. A bottom radio group switches between an all-files page and a
 * recent-files page that share one container. A floating button opens a popup with choices to
 * upload photos, a video or a document, or to create a folder. Picker and document-list results
 * come back through onActivityResult, where each chosen file is first uploaded through
 * UserPresenter. Only when that upload succeeds is the file registered with file_add under a
 * numeric type. initView relies on the bound titleBar and bottomGuide fields being set before it
 * runs, since it attaches listeners to them and then commits the fragment transaction.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.RecentFileSecondAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Const;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.Upload;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.activity.cloud.fragment.AllFileFragment;
import com.cydefen.gaomi.ui.activity.cloud.fragment.RecentFileFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path. The folder-creation success handler below also starts
 * this class directly with an Intent.
 */
@Route(path = "/cloud/home")
public class HomeCloudActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.bottom_guide)
    RadioGroup bottomGuide;
    @BindView(R.id.rb_all_file)
    RadioButton rbAllFile;
    @BindView(R.id.rb_recent_file)
    RadioButton rbRecentFile;
    @BindView(R.id.btn_float)
    FloatingActionButton mBtn_float;
    /**
     * Both pages are created with the activity and reused for its whole life. Switching only hides
     * and shows them, so each keeps its own state.
     */
    private AllFileFragment allFileFragment = new AllFileFragment();
    private RecentFileFragment recentFileFragment = new RecentFileFragment();
    private List<BaseFragment> list;  //fragment集合
    /**
     * Records which page is visible so switchFragment knows what to hide. It must start as
     * allFileFragment to agree with addFragment, which leaves that page shown.
     */
    private Fragment currentFragment;//当前被选中的fragment
    private RecentFileSecondAdapter recentFileSecondAdapter;
    /**
     * Replaced on every floating-button tap by initUploadTypePop. The popup's button handlers
     * dismiss whatever this field holds at click time.
     */
    private CustomPopupWindow addPop;
    /**
     * Carries every request made here: file upload, registering an uploaded file with file_add,
     * and creating a folder with file_classify_add.
     */
    private UserPresenter mPresenter;
    /**
     * Latest multi-image pick result, filled in onActivityResult for request 909.
     */
    private List<LocalMedia> selectPhoto;
    private ArrayList<String> images;
    private List<String> mImagePath;

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        recentFileSecondAdapter = new RecentFileSecondAdapter(this);
        mPresenter = new UserPresenter(this);
        images = new ArrayList<>();
        mImagePath = new ArrayList<>();


        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View v) {
                HomeCloudActivity.this.finish();
            }

            @Override
            public void onRightButtonClickListener(View v) {
                ARouter.getInstance().build("/cloud/search").navigation();
            }
        });
        list = new ArrayList<>();
        list.add(allFileFragment);
        list.add(recentFileFragment);
        // The first visible page is all files, matching addFragment, which hides the recent page.
        currentFragment = allFileFragment;

        // From here on, checking a radio button drives switchFragment through onCheckedChanged.
        bottomGuide.setOnCheckedChangeListener(this);

        addFragment();

        recentFileSecondAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });


    }

    @Override
    public void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_home_cloud;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Acts only when the activity is really finishing, not when it is destroyed for
        // recreation. It then clears the window's view tree and calls finish on getActivity().
        if (isFinishing()) {
            ((ViewGroup) getActivity().getWindow().getDecorView()).removeAllViews();
            super.getActivity().finish();
        }
    }


    //添加fragment
    public void addFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // removeRestored gets this same transaction and container before the two adds, so whatever
        // it queues is committed together with them.
        removeRestored(transaction, R.id.rl_container);
        // Both pages go into rl_container in one transaction, and the recent page is hidden at
        // once. For example, after this commit, tapping rb_recent_file hides allFileFragment and
        // shows recentFileFragment.
        transaction.add(R.id.rl_container, allFileFragment);
        transaction.add(R.id.rl_container, recentFileFragment);
        transaction.hide(recentFileFragment);
        transaction.commit();
    }

    //切换fragment
    public void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides only the page recorded as current, so currentFragment must always name the page on
        // screen. If the same fragment is passed again, it is hidden and then shown, and it stays
        // visible.
        transaction.hide(currentFragment);
        transaction.show(fragment);
        // Updated before commit. The commit runs asynchronously, but the field already names the
        // page that will be shown, so the next switch hides the right one.
        currentFragment = fragment;
        transaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int mCheckedId) {

        // Ids other than the two buttons fall to default and leave the visible page unchanged.
        switch (mCheckedId) {
            case R.id.rb_all_file:
                switchFragment(allFileFragment);
                break;
            case R.id.rb_recent_file:
                switchFragment(recentFileFragment);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_float, R.id.tv_transfer_list, R.id.tv_photo, R.id.tv_video, R.id.tv_doc})
    public void onClick(View view) {
        // The three category shortcuts open the same classifylist route. They differ only in the
        // titles extra and the type extra: 1 for pictures, 2 for videos, 3 for documents.
        switch (view.getId()) {
            case R.id.btn_float:
                // A new popup is built on each tap, so its listeners always belong to the instance
                // being shown.
                initUploadTypePop();
                addPop.showBottom(R.layout.activity_home_cloud);
                break;
            case R.id.tv_transfer_list:  //传输列表
                ARouter.getInstance().build("/cloud/transferlist").navigation();
                break;
            case R.id.tv_photo:  //图片列表
                ARouter.getInstance().build("/cloud/classifylist").withString("titles", "图片列表").withInt("type", 1).navigation();
                break;
            case R.id.tv_video:  //视频列表
                ARouter.getInstance().build("/cloud/classifylist").withString("titles", "视频列表").withInt("type", 2).navigation();
                break;
            case R.id.tv_doc:   //文档列表
                ARouter.getInstance().build("/cloud/classifylist").withString("titles", "文档列表").withInt("type", 3).navigation();
                break;
            default:
                break;
        }
    }

    //创建上传文件的pop
    private void initUploadTypePop() {
        // Builds a full-width, content-height popup from pop_upload_type that closes on an outside
        // touch. Each action wired below also dismisses it.
        addPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_upload_type)
                .builder();
        // These five views are read through addPop, so their ids come from the popup layout, not
        // the activity layout.
        TextView close = (TextView) addPop.getItemView(R.id.tv_close);
        TextView uploadPhoto = (TextView) addPop.getItemView(R.id.tv_upload_photo);
        TextView uploadVideo = (TextView) addPop.getItemView(R.id.tv_upload_video);
        TextView uploadDoc = (TextView) addPop.getItemView(R.id.tv_upload_doc);
        TextView uploadFolder = (TextView) addPop.getItemView(R.id.tv_upload_folder);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addPop.dismiss();
            }
        });
        uploadPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the image picker with nothing preselected. Its result returns as request
                // 909.
                selectPic(new ArrayList<LocalMedia>());
                addPop.dismiss();
            }
        });
        uploadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Video picker limited to exactly one item, with both minimum and maximum set to
                // 1. Request 188 is handled in onActivityResult by reading the first entry.
                PictureSelector.create(HomeCloudActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)
                        .selectionMode(2)
                        .previewVideo(true)
                        .forResult(188);//结果回调onActivityResult code
                addPop.dismiss();
            }
        });
        uploadDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the document list for a result under Const.WORD_REQUEST_CODE.
                // onActivityResult then reads a "path" string extra from the returned Intent.
                ARouter.getInstance().build("/common/wordlist").navigation(getActivity(), Const.WORD_REQUEST_CODE);
                addPop.dismiss();
            }
        });
        uploadFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for a folder name. On confirm, the text goes to file_classify_add with 0 as
                // the first argument, and on success HomeCloudActivity is started again.
                XPopup.get(getActivity())
                        .asInputConfirm("新建文件夹", "请输入文件夹名称。",
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        mPresenter.file_classify_add(0,text,new OnRequestListener<String>(){
                                            @Override
                                            public void onRequestSuccess(String entity) {
                                                startActivity(new Intent(getActivity(),HomeCloudActivity.class));
                                            }
                                        });
                                    }
                                })
                        .show();

                // The upload popup closes as soon as the input dialog is shown, without waiting
                // for the name.
                addPop.dismiss();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, dispatched by the request code each launcher used.
        // Cancelled picks do nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:                       //支持图片多选上传
                    selectPhoto = PictureSelector.obtainMultipleResult(data);
                    SmartToast.show("图片上传中请稍后.....");
                    // Each selected image is its own request. Three images mean three upload
                    // calls, three file_add calls with type 1, and up to three "upload done"
                    // toasts.
                    for (int i = 0; i < selectPhoto.size(); i++) {
                        File f = new File(selectPhoto.get(i).getPath());
                        // Upload first, then register: file_add runs only inside the upload
                        // success callback, using the returned Upload's file and name.
                        mPresenter.upload(f, "clouduploadphoto", new OnRequestListener<Upload>() {
                            @Override
                            public void onRequestSuccess(Upload entity) {
                                mPresenter.file_add(entity.getFile(), entity.getName(), 1, new OnRequestListener<String>() {
                                    @Override
                                    public void onRequestSuccess(String entity) {
                                        SmartToast.show("上传完成");
                                    }
                                });
                            }

                            @Override
                            public void onRequestFailed(String msg) {
                                // A failed upload goes to the listener's default handling, and
                                // nothing is registered for that file.
                                super.onRequestFailed(msg);
                            }
                        });
                    }
                    break;
                case Const.WORD_REQUEST_CODE: //代表文件
                    // Path sent back by the document list. The file is uploaded under
                    // "clouduploadfile" and registered with type 3.
                    String path = data.getStringExtra("path");
                    File file = new File(path);
                    SmartToast.show("文档上传中请稍后.....");
                    mPresenter.upload(file, "clouduploadfile", new OnRequestListener<Upload>() {
                        @Override
                        public void onRequestSuccess(Upload entity) {
                            mPresenter.file_add(entity.getFile(), entity.getName(), 3, new OnRequestListener<String>() {
                                @Override
                                public void onRequestSuccess(String entity) {
                                    SmartToast.show("上传完成");
                                    initData();
                                }
                            });

                        }

                        @Override
                        public void onRequestFailed(String msg) {
                            super.onRequestFailed(msg);
                        }
                    });
                    break;
                case 188: //视频上传
                    List<LocalMedia> video = PictureSelector.obtainMultipleResult(data);
                    SmartToast.show("视频上传中请稍后.....");
                    // Only the first entry is uploaded, under "clouduploadvideo", and registered
                    // with type 2.
                    File video_file = new File(video.get(0).getPath());
                    mPresenter.upload(video_file, "clouduploadvideo", new OnRequestListener<Upload>() {
                        @Override
                        public void onRequestSuccess(Upload entity) {
                            mPresenter.file_add(entity.getFile(), entity.getName(), 2, new OnRequestListener<String>() {
                                @Override
                                public void onRequestSuccess(String entity) {
                                    SmartToast.show("上传完成");
                                }
                            });
                        }

                        @Override
                        public void onRequestFailed(String msg) {
                            super.onRequestFailed(msg);
                        }
                    });
                    break;

            }


        }
    }


    /**
     * 多选择图片
     */
    public void selectPic(List<LocalMedia> selectList) {
        // selectList becomes the picker's preselected set, and the upload popup passes an empty
        // list. The result returns under 909, where onActivityResult reads it with
        // obtainMultipleResult.
        PictureSelector.create(HomeCloudActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 查看大图 放大缩小效果 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(0, 0)// 裁剪比例
                .isGif(false)// 是否显示gif图片 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .cropCompressQuality(80)// 裁剪压缩质量 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(909);//结果回调onActivityResult code
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back event; repeats from a held key fall through to super. It
        // opens the home index route and finishes this screen. Returning true keeps the default
        // back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            ARouter.getInstance().build("/home/index").navigation();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
