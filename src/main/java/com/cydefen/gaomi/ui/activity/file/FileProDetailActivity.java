/*
 * Shows one project's detail screen: its title, description and a list of its records, loaded by
 * id. The id arrives through ARouter injection in initView, and initData uses it for the details
 * request. The response also supplies pid and pName, which the more, add-schedule and add-file
 * buttons pass on to the next screen. The title bar's right button deletes the whole project after
 * confirmation and then closes the screen.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.AllFileProAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileProDetail;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

@Route(path = "/file/prodetail")
public class FileProDetailActivity extends BaseActivity {
    /**
     * Filled from the "id" extra by the injector; it is the project key for the details and delete
     * requests.
     */
    @Autowired
    int id;
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.tv_titles)
    TextView mTv_titles;
    @BindView(R.id.tv_desc)
    TextView mTv_desc;
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.btn_sch_add)
    FloatingActionButton mFloat_sch_add;
    @BindView(R.id.btn_file_add)
    FloatingActionButton mFloat_file_add;
    private AllFileProAdapter mAdapter;
    private UserPresenter mPresenter;
    /**
     * Sent with each details request; nothing in this class changes it, so only the first page is
     * ever requested.
     */
    private int page = 1;
    private String pid;
    private String pName;

    @Override
    public void initView() {
        // Must run before initData reads id; otherwise the request would use the field's default
        // value.
        ARouter.getInstance().inject(this);
        mPresenter = new UserPresenter(this);
        mAdapter = new AllFileProAdapter(this);
        initRecyclerView();
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View view) {
                new CancelOrOkDialogs(getActivity(), "删除后无法恢复数据，确定要删除该项目吗？") {
                    @Override
                    public void ok() {
                        super.ok();
                        // Deletes by the injected id; on success the screen shows a toast and
                        // finishes, so the user never sees a deleted project's details.
                        mPresenter.project_files_data_all_delete(id, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                dismissLoading();
                                SmartToast.show("删除成功");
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
    public void initData() {
        // Called again by pull-to-refresh; each response replaces the adapter data instead of
        // appending.
        mPresenter.project_files_data_details(id, page, new OnRequestListener<FileProDetail>() {
            @Override
            public void onRequestSuccess(FileProDetail data) {
                // pid and pName are set only here, so the tv_more, btn_sch_add and btn_file_add
                // actions depend on this response having arrived; tv_more and btn_file_add do
                // nothing while pid is still null.
                pid = data.getPid() + "";
                pName = data.getProject_name();
                mTv_desc.setText(data.getDescriptions());
                mTv_titles.setText(data.getProject_name());
                mAdapter.setDatas(data.getList());
                dismissLoading();
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(manager);
        xRecyclerView.setAdapter(mAdapter);
        xRecyclerView.getDefaultRefreshHeaderView();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload is posted 3000 ms later on a Handler bound to the thread that handles
                // the refresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        SmartToast.show("刷新完成");
                    }
                }, 3000L);
                // Runs right away, before the delayed reload, so the refresh header closes while
                // the new data is still on its way.
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Load-more only ends the footer's loading state; no further page is fetched.
                xRecyclerView.loadMoreComplete();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the record list with type 2 and the tapped record's id; the position
                // indexes the adapter's current data.
                ARouter.getInstance().build("/file/detaillist")
                        .withInt("type", 2)
                        .withInt("id", mAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }

    @OnClick({R.id.tv_more , R.id.btn_sch_add , R.id.btn_file_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                if (pid == null) break;
                // pid was built by string concatenation from the response, so it is parsed back
                // into an int for the extra.
                ARouter.getInstance().build("/file/promore").withInt("pid", Integer.parseInt(pid)).navigation();
                break;
            case R.id.btn_sch_add:
                // Passes pid and pName as strings, the same extras the batch screen sends to this
                // route.
                ARouter.getInstance().build("/sch/add")
                        .withString("pid", pid)
                        .withString("pName", pName).navigation();
                break;
            case R.id.btn_file_add:
                if (pid == null) break;
                ARouter.getInstance().build("/file/prouser").withInt("id" , Integer.parseInt(pid)).navigation();
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_pro_detail;
    }
}
