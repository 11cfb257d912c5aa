/*
 * Shows one cloud folder, identified by the routed pid and titles, as a paged list loaded through
 * UserPresenter, and lets the user open items, select them and act on the selection. Checking an
 * item fills two maps keyed by list position, one holding ids and one holding type codes. Delete,
 * rename and move build their request strings from those maps, and the bottom bar and rename entry
 * are shown or hidden by how many entries the maps hold. Uploads go from a pick screen to
 * onActivityResult, then to an upload followed by a folder_file_add call. Every successful change
 * resets page to 1 and reloads.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.CloudAllFileAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Const;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.AllFile;
import com.cydefen.gaomi.pojo.Upload;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.activity.common.PhotoPickActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/cloud/filedetail")
public class CloudFileDetailActivity extends BaseActivity {


    @BindView(R.id.title)
    TitleBar titleBar;
    /**
     * Filled from the "titles" extra by ARouter injection in initView, and used as the title bar
     * text.
     */
    @Autowired
    String titles;
    /**
     * Folder id from the "pid" extra, passed as the parent to file_list, file_classify_add and
     * folder_file_add.
     */
    @Autowired
    int pid;
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tab_bottom)
    LinearLayout mTab_bottom;
    private CustomPopupWindow addPop;
    private CustomPopupWindow morePop;
    private TextView mTv_rename;
    private CloudAllFileAdapter adapter;
    /**
     * Holds the last photo-picker result; a result that arrives with no data reuses this list,
     * which starts empty.
     */
    private ArrayList<String> images;
    private UserPresenter mPresenter;
    /**
     * Maps a selected list position to its item id; its size drives the bottom bar and rename
     * visibility, and its values feed delete, rename and move.
     */
    private Map<Integer, Integer> mSelectedItem = new HashMap<>();
    /**
     * Maps a selected list position to the item's type code, kept in step with mSelectedItem by
     * matching put and remove calls.
     */
    private Map<Integer,Integer> mSelectedtype = new HashMap<>();
    /**
     * 1-based page for file_list; it is reset to 1 before every full reload and incremented by
     * load-more.
     */
    private int page = 1;
    /**
     * Scratch buffer for the comma-joined id list; it is replaced with a new builder before reuse,
     * so ids from an earlier action do not carry over.
     */
    private StringBuilder ids = new StringBuilder();
    /**
     * Comma-joined selected ids with no trailing comma, read later by the delete and rename
     * callbacks.
     */
    private String id;
    /**
     * Last "id-type" pair written while the move payload is built.
     */
    private String data;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cloud_file_detail;
    }

    @Override
    public void initView() {
        // Injection must run before anything reads pid or titles, and initData uses both.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);
        images = new ArrayList<>();
        mPresenter = new UserPresenter(this);
        adapter = new CloudAllFileAdapter(getActivity());
        initRecyclerView();
        // This assigns mTv_rename, which the check listener set in initRecyclerView touches, so it
        // runs here before the user can check an item.
        initMorePop();

    }

    @Override
    public void initData() {
        titleBar.setTitle(titles);
        // The page is captured now, so the callback chooses replace or append by the page this
        // request asked for, even if page changes before the response arrives.
        final int requestedPage = page;
        mPresenter.file_list(pid, requestedPage, new OnRequestListener<List<AllFile>>() {
            @Override
            public void onRequestSuccess(List<AllFile> allFiles) {
                // Page 1 replaces the list (first load, refresh, after edits), and later pages are
                // appended.
                if (requestedPage == 1) {
                    adapter.setDatas(allFiles);
                } else {
                    adapter.addDatas(allFiles);
                }
            }
        });
    }

    public void initRecyclerView(){
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // Refresh waits two seconds, then resets page to 1 and reloads, which replaces the
            // list.
            @Override
            public void onRefresh() {
                //两秒后调用initData（）刷新界面

                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        initData();
                        SmartToast.show("刷新完成");
                    }
                }, 2 * 1000);

                // This runs at once, not after the delayed reload, so the refresh header closes
                // before the new data is requested.
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Load-more raises the page and then requests it, and the result is appended
                // because requestedPage is above 1.
                page++;
                initData();
                xRecyclerView.loadMoreComplete();
            }

        });
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The type code picks the target: 0 opens this route again for the child folder, 1
                // the photo viewer, 2 the video viewer, and 3 an external app with the file URL as
                // data; other codes do nothing.
                if (adapter.getDatas().get(position).getType() == 0) {
                    ARouter.getInstance().build("/cloud/filedetail")
                            .withInt("pid", adapter.getDatas().get(position).getId())
                            .withString("titles", adapter.getDatas().get(position).getFile_name())
                            .navigation();
                } else if (adapter.getDatas().get(position).getType() == 1) {
                    ARouter.getInstance().build("/cloud/photodetail")
                            .withInt("id", adapter.getDatas().get(position).getId())
                            .withString("url", adapter.getDatas().get(position).getFile_url())
                            .withString("titles", adapter.getDatas().get(position).getFile_name())
                            .navigation();
                } else if (adapter.getDatas().get(position).getType() == 2) {
                    ARouter.getInstance().build("/cloud/videodetail")
                            .withString("url", adapter.getDatas().get(position).getFile_url())
                            .withString("titles", adapter.getDatas().get(position).getFile_name())
                            .navigation();
                } else if (adapter.getDatas().get(position).getType() == 3) {

                    // If that fixed package is not installed, getLaunchIntentForPackage returns
                    // null and the tap is ignored.
                    Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage("cn.wps.moffice_eng");
                    if (launchIntent == null) {
                        return;
                    }
                    Bundle bundle =new Bundle();
                    launchIntent.setData(Uri.parse(adapter.getDatas().get(position).getFile_url()));
                    launchIntent.putExtras(bundle);
                    startActivity(launchIntent);
                }
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });

        adapter.setOnCheckListener(new CloudAllFileAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position, boolean isChecked) {
                // Entries are keyed by position, so unchecking a row removes exactly its entry,
                // and checking it again just overwrites the entry.
                if (isChecked) {
                    mSelectedItem.put(position, adapter.getItem(position).getId());
                    mSelectedtype.put(position,adapter.getItem(position).getTypes());
                } else {
                    mSelectedItem.remove(position);
                    mSelectedtype.remove(position);
                }
                // Rename works on a single item, so it is hidden once two or more are checked.
                // Example: checking rows 0 and 3 gives size 2, which hides rename while the bottom
                // bar stays visible.
                if (mSelectedItem.size() >= 2) {
                    mTv_rename.setVisibility(View.GONE);
                } else {
                    mTv_rename.setVisibility(View.VISIBLE);
                }
                if (mSelectedItem.size() > 0) {
                    mTab_bottom.setVisibility(View.VISIBLE);

                } else {
                    mTab_bottom.setVisibility(View.GONE);
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // The selection maps are keyed by position, so they are cleared, and the bar hidden,
        // before the list is reloaded from page 1 each time the screen returns.
        mSelectedtype.clear();
        mSelectedItem.clear();
        mTab_bottom.setVisibility(View.GONE);
        page = 1;
        initData();
    }


    /**
     * Flipped by the select-all button, so each tap toggles between all and none. The
     * cancel-select button sets it to none.
     */
    private boolean isAllSelect;

    @OnClick({R.id.tv_delete, R.id.tv_download, R.id.tv_cancel_select, R.id.tv_more, R.id.tv_select_all, R.id.btn_float})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // Delete needs at least one selected item.
                if (mSelectedItem.size() == 0) {
                    SmartToast.show("至少选择一个文件");
                    return;
                }
                // The shared builder is replaced when it still holds ids from an earlier action.
                if (!TextUtils.isEmpty(ids.toString())) {
                    ids = new StringBuilder();
                }
                for (Map.Entry<Integer, Integer> entry : mSelectedItem.entrySet()) {
                    ids.append(entry.getValue()).append(",");
                }
                // Drops the trailing comma. Example: ids 5 and 9 append to "5,9," and become
                // "5,9", in HashMap iteration order.
                id = ids.substring(0, ids.lastIndexOf(","));
                new CancelOrOkDialogs(getActivity(), "是否删除选中的文件或文件夹,删除后不可恢复？") {
                    @Override
                    public void ok() {
                        super.ok();
                        Log.e("ids", "ok: "+data );
                        // Deletion is sent first with the value 2; only if that request fails is
                        // it sent again with 1. Either success clears both maps, hides the bar and
                        // reloads page 1.
                        mPresenter.file_delete(id, 2, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                mSelectedItem.clear();
                                mSelectedtype.clear();
                                mTab_bottom.setVisibility(View.GONE);
                                page = 1;
                                initData();

                            }

                            @Override
                            public void onRequestFailed(String message) {
                                super.onRequestFailed(message);
                                mPresenter.file_delete(id, 1, new OnRequestListener<String>() {
                                    @Override
                                    public void onRequestSuccess(String s) {
                                        mSelectedItem.clear();
                                        mSelectedtype.clear();
                                        mTab_bottom.setVisibility(View.GONE);
                                        page = 1;
                                        initData();
                                    }

                                    @Override
                                    public void onRequestFailed(String message) {
                                    }
                                });
                            }
                        });
                        // The dialog closes right after the request is sent, without waiting for
                        // the result.
                        dismiss();
                    }

                    @Override
                    public void cancel() {
                        super.cancel();
                    }
                }.show();
                break;
            case R.id.tv_download:
                // Opens this same route without extras, so the new screen's pid stays at its
                // default 0 and titles is set to null.
                ARouter.getInstance().build("/cloud/filedetail")
                        .navigation();
                break;
            case R.id.tv_cancel_select:
                // Resetting the flag makes the next select-all tap select everything.
                isAllSelect = false;
                adapter.selectAll(isAllSelect);
                break;
            case R.id.tv_more:
                morePop.showBottom(R.layout.fragment_all_file);
                break;
            case R.id.tv_select_all:
                isAllSelect = !isAllSelect;
                adapter.selectAll(isAllSelect);
                break;
            case R.id.btn_float:
                // The upload popup is rebuilt on every tap, so its listeners are attached to fresh
                // views each time.
                initUploadTypePop();
                addPop.showBottom(R.layout.activity_cloud_file_detail);
                break;
            default:
                break;
        }
    }

    private void initUploadTypePop() {
        addPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_upload_type)
                .builder();
        TextView tv_close = (TextView) addPop.getItemView(R.id.tv_close);
        TextView tv_upload_photo = (TextView) addPop.getItemView(R.id.tv_upload_photo);
        TextView tv_upload_video = (TextView) addPop.getItemView(R.id.tv_upload_video);
        TextView tv_upload_doc = (TextView) addPop.getItemView(R.id.tv_upload_doc);
        TextView tv_upload_folder = (TextView) addPop.getItemView(R.id.tv_upload_folder);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPop.dismiss();
            }
        });
        tv_upload_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the photo picker under Const.PHOTO_REQUEST_CODE; the chosen paths come
                // back in onActivityResult.
                PhotoPickActivity.startActivityForResult(CloudFileDetailActivity.this, Const.PHOTO_REQUEST_CODE, -1, 10);
                addPop.dismiss();
            }
        });
        tv_upload_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single video pick; 188 is the request code matched in onActivityResult.
                PictureSelector.create(CloudFileDetailActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(2)
                        .previewVideo(true)
                        .forResult(188);
                addPop.dismiss();
            }
        });
        tv_upload_doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The document list screen returns a "path" extra under Const.WORD_REQUEST_CODE.
                ARouter.getInstance().build("/common/wordlist")
                        .navigation(getActivity(), Const.WORD_REQUEST_CODE);
                addPop.dismiss();
            }
        });
        tv_upload_folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XPopup.get(getActivity())
                        .asInputConfirm("新建文件夹", "请输入文件夹名称。", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // Creates a folder under pid named by the typed text, passed as
                                // entered, then reloads page 1.
                                mPresenter.file_classify_add(pid, text, new OnRequestListener<String>() {
                                    @Override
                                    public void onRequestSuccess(String s) {
                                        page = 1;
                                        initData();
                                    }
                                });
                            }
                        })
                        .show();
                addPop.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Const.PHOTO_REQUEST_CODE:
                    if (data != null) {
                        images = data.getStringArrayListExtra("data");
                        Log.e("images", "onActivityResult: " + images.toString());
                    }
                    SmartToast.show("图片上传中请稍后.....");
                    // Each image is uploaded on its own, so N images give N upload chains, N
                    // completion toasts and N page-1 reloads.
                    for (int i = 0; i < images.size(); i++) {
                        File file = new File(images.get(i));
                        mPresenter.upload(file, "clouduploadphoto", new OnRequestListener<Upload>() {
                            @Override
                            public void onRequestSuccess(Upload upload) {
                                // The upload returns the stored file reference and name, which
                                // folder_file_add records under pid; type code 1 matches the photo
                                // branch of the item click handler.
                                mPresenter.folder_file_add(upload.getFile(), upload.getName(),
                                        1, pid, new OnRequestListener<String>() {
                                            @Override
                                            public void onRequestSuccess(String s) {
                                                SmartToast.show("上传完成");
                                                page = 1;
                                                initData();
                                            }
                                        });
                            }

                            @Override
                            public void onRequestFailed(String message) {
                                super.onRequestFailed(message);
                            }
                        });
                    }
                    break;

                case Const.WORD_REQUEST_CODE:
                    // Reads the chosen path; type code 3 below matches the document branch of the
                    // item click handler.
                    String filePath = data.getStringExtra("path");
                    File file = new File(filePath);
                    SmartToast.show("文档上传中请稍后.....");
                    mPresenter.upload(file, "clouduploadfile", new OnRequestListener<Upload>() {
                        @Override
                        public void onRequestSuccess(Upload upload) {
                            mPresenter.folder_file_add(upload.getFile(), upload.getName(),
                                    3, pid, new OnRequestListener<String>() {
                                        @Override
                                        public void onRequestSuccess(String s) {
                                            SmartToast.show("上传完成");
                                            page = 1;
                                            initData();
                                        }
                                    });

                        }

                        @Override
                        public void onRequestFailed(String message) {
                            super.onRequestFailed(message);
                        }
                    });

                    break;
                case 188:
                    // Only the first entry is used, which fits maxSelectNum(1); type code 2
                    // matches the video branch of the item click handler.
                    List<LocalMedia> video = PictureSelector.obtainMultipleResult(data);
                    SmartToast.show("视频上传中请稍后.....");
                    File videoPath = null;
                    videoPath = new File(video.get(0).getPath());
                    mPresenter.upload(videoPath, "clouduploadvideo", new OnRequestListener<Upload>() {
                        @Override
                        public void onRequestSuccess(Upload upload) {
                            mPresenter.folder_file_add(upload.getFile(), upload.getName(),
                                    2, pid, new OnRequestListener<String>() {
                                        @Override
                                        public void onRequestSuccess(String s) {
                                            SmartToast.show("上传完成");
                                            page = 1;
                                            initData();
                                        }
                                    });
                        }

                        @Override
                        public void onRequestFailed(String message) {
                            super.onRequestFailed(message);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }


    /*
     * 编辑，移动文件或和文件夹
     * */
    private void initMorePop() {
        // Built once from initView; the same popup and its rename view are reused for every More
        // tap.
        morePop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.anim.pop_enter_anim)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_cloud_more)
                .builder();
        TextView tv_cancel = (TextView) morePop.getItemView(R.id.tv_cancel);
        // Kept as a field so the check listener can show or hide rename by selection count.
        mTv_rename =  (TextView) morePop.getItemView(R.id.tv_rename);
        TextView tv_move = (TextView) morePop.getItemView(R.id.tv_move);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePop.dismiss();
            }
        });
        mTv_rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mSelectedItem.size() == 0) {
                    SmartToast.show("至少选择一个文件");
                    return;
                }
                // Builds id the same way as delete: reset the buffer, join the values, then cut
                // the trailing comma.
                if (!TextUtils.isEmpty(ids.toString())) {
                    ids = new StringBuilder();
                }
                for (Map.Entry<Integer, Integer> entry : mSelectedItem.entrySet()) {
                    ids.append(entry.getValue()).append(",");
                }
                id = ids.substring(0, ids.lastIndexOf(","));
                Log.e("mSelectedItem", "onClick: " + mSelectedItem.toString());
                // The input dialog opens only for exactly one selection, where id is a single id
                // such as "5"; otherwise the popup just closes.
                if (mSelectedItem.size() == 1) {
                    XPopup.get(getActivity())
                            .asInputConfirm("修改文件名称", "请输入新文件名称", new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    // Renames the item with that id to the typed text and, on
                                    // success, reloads page 1.
                                    mPresenter.file_edit(id, text, new OnRequestListener<String>() {
                                        @Override
                                        public void onRequestSuccess(String s) {
                                            page = 1;
                                            initData();
                                            SmartToast.show("修改成功");
                                            // Both the id map and the type map are cleared here.
                                            mSelectedItem.clear();
                                            mSelectedtype.clear();
                                        }
                                    });
                                }
                            })
                            .show();
                }

                morePop.dismiss();
            }
        });
        tv_move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedItem.size() == 0) {
                    SmartToast.show("至少选择一个文件");
                    morePop.dismiss();
                    return;
                }

                // Ids and type codes are copied into lists and joined index by index into
                // "id-type" pairs. Example: id 5 with type 0 and id 9 with type 1 give "5-0,9-1"
                // once the trailing comma is cut.
                Collection<Integer> idvalues = mSelectedItem.values();
                Collection<Integer> typevalues = mSelectedtype.values();
                List<Integer> list = new ArrayList<>();
                List<Integer> typelist = new ArrayList<>();
                for(Integer idvalue : idvalues){
                    list.add(idvalue);
                }
                for (Integer typevalue : typevalues){
                    typelist.add(typevalue);
                }
                StringBuilder datalist = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    data =list.get(i).toString() +"-"+ typelist.get(i).toString() ;
                    datalist.append(data).append(",");
                }
                Log.e("datalist", "onClick: "+datalist.substring(0, datalist.length()-1) );
                // The folder chooser gets the whole pair string as the "data" extra; the selection
                // is not cleared here, but onResume clears it when this screen returns.
                ARouter.getInstance().build("/cloud/choosefolder")
                        .withString("data", datalist.substring(0, datalist.length() - 1))
                        .navigation();

                morePop.dismiss();
            }
        });

    }
}
