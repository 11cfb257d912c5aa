/*
 * Shows the cloud file list as a paged XRecyclerView filled from UserPresenter.file_list, and lets
 * the user open, select, delete, rename or move entries. The page field holds the page to fetch:
 * page 1 replaces the adapter data and later pages append to it. Checkbox changes go into two maps
 * keyed by adapter position, one for ids and one for types. Those maps drive the bottom tab, the
 * rename entry and the delete, rename and move actions. Each resume, and each successful delete or
 * rename, clears or resets this state and reloads page 1.
 */
package com.cydefen.gaomi.ui.activity.cloud.fragment;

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
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.AllFile;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllFileFragment extends BaseFragment{
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tab_bottom)
    LinearLayout mTab_bottom;
    @BindView(R.id.tv_delete)
    TextView mTv_delete;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;

    /**
     * Both popups are built in code. Only morePop is built during initView.
     */
    private CustomPopupWindow addPop,morePop;
    private boolean isAllSelect;
    private TextView mTv_rename;
    /**
     * One-based page number. onLoadMore increments it. Refresh, resume, delete and rename reset it
     * to 1 before reloading.
     */
    private int page=1;
    private UserPresenter mPresenter;
    private CloudAllFileAdapter adapter;
    /**
     * Adapter position to item id. A second select at the same position overwrites the entry.
     * HashMap order is unspecified, so joined id strings follow no list order.
     */
    private Map<Integer, Integer> mSelectedItem = new HashMap<>();
    /**
     * Adapter position to the item's getTypes() value. onCheck puts and removes it together with
     * mSelectedItem, and every clear empties both.
     */
    private Map<Integer, Integer> mSelectedtype = new HashMap<>();
    /**
     * Reused buffer for joining selected ids. It is replaced before each build so earlier ids do
     * not carry over.
     */
    private StringBuilder ids = new StringBuilder();
    /**
     * Last joined id string. The delete and rename callbacks read it after the dialog closes, so a
     * later build before they run would change what they send.
     */
    private String id;
    /**
     * Holds the last "id-type" pair written by the move handler. The delete dialog also logs it.
     */
    private String data;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_all_file;
    }

    @Override
    public void initView() {
        // The presenter and adapter must exist before initRecyclerView attaches the adapter and
        // before any initData call. initMorePop assigns mTv_rename, which onCheck uses.
        mPresenter=new UserPresenter(this);
        adapter=new CloudAllFileAdapter(getActivity());
        initRecyclerView();
        initMorePop();
    }

    @Override
    public void initData() {
        // Captures the page at request time, so the callback replaces or appends according to the
        // page actually requested. For example, after load more sets page to 2, the response for 2
        // is appended even if page changes before it arrives.
        final int requestedPage = page;
        mPresenter.file_list(0, requestedPage, new OnRequestListener<List<AllFile>>() {
            @Override
            public void onRequestSuccess(List<AllFile> data) {
                // The empty view shows only when page 1 comes back empty. An empty later page
                // leaves the list visible and appends nothing.
                if (data.size() == 0 && requestedPage == 1) {
                    mTab_bottom.setVisibility(View.GONE);
                    xRecyclerView.setVisibility(View.GONE);
                    mTv_no_data.setVisibility(View.VISIBLE);
                } else {
                    xRecyclerView.setVisibility(View.VISIBLE);
                    mTv_no_data.setVisibility(View.GONE);
                }
                if (requestedPage == 1) {
                    adapter.setDatas(data);
                } else {
                    adapter.addDatas(data);
                }
            }
        });
    }



    public void initRecyclerView(){
        // A linear layout manager gives a single vertical list.
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reset to page 1, the reload and the toast run after a 3000 ms delay on this
                // thread's Handler. refreshComplete below runs at once, before that delay ends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page=1;
                        initData();
                        SmartToast.show("刷新完成");
                    }
                }, 3000);
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // page is raised before initData reads it, so the first load more requests page 2.
                // loadMoreComplete is called as soon as the request is sent.
                page++;
                initData();
                xRecyclerView.loadMoreComplete();

            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Dispatches on getType(). Values 0, 1 and 2 open the filedetail, photodetail and
                // videodetail routes with the item's id or url and name. Value 3 opens the url in
                // an external app, and any other value does nothing.
                if (adapter.getDatas().get(position).getType() == 0) {
                    ARouter.getInstance().build("/cloud/filedetail").withInt("pid", adapter.getDatas().get(position).getId())
                            .withString("titles", adapter.getDatas().get(position).getFile_name()).navigation();
                } else if (adapter.getDatas().get(position).getType() == 1) {
                    ARouter.getInstance().build("/cloud/photodetail").withInt("id", adapter.getDatas().get(position).getId()).withString("url", adapter.getDatas().get(position).getFile_url())
                            .withString("titles", adapter.getDatas().get(position).getFile_name()).navigation();
                } else if (adapter.getDatas().get(position).getType() == 2) {
                    ARouter.getInstance().build("/cloud/videodetail").withString("url", adapter.getDatas().get(position).getFile_url())
                            .withString("titles", adapter.getDatas().get(position).getFile_name()).navigation();
                } else if (adapter.getDatas().get(position).getType() == 3) {
                    // open the document with WPS Office
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("cn.wps.moffice_eng");
                    // getLaunchIntentForPackage returns null when that package is not installed,
                    // so the click is silently ignored.
                    if (intent == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The item's file_url is set as the intent data. The attached bundle is empty.
                    intent.setData(Uri.parse(adapter.getDatas().get(position).getFile_url()));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }

            @Override
            public void onItemLongClickListener(int position) {
                // A long click only hides the bottom tab. It does not change the selection maps.
                mTab_bottom.setVisibility(View.GONE);
            }
        });
        adapter.setOnCheckListener(new CloudAllFileAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position, boolean isSelect) {
                // Selecting records the item's id and getTypes() value under its position.
                // Deselecting removes both, so the two maps always hold the same keys.
                if(isSelect){
                    mSelectedItem.put(position,adapter.getItem(position).getId());
                    mSelectedtype.put(position,adapter.getItem(position).getTypes());
                }else{
                    mSelectedItem.remove(position);
                    mSelectedtype.remove(position);
                }
                    // Rename is offered only while fewer than two items are selected, because its
                    // handler opens the input dialog only for exactly one.
                    if (mSelectedItem.size() >= 2) {
                        mTv_rename.setVisibility(View.GONE);
                    } else {
                        mTv_rename.setVisibility(View.VISIBLE);
                    }
                // The bottom action tab shows whenever at least one item is selected.
                if(mSelectedItem.size()>0){
                    mTab_bottom.setVisibility(View.VISIBLE);
                }else{
                    mTab_bottom.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume empties both selection maps, hides the tab and reloads the first page.
        mSelectedtype.clear();
        mSelectedItem.clear();
        mTab_bottom.setVisibility(View.GONE);
        page=1;
        initData();
    }

    @OnClick({R.id.tv_select_all,R.id.tv_download,R.id.tv_more,R.id.tv_cancel_select,R.id.tv_delete})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_select_all:
                // Select-all inverts the previous state; cancel sets it to none.
                isAllSelect=!isAllSelect;
                adapter.selectAll(isAllSelect);
                break;
            case R.id.tv_cancel_select:
                isAllSelect=false;
                adapter.selectAll(isAllSelect);
                break;
            case R.id.tv_download:
                // Opens the filedetail route without any extras.
                ARouter.getInstance().build("/cloud/filedetail").navigation();
                break;
            case R.id.tv_more:
                morePop.showBottom(R.layout.fragment_all_file);
                break;
            case R.id.tv_delete:
                // Delete needs at least one selected item. Otherwise a toast is shown and nothing
                // is sent.
                if(mSelectedItem.size()==0){
                    SmartToast.show("至少选择一个文件");
                    return;
                }else{
                    // Starts a fresh buffer when the previous build left text in it.
                    if(!TextUtils.isEmpty(ids.toString())){
                        ids=new StringBuilder();
                    }
                    // Joins each selected id with a trailing comma. For example, ids 12 and 7 give
                    // "12,7,", in the order the HashMap yields them.
                    for (Map.Entry<Integer ,Integer> entry: mSelectedItem.entrySet()){
                        ids.append(entry.getValue()).append(",");
                    }
                    // Drops the trailing comma, so "12,7," becomes "12,7". The map is non-empty
                    // here, so a comma is always present.
                    id = ids.substring(0, ids.lastIndexOf(","));
                    // The delete request is sent only when the user confirms in this dialog.
                    new CancelOrOkDialogs(getActivity(), "是否删除选中的文件或文件夹,删除后不可恢复？") {
                        @Override
                        public void ok() {
                            super.ok();
                            Log.e("ids", "ok: "+data);
                            // The delete is sent with 2 first and retried with 1 only if that
                            // request fails; either success clears the selection and reloads from page 1.
                            mPresenter.file_delete(id, 2, new OnRequestListener<String>() {
                                @Override
                                public void onRequestSuccess(String data) {
                                    mSelectedItem.clear();
                                    mSelectedtype.clear();
                                    mTab_bottom.setVisibility(View.GONE);
                                    page=1;
                                    initData();
                                }

                                @Override
                                public void onRequestFailed(String err) {
                                    super.onRequestFailed(err);
                                    mPresenter.file_delete(id, 1, new OnRequestListener<String>() {
                                        @Override
                                        public void onRequestSuccess(String data) {
                                            mSelectedItem.clear();
                                            mSelectedtype.clear();
                                            mTab_bottom.setVisibility(View.GONE);
                                            page=1;
                                            initData();
                                        }
                                    });
                                }
                            });
                            // The dialog closes right after the request is sent, without waiting
                            // for its result.
                            dismiss();
                        }

                        @Override
                        public void cancel() {
                            // Cancelling only closes the dialog, and the selection is kept.
                            super.cancel();
                        }
                    }.show();
                }
                break;
        }
    }

    /**
     * Builds the upload popup with five entries. Close dismisses it. The photo, video and document
     * entries show a toast and dismiss. The folder entry asks for a name and calls
     * file_classify_add with 0 and that name.
     */
    private void initUploadTypePop(){
        addPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_upload_type)
                .builder();
        TextView close= (TextView) addPop.getItemView(R.id.tv_close);
        TextView photo= (TextView) addPop.getItemView(R.id.tv_upload_photo);
        TextView video= (TextView) addPop.getItemView(R.id.tv_upload_video);
        TextView doc= (TextView) addPop.getItemView(R.id.tv_upload_doc);
        TextView folder= (TextView) addPop.getItemView(R.id.tv_upload_folder);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addPop.dismiss();
            }
        });
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SmartToast.show("点击了上传图片");
                addPop.dismiss();
            }
        });
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SmartToast.show("点击了上传视频");
                addPop.dismiss();
            }
        });
        doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SmartToast.show("点击了上传文档");
                addPop.dismiss();
            }
        });
        folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XPopup.get(getActivity()).asInputConfirm("新建文件夹", "请输入文件夹名称。", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        // The success handler is empty, so the list is not reloaded after the
                        // folder is added.
                        mPresenter.file_classify_add(0, text, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                            }
                        });
                    }
                })
                        .show();
                // The popup closes at once while the input dialog stays open.
                addPop.dismiss();
            }
        });
    }

    /**
     * Builds the bottom "more" popup with cancel, rename and move entries. It must run before any
     * onCheck call, because onCheck toggles mTv_rename.
     */
    private void initMorePop(){
        morePop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.anim.pop_enter_anim)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_cloud_more)
                .builder();
        TextView cancel=(TextView) morePop.getItemView(R.id.tv_cancel);
        // Kept as a field so onCheck can hide it when two or more items are selected.
        mTv_rename=(TextView) morePop.getItemView(R.id.tv_rename);
        TextView move=(TextView) morePop.getItemView(R.id.tv_move);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePop.dismiss();
            }
        });
        mTv_rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rename builds the same joined id string as delete. With exactly one item
                // selected, that string is the single id.
                if(mSelectedItem.size()==0){
                    SmartToast.show("至少选择一个文件");
                    return;
                }else{
                    if(!TextUtils.isEmpty(ids.toString())){
                        ids=new StringBuilder();
                    }
                    for (Map.Entry<Integer ,Integer> entry: mSelectedItem.entrySet()){
                        ids.append(entry.getValue()).append(",");
                    }
                    id = ids.substring(0, ids.lastIndexOf(","));
                    Log.e("mSelectedItem", "onClick: "+mSelectedItem.toString());
                    // With more than one item selected, no dialog opens, but the popup is still
                    // dismissed below.
                    if(mSelectedItem.size()==1){
                        XPopup.get(getActivity())
                            .asInputConfirm("修改文件名称", "请输入新文件名称", new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    // Sends the single id with the typed name. On success, page 1
                                    // is reloaded and both maps are cleared.
                                    mPresenter.file_edit(id,  text, new OnRequestListener<String>() {
                                        @Override
                                        public void onRequestSuccess(String data) {
                                            page=1;
                                            initData();
                                            SmartToast.show("修改成功");
                                            mSelectedItem.clear();
                                            mSelectedtype.clear();
                                        }
                                    });
                                }
                            })
                            .show();
                    }
                }
                morePop.dismiss();
            }
        });
        move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds "id-type" pairs by zipping the values of both selection maps. For
                // example, ids 12 and 7 with types 0 and 1 give "12-0,7-1". With nothing selected,
                // the move is refused with a toast.
                if(mSelectedItem.size()==0){
                    SmartToast.show("至少选择一个文件");
                    return;
                }
                // Copies the values of both maps into lists so the i-th id can be paired with the
                // i-th type. Both maps receive the same keys in the same calls.
                Collection<Integer> values = mSelectedItem.values();
                Collection<Integer> types = mSelectedtype.values();
                List<Integer> idList = new ArrayList<>();
                List<Integer> typeList = new ArrayList<>();
                for (Integer integer : values) {
                    idList.add(integer);
                }
                for (Integer integer : types) {
                    typeList.add(integer);
                }
                StringBuilder datas = new StringBuilder();
                // typeList has the same size as idList because onCheck adds and removes entries in
                // both maps together.
                for (int i = 0; i < idList.size(); i++) {
                    data = idList.get(i).toString() + "-" + typeList.get(i).toString();
                    datas.append(data).append(",");
                }
                    Log.e("datalist", "onClick: "+datas.substring(0, datas.length() - 1));
                // The joined pairs, without the trailing comma, go to the choosefolder route as
                // the "data" extra.
                ARouter.getInstance().build("/cloud/choosefolder").withString("data", datas.substring(0, datas.length() - 1)).navigation();
                morePop.dismiss();
            }
        });
    }

}
