/*
 * Shows one memo, fetched by the id from the launching intent, in read-only form. The user can
 * switch to editing, change the memo's type, add or remove photos and save, or delete the memo
 * after confirming. initData sends the label request and the details request together; either
 * response may arrive first, and mTidLoaded decides which type the label text ends up showing.
 * Photo state lives in three lists. mImagePath drives the grid and ends with the add placeholder
 * until nine photos are shown. images holds the latest batch of paths. mPicList holds the values
 * sent on save, filled from the server's file list and from upload responses.
 */
package com.cydefen.gaomi.ui.activity.memo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.LocalImageGridAdapter;
import com.cydefen.gaomi.adapter.MemoTypeAdapter;
import com.cydefen.gaomi.adapter.base.AbsRecyclerAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Const;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.MemoDetail;
import com.cydefen.gaomi.pojo.MemoLabel;
import com.cydefen.gaomi.pojo.Upload;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.activity.common.PhotoPickActivity;
import com.cydefen.gaomi.ui.activity.common.PhotoPreviewActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reached through the router path "/memo/detail". The caller supplies an int extra "id", which
 * inject copies into id.
 */
@Route(path = "/memo/detail")
public class MemoDetailActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.et_title)
    EditText mTv_title;
    @BindView(R.id.tv_pro_type)
    TextView mTv_pro_type;
    @BindView(R.id.tv_content)
    EditText mTv_content;

    @BindView(R.id.tab_record_file)
    LinearLayout mTab_record_file;
    @BindView(R.id.btn_keep)
    Button mBtn_keep;
    /**
     * Memo id used by the details, edit and delete requests. It is filled by ARouter injection in
     * initView and stays 0 if the extra is missing.
     */
    @Autowired
    int id;
    private UserPresenter mPresenter;
    private MemoTypeAdapter memoProAdapter;
    private CustomPopupWindow ProLabelPop;
    @BindView(R.id.id_image_view)
    RecyclerView mImageGridView;
    /**
     * Grid contents: server file values and picked local paths, followed by the add placeholder
     * whenever fewer than nine photos are present.
     */
    private List<String> mImagePath;
    private LocalImageGridAdapter mImageGridAdapter;
    /**
     * The most recent set of image paths: either the server's file list for a photo memo or the
     * latest picker result. Long presses and failed uploads remove entries from it.
     */
    private ArrayList<String> images;
    /**
     * Values sent as the picture list on save, in the order they were added. For photos picked on
     * this device they are upload results, not the grid's local paths.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Id of the selected type label. It is set by the details response, by the first label as a
     * default, or by a tap in the label popup.
     */
    private int memoProId;
    /**
     * Set to true once the details response has set memoProId, so that a label list arriving later
     * keeps that type instead of the first label.
     */
    private boolean mTidLoaded;
    /**
     * Type from the details response. Save checks whether it is 3 to keep a voice memo's
     * recording.
     */
    private int mMemoType;
    /**
     * Recording value of a voice memo; it stays empty for every other type.
     */
    private String mVoiceFile = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_memo_detail;
    }

    @Override
    public void initView() {
        // Must run before anything reads id, because this call fills that field from the intent.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        // Created before initProLabel runs, because the label popup attaches this adapter to its
        // list.
        memoProAdapter = new MemoTypeAdapter(getActivity());

        initImageGridView();
        initProLabel();

        // The page starts read-only: the title and type take no input until Edit is chosen from
        // the title bar menu.
        mTv_title.setInputType(InputType.TYPE_NULL);//不可编辑
        mTv_pro_type.setClickable(false);//不可点击
        mTv_content.setInputType(InputType.TYPE_NULL);
        mImageGridView.setEnabled(false);
        mImageGridView.setClickable(false);
        // Replaces the TYPE_NULL set above on the content field and sets the field up for
        // multi-line text that starts at the top and wraps.
        mTv_content.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);//txt中多行显示
        mTv_content.setGravity(Gravity.TOP);
        mTv_content.setSingleLine(false);//文本可以多行显示
        mTv_content.setHorizontallyScrolling(false);
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View view) {
                // The right title button opens a menu with Edit and Delete. The handler compares
                // the chosen text, so any entry other than Edit goes to the delete branch.
                XPopup.get(getActivity())
                        .asAttachList(new String[]{"编辑", "删除"}, new int[]{},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        if (text.equals("编辑")) {
                                            // Edit undoes the read-only setup and shows the save
                                            // button that sends the changes.
                                            mTv_title.setInputType(InputType.TYPE_CLASS_TEXT);//可编辑
                                            mTv_pro_type.setClickable(true);//可点击
                                            mTv_content.setInputType(InputType.TYPE_CLASS_TEXT);
                                            mImageGridView.setEnabled(true);
                                            mImageGridView.setClickable(true);
                                            mBtn_keep.setVisibility(View.VISIBLE);
                                        } else {
                                            CancelOrOkDialogs cancelOrOkDialogs = new CancelOrOkDialogs(getActivity(), "是否删除此条备忘录，不可恢复？") {
                                                @Override
                                                public void ok() {
                                                    super.ok();
                                                    // The delete request is sent only from the dialog's
                                                    // confirm. On success a toast is shown and the page
                                                    // closes.
                                                    mPresenter.memos_delete(id, new OnRequestListener<String>() {
                                                        @Override
                                                        public void onRequestSuccess(String data) {
                                                            SmartToast.show("删除成功");
                                                            finish();
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void cancel() {
                                                    super.cancel();
                                                }
                                            };
                                            cancelOrOkDialogs.show();
                                        }
                                    }
                                })
                        .atView(view)
                        .show();
            }
        });

    }

    @Override
    public void initData() {
        // Both requests start together. The memo's own type is kept over the default label,
        // whichever response arrives last.
        mPresenter.memos_list(new OnRequestListener<List<MemoLabel>>() {
            @Override
            public void onRequestSuccess(List<MemoLabel> data) {
                memoProAdapter.setDatas(data);
                // The first label becomes the default type, so this line needs a non-empty label
                // list. A type already loaded from the memo details is kept.
                if (!mTidLoaded) {
                    memoProId = memoProAdapter.getDatas().get(0).getId();
                    mTv_pro_type.setText(memoProAdapter.getDatas().get(0).getTitle());
                } else {
                    // Looks up the title for the type the details response already set. If no
                    // label matches, the text is left unchanged.
                    for (MemoLabel label : memoProAdapter.getDatas()) {
                        if (label.getId() == memoProId) {
                            mTv_pro_type.setText(label.getTitle());
                        }
                    }
                }
                // The loading indicator is closed by the label response, not by the details
                // response.
                dismissLoading();
            }
        });
        mPresenter.memos_details(id, new OnRequestListener<MemoDetail>() {
            @Override
            public void onRequestSuccess(MemoDetail data) {
                Log.e("filedetail", "onRequestSuccess: " + data.getFiles_url());
                memoProId = data.getTid();
                // Set before the label check, so a label list that arrives later keeps this type.
                mTidLoaded = true;
                mMemoType = data.getType();
                // If the labels arrived first, the matching title is shown now; otherwise the
                // label handler shows it when the labels arrive.
                if (memoProAdapter.getDatas() != null) {
                    for (MemoLabel label : memoProAdapter.getDatas()) {
                        if (label.getId() == memoProId) {
                            mTv_pro_type.setText(label.getTitle());
                        }
                    }
                }
                // The empty-string prefix turns a null title into the text "null" rather than
                // failing.
                mTv_title.setText("" + data.getTitle());
                mTv_content.setText(data.getContent());
                data.getFiles_url();
                // Type 0 hides the grid, type 1 fills it with the server's files, and type 3 shows
                // the recording tab. Any other value leaves the views as laid out.
                if (data.getType() == 0) {
                    mImageGridView.setVisibility(View.GONE);
                } else if (data.getType() == 1) {
                    mImageGridView.setVisibility(View.VISIBLE);
                    // Exceptions here, such as a null file list, are only printed.
                    try {
                        if (data.getFiles_url().size() != 0) {
                            images = data.getFiles_url();
                            // Server values go into mPicList unchanged, so a save without edits
                            // resends them. In the grid they are inserted before the placeholder;
                            // for example, three files with only the placeholder present are
                            // inserted at index 0, giving a grid size of 4.
                            mPicList.addAll(images);
                            mImagePath.addAll(mImagePath.size() - 1, images);
                            checkSelectedCount();
                            mImageGridAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (data.getType() == 3) {//语音
                    mTab_record_file.setVisibility(View.VISIBLE);
                    // The recording value is the file list's text with its brackets removed: a
                    // one-entry list prints as [x] and becomes x, and two entries give "x, y".
                    mVoiceFile = data.getFiles_url().toString().substring(1, data.getFiles_url().toString().length() - 1);
                }
            }
        });
    }

    /**
     * Sets up a three-column grid over mImagePath that starts with only the add placeholder, and
     * wires its taps and long presses.
     */
    private void initImageGridView() {
        //初始化图片列表
        mImagePath = new ArrayList<>(9);
        mImagePath.add("file:///android_asset/ic_add.png");
        mImageGridAdapter = new LocalImageGridAdapter(this, mImagePath);
        mImageGridView.setLayoutManager(new GridLayoutManager(this, 3));
        mImageGridView.setItemAnimator(new DefaultItemAnimator());
        mImageGridView.setAdapter(mImageGridAdapter);
        mImageGridAdapter.setOnItemClickListener(new AbsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A tap on the trailing placeholder opens the picker, capped at the number of free
                // slots, but only in edit mode. A tap on a photo previews it in any mode.
                if (position == mImagePath.size() - 1 && mImagePath.get(position).equals("file:///android_asset/ic_add.png")) {
                    if (!mImageGridView.isEnabled()) {
                        return;
                    }
                    PhotoPickActivity.startActivityForResult(MemoDetailActivity.this, Const.PHOTO_REQUEST_CODE, -1, getSelectedCount());
                } else {
                    // The preview gets the grid images, with the grid position as its start index.
                    PhotoPreviewActivity.startActivity(MemoDetailActivity.this, getTempList(), position);
                }
            }

            @Override
            public boolean onLongClick(View view, int position) {
                // Photos can be removed only in edit mode, and the placeholder itself can never be
                // removed.
                if (!mImageGridView.isEnabled()) {
                    return false;
                }
                if (position == mImagePath.size() - 1 && mImagePath.get(position).equals("file:///android_asset/ic_add.png")) {
                    return false;
                }
                // The grid entry is removed by index, and the matching path and value by content
                // where possible.
                String removed = mImagePath.remove(position);
                images.remove(removed);
                // For a photo picked on this device, the grid holds the local path while mPicList
                // holds the upload value. Those may not match, so when removal by content fails,
                // the entry at the same index is removed instead.
                if (!mPicList.remove(removed) && position < mPicList.size()) {
                    mPicList.remove(position);
                }
                for (int i = 0; i < images.size(); i++) {
                    File file = new File(images.get(i));
                    if (images.get(i).startsWith("file:///")) {
                        mPresenter.upload(file, "memoedit", new OnRequestListener<Upload>() {
                            @Override
                            public void onRequestSuccess(Upload data) {
                                mPicList.add(data.getFile());
                            }
                        });
                    }
                }
                //通知列表有发生改变-->局部更新
                mImageGridAdapter.notifyItemRemoved(position);
                // Puts the placeholder back if the grid was full. For example, nine photos minus
                // one leaves eight, and the placeholder is appended.
                checkSelectedCount();
                return true;
            }
        });

    }



    /***
     * 获取当前添加的图片列表
     * @return 图片列表
     */
    private ArrayList<String> getTempList() {
        // A copy, so removing the placeholder here leaves it in mImagePath.
        ArrayList<String> tempList = new ArrayList<>(mImagePath);
        if (mImagePath.get(mImagePath.size() - 1).equals("file:///android_asset/ic_add.png")) {
            tempList.remove(mImagePath.size() - 1);
        }
        return tempList;
    }

    private int getSelectedCount() {
        // Free slots out of nine. The size includes the placeholder, so the placeholder plus three
        // photos gives 9 - 4 + 1 = 6. The result only holds while the placeholder is last.
        return 9 - mImagePath.size() + 1;
    }

    /**
     * 检测当前选择的图片数量，未达到最大数量时，将添加图片按钮添加进去
     */
    private void checkSelectedCount() {
        // A size of 10 means nine photos plus the placeholder, so the placeholder is removed and
        // the grid is full. The index notified is the old last position.
        if (mImagePath.size() >= 10) {
            mImagePath.remove(mImagePath.size() - 1);
            mImageGridAdapter.notifyItemRemoved(mImagePath.size());
        } else if (mImagePath.get(mImagePath.size() - 1).equals("file:///android_asset/ic_add.png")) {
            return;
        } else {
            // Below ten entries with no placeholder at the end, as after a removal from a full
            // grid, the placeholder is appended.
            mImagePath.add("file:///android_asset/ic_add.png");
            mImageGridAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_pro_type, R.id.btn_keep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pro_type:
                // Opens the type label popup. Its list shares memoProAdapter with the label
                // request, so the labels appear once that request returns.
                ProLabelPop.showCenter(R.layout.fragment_memo);
                break;

            case R.id.btn_keep://保存
                // Joins mPicList by removing the brackets from its text: [a, b] becomes "a, b",
                // with a comma and a space between values.
                String picLists = mPicList.toString().substring(1, mPicList.toString().length() - 1);
                // With no pictures the memo is sent as type 0 with an empty list, or a voice memo as
                // type 3 with its recording. Otherwise it is sent as type 1 with the joined values.
                if (mPicList.size() == 0) {//没有图片
                    mPresenter.memos_edit(mTv_title.getText().toString().trim(),
                            id, memoProId, mTv_content.getText().toString().trim(),
                            mMemoType == 3 ? 3 : 0, mMemoType == 3 ? mVoiceFile : "", new OnRequestListener<List<MemoLabel>>() {
                                @Override
                                public void onRequestSuccess(List<MemoLabel> data) {
                                    SmartToast.show("保存成功");
                                    finish();
                                }
                            });
                } else {
                    mPresenter.memos_edit(mTv_title.getText().toString().trim(),
                            id, memoProId, mTv_content.getText().toString().trim(),
                            1, picLists, new OnRequestListener<List<MemoLabel>>() {
                                @Override
                                public void onRequestSuccess(List<MemoLabel> data) {
                                    SmartToast.show("保存成功");
                                    finish();
                                }
                            });
                }
                break;
        }
    }

    private void initProLabel() {
        // The label list is built once here, and its adapter is filled later by the label request.
        ProLabelPop = new CustomPopupWindow.Builder(this)
                .setAnimationStyle(R.anim.pop_enter_anim)//动画效果
                .setFouse(false)//是否获取焦点
                .setOutSideCancel(false)//点击外部是否消失
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_pro_label)
                .builder();
        RecyclerView rv=(RecyclerView) ProLabelPop.getItemView(R.id.recyclerView);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(memoProAdapter);
        memoProAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Choosing a label replaces the type from the details response or the default,
                // then closes the popup. Nothing is sent until save.
                memoProId = memoProAdapter.getDatas().get(position).getId();
                mTv_pro_type.setText(memoProAdapter.getDatas().get(position).getTitle());
                ProLabelPop.dismiss();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }

    /***
     * 图库
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under the photo request code changes any state.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Const.PHOTO_REQUEST_CODE:
                    if (data != null) {
                        images = data.getStringArrayListExtra("data");
                        if (images != null && images.size() > 0) {
                            // New paths go before the placeholder. checkSelectedCount then removes
                            // the placeholder if this brings the grid to nine photos.
                            mImagePath.addAll(mImagePath.size() - 1, images);
                            mImageGridAdapter.notifyDataSetChanged();
                            checkSelectedCount();
                        }
                    }
                    // Each path in images is uploaded under "memoadd". Results are appended to
                    // mPicList as responses arrive, so their order may differ from the grid's.
                    for (int i = 0; i < images.size(); i++) {
                        final String path = images.get(i);
                        File file = new File(path);
                        mPresenter.upload(file, "memoadd", new OnRequestListener<Upload>() {
                            @Override
                            public void onRequestSuccess(Upload data) {
                                mPicList.add(data.getFile());
                            }

                            @Override
                            public void onRequestFailed(String message) {
                                // A failed upload removes only that photo from the grid and the
                                // picked list. Other values stay as they are.
                                super.onRequestFailed(message);
                                mImagePath.remove(path);
                                images.remove(path);
                                checkSelectedCount();
                                mImageGridAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    break;
            }
        }
    }


}
