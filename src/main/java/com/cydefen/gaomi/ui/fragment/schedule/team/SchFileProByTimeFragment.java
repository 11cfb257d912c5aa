/*
 * Shows a group's project files as one list, reloaded on every resume and again 3000 ms after a
 * pull-to-refresh. initData reads the group id from the arguments and hands the presenter's result
 * to the adapter, or swaps the list for a no-data label when the result is empty or one specific
 * failure comes back. Tapping a row opens the file detail route with that row's id.
 */
package com.cydefen.gaomi.ui.fragment.schedule.team;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.FileProAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileProList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class SchFileProByTimeFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    private FileProAdapter mAdapter;
    private UserPresenter mPresenter;
    private int id;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_file_pro_by_time;
    }

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        mAdapter = new FileProAdapter(getActivity());
        initRecyclerView();
    }

    @Override
    public void initData() {
        // Needs an arguments bundle; a missing "id" key reads as 0.
        id = getArguments().getInt("id");
        mPresenter.my_goroup_project_files_list(id, 2, 0, new OnRequestListener<List<FileProList>>() {
            @Override
            public void onRequestSuccess(List<FileProList> data) {
                // An empty result hides the list but leaves the adapter's earlier items in place.
                if (data.size() == 0) {
                    xRecyclerView.setVisibility(View.GONE);
                    mTv_no_data.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.setDatas(data);
                    xRecyclerView.setVisibility(View.VISIBLE);
                    mTv_no_data.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRequestFailed(String msg) {
                // The base listener handles the failure first; only this exact server message then
                // shows the no-data label, and any other failure leaves the views as they were.
                super.onRequestFailed(msg);
                if (msg.equals("未授权不能查看")) {
                    xRecyclerView.setVisibility(View.GONE);
                    mTv_no_data.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @OnClick({
    })
    public void onClick(View view) {
        switch (view.getId()) {


        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setAdapter(mAdapter);
        xRecyclerView.getDefaultRefreshHeaderView();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload runs 3000 ms later, but refreshComplete below is called right away,
                // so the header closes before the data changes.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        initData();
                        SmartToast.show("刷新完成");
                    }
                }, 3000);            //refresh data here
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Paging is not used; the load-more footer is closed at once.
                xRecyclerView.loadMoreComplete();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's list directly; the clicked row's file id is
                // passed to the detail route under key "id".
                ARouter.getInstance().build("/file/prodetail")
                        .withInt("id",mAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }
}
