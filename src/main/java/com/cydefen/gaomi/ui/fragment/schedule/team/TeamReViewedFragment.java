/*
 * Shows the team entries fetched with type 2 as a read-only list. initData fetches them, writes
 * the count into the activity's rb_reviewed button, and shows either the list or the empty
 * message. It runs on every resume and three seconds after a pull-to-refresh. Unlike the type 1
 * fragment, rows here have no actions.
 */
package com.cydefen.gaomi.ui.fragment.schedule.team;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.TeamReViewedAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.TeamReView;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TeamReViewedFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    private TeamReViewedAdapter mAdapter;
    private UserPresenter mPresenter;
    /**
     * Query type sent to my_goroup_authstr; the pending-list fragment passes 1.
     */
    private int type = 2;
    @Override
    public int setLayoutId() {
        return R.layout.fragment_team_reviewed;
    }

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        // The adapter is created before initRecyclerView, which sets it on the list.
        mAdapter = new TeamReViewedAdapter(getActivity());
        initRecyclerView();
    }

    @Override
    public void initData() {
        mPresenter.my_goroup_authstr(type, new OnRequestListener<TeamReView>() {
            @Override
            public void onRequestSuccess(TeamReView data) {
                ((RadioButton) getActivity().findViewById(R.id.rb_reviewed)).setText("已审核(" + data.getCount() + ")");
                // The label set above becomes, for example, 已审核(5) when getCount returns 5. With
                // an empty list the adapter keeps any earlier rows, but the list is hidden behind
                // the no-data text.
                if (data.getList().size() == 0){
                    mTv_no_data.setVisibility(View.VISIBLE);
                    xRecyclerView.setVisibility(View.GONE);
                }else {
                    mTv_no_data.setVisibility(View.GONE);
                    xRecyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setDatas(data.getList());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the list and the count each time the fragment resumes.
        initData();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setAdapter(mAdapter);
        xRecyclerView.getDefaultRefreshHeaderView();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        SmartToast.show("刷新完成");
                    }
                }, 3000);
                // This is called right after the delayed post, so the refresh header closes at
                // once and the refetch follows 3000 ms later.
                xRecyclerView.refreshComplete();
            }
            @Override
            public void onLoadMore() {
                // There is no paging, so load-more is ended without fetching.
                xRecyclerView.loadMoreComplete();
            }
        });
    }

}
