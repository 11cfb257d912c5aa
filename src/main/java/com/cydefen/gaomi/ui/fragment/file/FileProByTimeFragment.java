/*
 * Shows the list from UserPresenter.project_files_list in a vertical XRecyclerView using
 * FileProAdapter. initView creates the presenter and adapter and wires the list, and initData,
 * which needs both, replaces the adapter's data with each reply. onResume loads the list again
 * every time the fragment resumes. Tapping a row opens /file/prodetail with that item's id.
 */
package com.cydefen.gaomi.ui.fragment.file;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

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

public class FileProByTimeFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;

    private UserPresenter mPresenter;
    private FileProAdapter mAdapter;

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        mAdapter = new FileProAdapter(getActivity());
        initRecyclerView();
    }


    @Override
    public void initData() {
        // The arguments are fixed at 2 and 0; each reply replaces the adapter's whole list.
        mPresenter.project_files_list(2, 0, new OnRequestListener<List<FileProList>>() {
            @Override
            public void onRequestSuccess(List<FileProList> data) {
                mAdapter.setDatas(data);
                dismissLoading();
            }
        });


    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_file_pro_by_time;
    }


    @OnClick({})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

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
                // A new Handler is made for each pull; the reload and the toast come 3000 ms
                // later, while refreshComplete runs at once.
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
                // No further page is requested; this only ends the footer.
                xRecyclerView.loadMoreComplete();
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the list set by the last reply.
                ARouter.getInstance().build("/file/prodetail")
                        .withInt("id", mAdapter.getDatas().get(position).getId())
                        .navigation();
            }


            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads again on every resume, so the list is refreshed when the user returns from the
        // detail page.
        initData();

    }
}
