/*
 * Shows a paged list of recent files, fetched through UserPresenter, in an XRecyclerView, and
 * swaps in a "no data" text view when the first page comes back empty. The shared page counter
 * drives every load. onResume and pull-to-refresh reset it to 1, so the adapter's data is
 * replaced. Load-more increments it, so the result is appended. initView must run before initData,
 * because initData uses the presenter and adapter that initView creates.
 */
package com.cydefen.gaomi.ui.activity.cloud.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.RecentFileFirstAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileLists;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class RecentFileFragment extends BaseFragment {
    private RecentFileFirstAdapter adapter;
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    /**
     * One-based page number for the next request; page 1 replaces the adapter's list, and any
     * later page appends to it.
     */
    private int page = 1;
    private UserPresenter mPresenter;

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        adapter = new RecentFileFirstAdapter(getActivity());
        initRecyclerView();

    }

    @Override
    public void initData() {
        // Captures the page at call time, so the callback chooses replace or append by the page
        // that was actually requested, even if page changes before the response arrives.
        final int requestedPage = page;
        mPresenter.file_lists(requestedPage, new OnRequestListener<List<FileLists>>() {
            @Override
            public void onRequestSuccess(List<FileLists> mList) {

                // Only an empty first page hides the list; an empty page 3, for example, keeps the
                // list visible and appends nothing.
                boolean dataZero = (mList.size() == 0 & requestedPage == 1);
                if (dataZero) {
                    xRecyclerView.setVisibility(View.GONE);
                    mTv_no_data.setVisibility(View.VISIBLE);

                } else {
                    xRecyclerView.setVisibility(View.VISIBLE);
                    mTv_no_data.setVisibility(View.GONE);
                }

                if (requestedPage == 1) {
                    adapter.setDatas(mList);
                } else {
                    adapter.addDatas(mList);
                }

            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_recent_file;
    }

    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /*
     * 初始化RecyclerView
     */
    @OnClick({})
    public void initRecyclerView() {
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload runs three seconds after the pull, through a Handler, while
                // refreshComplete below is called at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        initData();
                        SmartToast.show("刷新完成");
                    }
                }, 3000);
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {

                // Advances the page before initData, so the request asks for the next page and its
                // result goes through addDatas.
                page++;
                initData();
                xRecyclerView.loadMoreComplete();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the fragment restarts from page 1, replacing whatever pages had been
        // loaded.
        page = 1;
        initData();
    }
}
