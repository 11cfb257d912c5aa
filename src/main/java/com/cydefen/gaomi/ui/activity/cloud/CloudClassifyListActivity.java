/*
 * Shows the files of one cloud category as a checkable list and lets the user open, delete, rename
 * or move the checked ones. initView injects the routed extras, builds the presenter and adapter,
 * wires the list, and builds the "more" popup; initData fetches the list for the current type.
 * Checking rows fills two maps keyed by adapter position. Delete and move turn those maps into a
 * comma-joined "id-type" string, and rename turns them into an id. onResume and every successful
 * change empty both maps, hide the bottom bar and reload, because positions only match the rows
 * that were loaded when they were checked.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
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
import com.cydefen.gaomi.adapter.CloudClassifyListAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.CloudClassifyList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Route(path = "/cloud/classifylist")
public class CloudClassifyListActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tab_bottom)
    LinearLayout mTab_bottom;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    /**
     * Title shown in the title bar, filled from the "titles" extra; it is null when the extra is
     * absent.
     */
    @Autowired
    String titles;
    /**
     * Category code sent with both the list request and the delete request; it stays 0 when the
     * "type" extra is absent.
     */
    @Autowired
    int type;
    private UserPresenter mPresenter;
    private CloudClassifyListAdapter mAdapter;
    private CustomPopupWindow morePop;
    private TextView mTv_rename;
    /**
     * Adapter position to file id for each checked row; the id comes from the row's data at the
     * moment it was checked.
     */
    private Map<Integer, Integer> mSelectedItem = new HashMap<>();
    /**
     * Same positions as mSelectedItem, each mapped to 1. Its values are paired with
     * mSelectedItem's values by iteration order when the "id-type" strings are built.
     */
    private Map<Integer, Integer> mSelectedtype = new HashMap<>();
    /**
     * Last built "id-type" string; the delete dialog's ok handler reads it when the user confirms.
     */
    private String data;
    /**
     * Comma-joined ids collected for rename; it is replaced with an empty builder before each use
     * so earlier selections do not carry over.
     */
    private StringBuilder ids = new StringBuilder();
    private String id;
    private boolean isAllSelect;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cloud_classify_list;
    }

    @Override
    public void initView() {
        // Must run before initData, which reads titles and type.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        mAdapter = new CloudClassifyListAdapter(this);
        initRecyclerView();
        // Also sets mTv_rename, which the check listener shows or hides.
        initMorePop();
    }

    @Override
    public void initData() {
        titleBar.setTitle(titles);
        // When the result is empty, the list is hidden and the no-data text is shown, but the
        // adapter's rows are not replaced.
        mPresenter.file_classify_list(type, new OnRequestListener<List<CloudClassifyList>>() {
            @Override
            public void onRequestSuccess(List<CloudClassifyList> o) {
                if (o.size() == 0) {
                    xRecyclerView.setVisibility(View.GONE);
                    mTv_no_data.setVisibility(View.VISIBLE);
                } else {
                    xRecyclerView.setVisibility(View.VISIBLE);
                    mTv_no_data.setVisibility(View.GONE);
                    mAdapter.setDatas(o);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both maps are cleared before the reload because their positions may point at different
        // files once new data arrives.
        mSelectedtype.clear();
        mSelectedItem.clear();
        mTab_bottom.setVisibility(View.GONE);
        initData();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //加载布局方式
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setAdapter(mAdapter);
        //刷新样式
        xRecyclerView.getDefaultRefreshHeaderView();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The refresh header is closed at once by refreshComplete. The reload and the
                // toast run 3000 ms later on the Handler created here.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initData();
                        SmartToast.show("刷新完成");
                    }
                }, 3000);
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // There is no paging, so load-more is ended immediately.
                xRecyclerView.loadMoreComplete();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Type 1 opens the photo detail route with id, url and title. Type 2 opens the
                // video detail route with url and title. Type 3 hands the file URL to an external
                // app. Any other type does nothing.
                if (mAdapter.getDatas().get(position).getType() == 1) {
                    ARouter.getInstance()
                            .build("/cloud/photodetail")
                            .withInt("id", mAdapter.getDatas().get(position).getId())
                            .withString("url", mAdapter.getDatas().get(position).getFile_url())
                            .withString("titles", mAdapter.getDatas().get(position).getFile_name())
                            .navigation();
                } else if (mAdapter.getDatas().get(position).getType() == 2) {
                    ARouter.getInstance()
                            .build("/cloud/videodetail")
                            .withString("url", mAdapter.getDatas().get(position).getFile_url())
                            .withString("titles", mAdapter.getDatas().get(position).getFile_name())
                            .navigation();
                } else if (mAdapter.getDatas().get(position).getType() == 3) {
                    Intent intent = getPackageManager().getLaunchIntentForPackage("cn.wps.moffice_eng");
                    // WPS not installed
                    if (intent == null) {
                        // If the package has no launch intent, the click is ignored.
                        return;
                    }
                    Bundle bundle = new Bundle();
                    intent.setData(Uri.parse(mAdapter.getDatas().get(position).getFile_url()));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        mAdapter.setOnCheckListener(new CloudClassifyListAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position, boolean isCheck) {
                if (isCheck) {
                    // Checking stores the row's id, and unchecking removes the position from both
                    // maps, so each map holds exactly the checked positions.
                    mSelectedItem.put(position, mAdapter.getDatas().get(position).getId());
                    mSelectedtype.put(position, 1);
                } else {
                    mSelectedItem.remove(position);
                    mSelectedtype.remove(position);
                }
                // Rename is hidden once two or more rows are checked, because it edits a single
                // file.
                if (mSelectedItem.size() >= 2) {
                    mTv_rename.setVisibility(View.GONE);
                } else {
                    mTv_rename.setVisibility(View.VISIBLE);
                }
                // The bottom action bar stays visible while at least one row is checked.
                if (mSelectedItem.size() > 0) {
                    mTab_bottom.setVisibility(View.VISIBLE);
                } else {
                    mTab_bottom.setVisibility(View.GONE);
                }
                Log.e("mSelectedItemsize", "onCheck: " + mSelectedItem.toString());
            }

        });
    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so appBack starts its activity while this one is already
        // finishing.
        appBack();
    }


    //返回app
    public void appBack() {
        // Reads only the most recent task. If that task's top activity belongs to this package, it
        // restarts that activity by explicit component with ACTION_MAIN. Any exception, such as a
        // null top activity, is printed and swallowed.
        try {
            ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> mRunningProcess = mActivityManager.getRunningTasks(1);
            for (ActivityManager.RunningTaskInfo amTask : mRunningProcess) {
                if (amTask.topActivity.getPackageName().equals(getPackageName())) {
                    Intent RunIntent = new Intent(Intent.ACTION_MAIN);
                    RunIntent.setComponent(new ComponentName(getPackageName(), amTask.topActivity.getClassName()));
                    startActivity(RunIntent);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.tv_select_all, R.id.tv_download, R.id.tv_delete, R.id.tv_more, R.id.tv_cancel_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // Select-all flips the flag, so pressing it twice returns the rows to the state
                // they started in; cancel-select sets it to none.
                isAllSelect = !isAllSelect;
                mAdapter.selectAll(isAllSelect);
                break;
            case R.id.tv_cancel_select:
                // Cancel always unchecks every row, unlike select-all, which toggles.
                isAllSelect = false;
                mAdapter.selectAll(isAllSelect);
                break;
            case R.id.tv_download:
                // Download only shows a toast.
                SmartToast.show("下载");
                break;
            case R.id.tv_delete:
                if (mSelectedItem.size() == 0) {
                    SmartToast.show("至少选择一个文件");
                } else {
                    Collection<Integer> idValues = mSelectedItem.values();
                    Collection<Integer> typeValues = mSelectedtype.values();
                    List<Integer> list = new ArrayList<>();
                    List<Integer> listtype = new ArrayList<>();
                    for (Integer mid : idValues) {
                        list.add(mid);
                    }
                    for (Integer mtype : typeValues) {
                        listtype.add(mtype);
                    }
                    // Each pair is written as "id-type,". For example, ids 12 and 40 give
                    // "12-1,40-1,", and the trailing comma is cut next.
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        builder.append(list.get(i).toString() + "-" + listtype.get(i).toString());
                        builder.append(",");
                    }
                    // Safe to cut one character here because this branch only runs with at least
                    // one selection, so the builder is never empty.
                    data = builder.substring(0, builder.length() - 1);
                    Log.e("mSelectedItem", "mSelectedItem: " + data);
                    // On ok, data and the current type are sent to file_delete. The dialog is
                    // dismissed right after the request is issued, without waiting for the
                    // response; a successful response reloads the list and clears the selection.
                    new CancelOrOkDialogs(getActivity(),"是否删除选中的文件,删除后不可恢复？") {
                        @Override
                        public void ok() {
                            super.ok();
                            Log.e("ids", "ok: "+data );
                            mPresenter.file_delete(data, type, new OnRequestListener<String>() {
                                @Override
                                public void onRequestSuccess(String o) {
                                    initData();
                                    mSelectedItem.clear();
                                    mSelectedtype.clear();
                                    mTab_bottom.setVisibility(View.GONE);
                                }
                            });
                            dismiss();
                        }
                        @Override
                        public void cancel() {
                            super.cancel();
                        }
                    }.show() ;
                }
                break;
            case R.id.tv_more:
                // Shows the popup built in initMorePop at the bottom, passing this screen's layout
                // id.
                morePop.showBottom(R.layout.activity_cloud_classify_list);
                break;
        }
    }

    /**
     * Builds the bottom popup once, a full-width wrap-height panel with cancel, rename and move
     * entries. Its views are looked up here so rename's visibility can later be toggled from the
     * check listener.
     */
    private void initMorePop() {
        morePop = new CustomPopupWindow.Builder(getActivity())
                //设置动画
                .setAnimationStyle(R.anim.pop_enter_anim)
                //设置可以获取焦点
                .setFouse(true)
                //点击外部是否可以取消
                .setOutSideCancel(true)
                // 设置宽高
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置内容布局
                .setContentView(R.layout.pop_cloud_more)
                .builder();
        TextView cancel = (TextView) morePop.getItemView(R.id.tv_cancel);
        mTv_rename = (TextView) morePop.getItemView(R.id.tv_rename);
        TextView move = (TextView) morePop.getItemView(R.id.tv_move);
        cancel.setOnClickListener(new View.OnClickListener() {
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
                } else {
                    if (!TextUtils.isEmpty(ids.toString())) {
                        ids = new StringBuilder();
                    }
                    // Collects every checked id followed by a comma.
                    Iterator iterator = mSelectedItem.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        int val = (int) entry.getValue();
                        ids.append(val).append(",");
                    }
                    // Drops the trailing comma, so ids "12," become "12".
                    id = ids.substring(0, ids.lastIndexOf(","));
                    // The input dialog opens only when exactly one row is checked. With more, the
                    // popup is simply dismissed.
                    if (mSelectedItem.size() == 1) {
                        XPopup.get(getActivity()).asInputConfirm("修改文件名称", "请输入新文件名称", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // Sends the id and the typed name. On success the list reloads and
                                // the selection and bottom bar are reset.
                                mPresenter.file_edit(id, text, new OnRequestListener<String>() {
                                    @Override
                                    public void onRequestSuccess(String o) {
                                        initData();
                                        SmartToast.show("修改成功");
                                        mSelectedItem.clear();
                                        mSelectedtype.clear();
                                        mTab_bottom.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }).show();
                    }
                    morePop.dismiss();
                }
            }
        });
        move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedItem.size() == 0) {
                    SmartToast.show("至少选择一个文件");
                    return;
                }
                // Pairs ids and types the same way delete does.
                Collection<Integer> idValues = mSelectedItem.values();
                Collection<Integer> typeValues = mSelectedtype.values();
                List<Integer> list = new ArrayList<>();
                List<Integer> listtype = new ArrayList<>();
                for (Integer mid : idValues) {
                    list.add(mid);
                }
                for (Integer mtype : typeValues) {
                    listtype.add(mtype);
                }
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    // Also overwrites data with the last pair built.
                    data = list.get(i).toString() + "-" + listtype.get(i).toString();
                    builder.append(data);
                    builder.append(",");
                }
                Log.e("datalist", "onClick: " + builder.substring(0, builder.length() - 1));
                // The joined string without its trailing comma, for example "12-1,40-1", is passed
                // as the "data" extra to the choose-folder route.
                ARouter.getInstance()
                        .build("/cloud/choosefolder")
                        .withString("data",builder.substring(0, builder.length() - 1))
                        .navigation();
                morePop.dismiss();
            }
        });
    }
}
