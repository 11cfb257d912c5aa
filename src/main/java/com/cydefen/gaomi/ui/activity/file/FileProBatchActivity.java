/*
 * Shows the project list grouped by first letter, with a side index bar and checkboxes for batch
 * actions. initData loads a map of letter to project array, flattens it into one adapter list and
 * records where each letter starts, so the index bar can scroll to it. Check events fill two maps
 * keyed by adapter position, one with project ids and one with project names. The four action
 * buttons read those maps, join the ids into a comma list, and either confirm and call the
 * presenter (delete, revoke or grant authorization) or open the add-schedule screen.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.FileProBatchAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.customview.IndexListBar;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileProList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.coder.zzq.smartshow.toast.SmartToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Route(path = "/file/probatch")
public class FileProBatchActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.hintSideBar)
    IndexListBar mIndexListBean;
    /**
     * type and naime are passed unchanged as the first two arguments of project_files_list2 and
     * are not changed anywhere in this class.
     */
    private int type = 0;
    private int naime = 1;
    private FileProBatchAdapter byNameAdapter;
    private UserPresenter mPresenter;
    /**
     * Position to project id for every checked row; an unchecked row is removed, so size() is the
     * number of current selections.
     */
    private Map<Integer, Integer> mSelectedItem = new HashMap<>();
    /**
     * Position to project name, kept in step with mSelectedItem by the same onCheck calls; only
     * the add-schedule action reads it.
     */
    private Map<Integer, String> mSelectedItems = new HashMap<>();
    private boolean isAllSelect;
    /**
     * Reused buffers for building the comma lists; each action clears them before appending so
     * that earlier clicks do not leak in.
     */
    private StringBuilder ids = new StringBuilder();
    private StringBuilder idsName = new StringBuilder();
    private String id;
    private String name;
    private CancelOrOkDialogs dialog;
    //  记录每个首字母对应的位置
    private Map<String, Integer> positions = new HashMap<>();

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        byNameAdapter = new FileProBatchAdapter(this);
        initRecyclerView();
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View view) {

            }
        });
    }

    /**
     * 初始化侧边栏导航
     */
    private void initSelectorBar() {
        mIndexListBean.setOnTouchingLetterChangedListener(new IndexListBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The letter comes from the bar; letters with no entry in positions are ignored,
                // so touching them does not scroll.
                Integer position = positions.get(s);
                if (position != null) {
                    Log.e("afd", "s:----->" + position);
                    xRecyclerView.scrollToPosition(position);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Runs on every onResume, so the list is rebuilt each time the screen comes back to the
        // front.
        mPresenter.project_files_list2(type, naime, new OnRequestListener<Map>() {

            @Override
            public void onRequestSuccess(Map data) {
                try {
                    // Cleared first because a reload recomputes every start index.
                    positions.clear();
                    int index = 0;
                    List<FileProList> list = new ArrayList<>();
                    // Groups are laid out in the order keySet iterates; each key's index is the
                    // number of items added before it. Example: A has 3 items and B has 2, so A
                    // maps to 0 and B maps to 3, giving a 5-item list.
                    Set set = data.keySet();
                    for (Object sets : set) {
                        // The index is recorded before the empty check, so a letter with an empty
                        // array points at the start of the next non-empty group.
                        positions.put((String) sets, index);
                        JSONArray array = (JSONArray) data.get(sets);
                        List<FileProList> array1 = JSONObject.parseArray(array.toJSONString(), FileProList.class);
                        if (array1 != null && array1.size() > 0) {
                            // Only the first item of each group carries the letter, which marks
                            // where each group header begins.
                            array1.get(0).setFirstPinYin((String) sets);
                            list.addAll(array1);
                            index += array1.size();
                        }
                    }
                    byNameAdapter.setDatas(list);
                    // The index-bar listener is set again after each load; it reads positions when
                    // touched, so it always sees the latest map.
                    initSelectorBar();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sits outside the try, so the loading state is dismissed even when parsing a
                // group throws.
                dismissLoading();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(manager);
        xRecyclerView.setAdapter(byNameAdapter);
        byNameAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the detail screen with the tapped project's id as the int extra "id",
                // which the detail activity reads on injection.
                ARouter.getInstance().build("/file/prodetail")
                        .withInt("id", byNameAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        byNameAdapter.setOnCheckListener(new FileProBatchAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position, boolean isCheck) {
                if (isCheck) {
                    // The position keys the entry, so checking the same row twice overwrites it
                    // instead of adding a duplicate.
                    mSelectedItem.put(position, byNameAdapter.getItem(position).getId());
                    mSelectedItems.put(position, byNameAdapter.getItem(position).getProject_name());
                } else {
                    mSelectedItem.remove(position);
                    mSelectedItems.remove(position);
                }
            }
        });
    }

    @OnClick({R.id.tv_delete, R.id.tv_authorize, R.id.tv_authorize_top, R.id.tv_add_schedule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // An empty selection stops here, which also keeps the substring below from running
                // on an empty buffer where lastIndexOf returns -1.
                if (mSelectedItem.size() == 0) {
                    SmartToast.show("请先选择项目");
                    return;
                }
                if (!TextUtils.isEmpty(ids.toString())) {
                    ids = new StringBuilder();
                }
                // Builds "id,id,…," in HashMap iteration order. Example: selections {0→12, 3→40}
                // give "12,40,", and the next line cuts at the last comma to get "12,40".
                for (Map.Entry<Integer, Integer> entry : mSelectedItem.entrySet()) {
                    ids.append(entry.getValue()).append(",");
                }
                id = ids.substring(0, ids.lastIndexOf(","));
                // The dialog asks the user to confirm that the selected records are deleted for
                // good; the request is sent only from ok().
                dialog = new CancelOrOkDialogs(getActivity(), "删除后无法恢复数据，确定要删除选中的客户档案吗？") {
                    @Override
                    public void ok() {
                        super.ok();
                        Log.e("ids", "ok: " + id);
                        // Sends the whole comma list in one request; on success the activity shows
                        // a toast and finishes, returning to the previous screen.
                        mPresenter.project_files_batch_delete(id, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                SmartToast.show("删除完成");
                                dismissLoading();
                                finish();
                            }
                        });
                        // Dismisses the dialog right after sending the request, without waiting
                        // for the response.
                        dismiss();
                    }

                    @Override
                    public void cancel() {
                        super.cancel();
                    }
                };
                dialog.show();
                break;
            case R.id.tv_authorize:
                if (mSelectedItem.size() == 0) {
                    SmartToast.show("请先选择项目");
                    return;
                }
                if (!TextUtils.isEmpty(ids.toString())) {
                    ids = new StringBuilder();
                }
                for (Map.Entry<Integer, Integer> entry : mSelectedItem.entrySet()) {
                    ids.append(entry.getValue()).append(",");
                }
                id = ids.substring(0, ids.lastIndexOf(","));
                dialog = new CancelOrOkDialogs(getActivity(), "取消授权以后，您的上级将无法查看 确定要取消选中的客户档案？") {
                    @Override
                    public void ok() {
                        super.ok();
                        Log.e("ids", "ok: " + id);
                        // Flag 2 goes with the dialog text about cancelling authorization, so the
                        // superior can no longer view the selected records.
                        mPresenter.project_files_batch_authorization(id, 2, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                SmartToast.show("修改完成");
                                dismissLoading();
                                finish();
                            }
                        });
                        dismiss();
                    }

                    @Override
                    public void cancel() {
                        super.cancel();
                    }
                };
                dialog.show();
                break;
            case R.id.tv_authorize_top:
                if (mSelectedItem.size() == 0) {
                    SmartToast.show("请先选择项目");
                    return;
                }
                if (!TextUtils.isEmpty(ids.toString())) {
                    ids = new StringBuilder();
                }
                for (Map.Entry<Integer, Integer> entry : mSelectedItem.entrySet()) {
                    ids.append(entry.getValue()).append(",");
                }
                id = ids.substring(0, ids.lastIndexOf(","));
                dialog = new CancelOrOkDialogs(getActivity(), "选中的的客户档案确定要授权上级查看吗？") {
                    @Override
                    public void ok() {
                        super.ok();
                        // Flag 1 goes with the dialog text asking to authorize the superior to
                        // view the selected records; the flow otherwise matches tv_authorize.
                        mPresenter.project_files_batch_authorization(id, 1, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                SmartToast.show("修改完成");
                                dismissLoading();
                                finish();
                            }
                        });
                        dismiss();
                    }

                    @Override
                    public void cancel() {
                        super.cancel();
                    }
                };
                dialog.show();
                break;
            case R.id.tv_add_schedule:
                if (mSelectedItem.size() == 0) {
                    SmartToast.show("请先选择项目");
                    return;
                }
                if (!TextUtils.isEmpty(ids.toString())) {
                    ids = new StringBuilder();
                }
                // The name buffer is reset as well, because only this action appends to it.
                if (!TextUtils.isEmpty(idsName.toString())) {
                    idsName = new StringBuilder();
                }
                for (Map.Entry<Integer, Integer> entry : mSelectedItem.entrySet()) {
                    ids.append(entry.getValue()).append(",");
                }
                // Names come from their own map, iterated separately from the id map.
                for (Map.Entry<Integer, String> entry : mSelectedItems.entrySet()) {
                    idsName.append(entry.getValue()).append(",");
                }
                id = ids.substring(0, ids.lastIndexOf(","));
                // Both lists are trimmed the same way; the size check above means both maps hold
                // at least one entry.
                name = idsName.substring(0, idsName.lastIndexOf(","));
                // Opens the add-schedule screen with the joined ids and names as "pid" and
                // "pName", without any confirm dialog.
                ARouter.getInstance().build("/sch/add")
                        .withString("pid", id)
                        .withString("pName", name)
                        .navigation();
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_pro_batch;
    }
}
