/*
 * Shows one client file: header fields for name, authorization state and label, and a paged,
 * pull-to-refresh list of its entries, all filled by initData from client_file_details_list. The
 * file id comes from the intent through ARouter injection. Each response also stores fid and
 * fname, which the tab and floating buttons need before they can navigate. page is shared by
 * onResume, refresh, load-more and initData, and each reply is checked against it to decide
 * whether to replace, append or drop. A title-bar action deletes the whole file after
 * confirmation.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.AllFileAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileDetailList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

@Route(path = "/file/detail")
public class FileDetailActivity extends BaseActivity {
    @Override
    public void initView() {
        // Injection must run first so that id is set before any request uses it.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);

        mPresenter = new UserPresenter(this);
        mAdapter = new AllFileAdapter(this);
        initRecyclerView();

        mTab_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fid is known only after the first successful load; taps before that do nothing.
                if (fid == null) {
                    return;
                }
                ARouter.getInstance().build("/file/client_file_userexamine")
                        .withInt("id", Integer.parseInt(fid))
                        .navigation();
            }
        });
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View v) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View v) {
                new CancelOrOkDialogs(getActivity(),"删除后无法恢复数据，确定要删除该档案吗？"){
                    @Override
                    public void ok() {
                        super.ok();
                        // Deletes by the injected id and closes the screen only when the request
                        // reports success.
                        mPresenter.client_file_data_all_delete(id, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                SmartToast.show("已删除");
                                dismissLoading();
                                finish();
                            }
                        });
                    }

                    @Override
                    public void cancel() {
                        super.cancel();
                    }
                }.show();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen restarts from the first page.
        page = 1;
        initData();
    }

    @Override
    protected void onDestroy() {
        // Drops any refresh still waiting in refreshHandler, so it cannot run initData after the
        // screen is gone.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Captures the page this request is for, since page may change before the reply arrives.
        final int requestedPage = page;
        mPresenter.client_file_details_list(id, requestedPage, new OnRequestListener<FileDetailList>() {
            @Override
            public void onRequestSuccess(FileDetailList data) {
                // fid is kept as a string; the navigation code parses it back with
                // Integer.parseInt.
                fid = data.getFid()+"";
                fname = data.getClient_name();

                mTv_nickname.setText(data.getClient_name());
                // A warranty of 0 shows as unauthorized and any other value as authorized.
                if(data.getWarranty()==0){

                    mTv_warranty.setText("未授权");
                }else{
                    mTv_warranty.setText("已授权");
                }
                if(TextUtils.isEmpty(data.getLabel_name())){
                    mTv_label.setText("暂未给该客户设置标签呐");
                }else{
                    mTv_label.setText("标签：" + data.getLabel_name());
                }

                // Page 1 replaces the list, and a later page is appended only if page has not
                // since been reset below it. For example, load-more raises page to 3 and onResume
                // sets it back to 1; when the page-3 reply arrives, 3 > 1, so it is dropped
                // instead of being appended to the fresh list.
                if (requestedPage == 1) {
                    mAdapter.setDatas(data.getList());
                } else if (requestedPage <= page) {
                    mAdapter.addDatas(data.getList());
                }
                dismissLoading();
            }
        });
    }
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.tv_label)
    TextView mTv_label;
    @BindView(R.id.tv_warranty)
    TextView mTv_warranty;
    @BindView(R.id.tv_nickname)
    TextView mTv_nickname;
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    private UserPresenter mPresenter;

    /**
     * Filled from the "id" extra by injection and keeps its default 0 if the extra is absent.
     */
    @Autowired
    int id;

    @BindView(R.id.tab_file)
    RelativeLayout mTab_file;
    @BindView(R.id.tab_no_info)
    LinearLayout mTab_no_info;

    @Autowired
    String client_name;
    private AllFileAdapter mAdapter;

    /**
     * Next page to request; starts at 1.
     */
    private int page = 1;
    private String fid,fname;
    /**
     * Runs the delayed pull-to-refresh reload and is cleared in onDestroy.
     */
    private final Handler refreshHandler = new Handler();

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setAdapter(mAdapter);

        xRecyclerView.getDefaultRefreshHeaderView();

        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                final Runnable r = new Runnable() {
                    public void run() {
                        page = 1;
                        initData();
                        SmartToast.show("刷新完成");
                    }
                };
                // The reload runs 3000 ms later while refreshComplete hides the header at once, so
                // the toast and new data appear after the header is gone.
                refreshHandler.postDelayed(r, 3000);
                xRecyclerView.refreshComplete();

            }

            @Override
            public void onLoadMore() {
                // Advances page before requesting, so initData asks for the next page;
                // loadMoreComplete is called without waiting for the reply.
                page++;
                initData();
                xRecyclerView.loadMoreComplete();
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the entry's detail list with type 1 and the entry's id.
                ARouter.getInstance().build("/file/detaillist")
                        .withInt("type",1)
                        .withInt("id", mAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });

    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_detail;
    }
    @OnClick({R.id.float_schedule_add, R.id.float_file_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.float_file_add:
                // Needs fid from a completed load, because Integer.parseInt cannot parse a null
                // value.
                if (fid == null) {
                    break;
                }
                ARouter.getInstance().build("/file/client_file_data_add")
                        .withInt("id", Integer.parseInt(fid))
                        .navigation();
                break;
            case R.id.float_schedule_add:
                // Passes whatever fid and fname the latest load stored.
                ARouter.getInstance().build("/sch/add")
                        .withString("fid",fid)
                        .withString("fname",fname)
                        .navigation();
                break;
        }
    }
}
