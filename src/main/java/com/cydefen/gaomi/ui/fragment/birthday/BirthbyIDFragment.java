/*
 * Shows a vertical list of birthday entries fetched through UserPresenter.birthdays_list with type
 * argument 2, requested each time the fragment becomes visible. initView has to run first, since
 * it creates the presenter and adapter that initRecyclerView attaches to the list. A response
 * either fills the adapter or shows a no-data text. Pull-to-refresh reloads after a one-second
 * delay, and tapping a row opens the /birthday/detail route with that row's id. Flag 201 from the
 * request clears the launcher badge count and calls Saver.logout.
 */
package com.cydefen.gaomi.ui.fragment.birthday;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.BirthdayListAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.BirthdayList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BirthbyIDFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    private UserPresenter mPresenter;
    private BirthdayListAdapter mAdapter;
    /**
     * Sent with each request and read again when the response arrives to pick replace or append;
     * this class only ever sets it to 1.
     */
    private int page = 1;

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        mAdapter = new BirthdayListAdapter(getActivity());
        initRecyclerView();
    }

    @Override
    public void initData() {

    }

    private void getBirthdayList() {
        mPresenter.birthdays_list(page, 2, new OnRequestListener<BirthdayList>() {
            @Override
            public void onRequestSuccess(BirthdayList birthdayList) {

                // Only an empty first page counts as no data; any other response shows the list,
                // replacing rows on page 1 and appending otherwise.
                if (birthdayList.getList().size() == 0 && page == 1) {
                    mTv_no_data.setVisibility(View.VISIBLE);
                    xRecyclerView.setVisibility(View.GONE);
                } else {
                    mTv_no_data.setVisibility(View.GONE);
                    xRecyclerView.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        mAdapter.setDatas(birthdayList.getList());
                    } else {
                        mAdapter.addDatas(birthdayList.getList());
                    }
                }
            }

            @Override
            public void onFlagGet(int flag) {
                super.onFlagGet(flag);
                if (flag == 201) {
                    ShortcutBadger.removeCount(getActivity());
                    Saver.logout();

                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Apart from refresh, this is the only load trigger: initData and onResume fetch nothing,
        // so rows appear once the fragment is shown.
        if (!hidden) {
            getBirthdayList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_byid;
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
                // After one second, on the looper of the thread that called onRefresh, page is
                // reset to 1 and the list is reloaded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getBirthdayList();
                        SmartToast.show("刷新完成");
                    }
                }, 1000);

                // Called at once, so the refresh header closes before the delayed reload starts.
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // No further page is requested; only the footer's loading state ends.
                xRecyclerView.loadMoreComplete();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ARouter.getInstance().build("/birthday/detail")
                        .withInt("id", mAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {
            }
        });
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
