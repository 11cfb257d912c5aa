/*
 * Lists a team's files as a flat list with no index bar. initData reads the team id from the
 * arguments, requests the file list with type 2 and naime 0, and then shows either the list or the
 * no-data text. It runs on every onResume and on pull-to-refresh. Tapping a file opens
 * /file/detail with that file's id.
 */
package com.cydefen.gaomi.ui.fragment.schedule.team;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.FileAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileBean;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class SchFileByTimeFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    private FileAdapter mAdapter;
    private UserPresenter mPresenter;
    /**
     * Passed unchanged to the file list request; the by-name fragment sends 0 and 1.
     */
    private int type = 2;
    private int naime = 0;
    private boolean typeStatus = false;
    private int id;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_by_time;
    }

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        mAdapter = new FileAdapter(getActivity());
        initRecyclerView();
    }


    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // A missing "id" argument gives 0 from getInt.
        id = bundle.getInt("id");
        mPresenter.my_goroup_client_file_list(id, type, naime, new OnRequestListener<List<FileBean>>() {
            @Override
            public void onRequestSuccess(List<FileBean> fileBeans) {
                // An empty list hides the view but does not clear the adapter, so its previous
                // items remain behind the no-data text.
                if (fileBeans.size() == 0) {
                    xRecyclerView.setVisibility(View.GONE);
                    mTv_no_data.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.setDatas(fileBeans);
                    xRecyclerView.setVisibility(View.VISIBLE);
                    mTv_no_data.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRequestFailed(String msg) {
                super.onRequestFailed(msg);
                // Only this exact failure message switches to the no-data view.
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

    @OnClick({})
    public void onClick(View view) {
        view.getId();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setAdapter(mAdapter);
        XRecyclerView.LoadingListener listener;
        xRecyclerView.getDefaultRefreshHeaderView(); //获取系统默认的头部文件

        listener = new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload waits 3000 ms on a Handler bound to the calling thread's looper,
                // while refreshComplete runs at once, so the header closes first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        SmartToast.show("刷新完成");
                    }
                }, 3000);
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Closes the load-more indicator without fetching more.
                xRecyclerView.loadMoreComplete();
            }
        };
        xRecyclerView.setLoadingListener(listener);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the adapter's current list, and only the file id is passed.
                ARouter.getInstance().build("/file/detail")
                        .withInt("id", mAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }
}
