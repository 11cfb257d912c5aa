/*
 * Shows a list of birthday entries requested from UserPresenter.birthdays_list with type argument
 * 1 whenever the fragment resumes or becomes visible, each time from page 1. Both paths share the
 * same handling: rows replace the adapter on page 1, an empty first page shows the no-data text,
 * the loading indicator is dismissed, and flag 201 clears the launcher badge and calls
 * Saver.logout. Pull-to-refresh and load-more only adjust page and call initData, which logs, so
 * neither sends a request. Tapping a row opens /birthday/detail with that row's id.
 */
package com.cydefen.gaomi.ui.fragment.birthday;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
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

public class BirthbyTrueFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    private UserPresenter mPresenter;
    private BirthdayListAdapter mAdapter;
    /**
     * Read when a response arrives rather than when the request is sent, so its value at that
     * moment decides replace or append; onLoadMore raises it and each request path resets it to 1.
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
        // Logging is all that the refresh and load-more handlers trigger through this method.
        Log.e("BirthbyTrueFragment", "initData");

    }

    @Override
    public void onResume() {
        super.onResume();

        // page is reset here, so a resume fetches the first page and replaces the rows. An empty
        // later page keeps the existing rows, and dismissLoading runs only on success.
        page = 1;
        mPresenter.birthdays_list(page, 1, new OnRequestListener<BirthdayList>() {
            @Override
            public void onRequestSuccess(BirthdayList birthdayList) {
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
                dismissLoading();
            }

            @Override
            public void onFlagGet(int flag) {
                super.onFlagGet(flag);
                // Only flag 201 is acted on here; any other value gets just the handling in
                // super.onFlagGet.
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
        if (!hidden) {
            // Resets page before the request, as onResume does, so showing the fragment again
            // replaces rows instead of appending them.
            page = 1;
            mPresenter.birthdays_list(page, 1, new OnRequestListener<BirthdayList>() {
                @Override
                public void onRequestSuccess(BirthdayList birthdayList) {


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
                    dismissLoading();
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
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_bytrue;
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
                // After one second this resets page to 1 and calls initData; the visible rows stay
                // as they were until the next resume or show.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        initData();
                        SmartToast.show("刷新完成");

                    }
                }, 1000);

                // Called immediately, ahead of the delayed runnable, so the header closes first.
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // page grows by one per load-more gesture, e.g. two gestures make it 3, but the
                // next resume or show sets it back to 1 before any request.
                page++;
                initData();
                xRecyclerView.loadMoreComplete();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The id comes from the adapter's current data at the tapped position.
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
