/*
 * Shows the team leader list page by page: page resets to 1 on a pull-to-refresh and goes up by
 * one on load-more, and initData fetches that page. Page 1 goes to setDatas and later pages to
 * addDatas. Only an empty first page swaps the list for the no-data label. A row tap opens the
 * team detail route, and the adapter's separate click callback opens the /team/downteamlist route,
 * each with the row's id and a name.
 */
package com.cydefen.gaomi.ui.fragment.schedule.team;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.IndexTeamAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.TeamLeader;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TeamLeaderFragment extends BaseFragment {


    private RadioButton rbAllTeam;
    private RadioButton rbTeamLeader;

    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    private IndexTeamAdapter mAdapter;
    private UserPresenter mPresenter;
    /**
     * Next page to request, starting at 1; shared by refresh, load-more and initData.
     */
    private int page=1;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_team_leader;
    }

    @Override
    public void initView() {
        mPresenter=new UserPresenter(this);
        mAdapter = new IndexTeamAdapter(getActivity());
        initRecyclerView();
    }

    @Override
    public void initData() {
        // Captured so the callback judges the page it asked for, even if page changes before the
        // response arrives.
        final int requestedPage=page;
        mPresenter.group_list_leader(requestedPage,new OnRequestListener<TeamLeader>(){
            @Override
            public void onRequestSuccess(TeamLeader data) {
                // Only an empty first page shows the no-data label; an empty later page, such as
                // page 3 returning nothing, keeps the list visible.
                if (data.getLists().size()==0&&requestedPage==1){
                    xRecyclerView.setVisibility(View.GONE);
                    mTv_no_data.setVisibility(View.VISIBLE);
                }else {
                    xRecyclerView.setVisibility(View.VISIBLE);
                    mTv_no_data.setVisibility(View.GONE);
                }
                if (requestedPage==1){
                    mAdapter.setDatas(data.getLists());
                }else {
                    mAdapter.addDatas(data.getLists());
                }
            }
        });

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
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Reset just before reloading so this load goes through setDatas; the
                        // reload waits 3000 ms while refreshComplete below runs at once.
                        page=1;
                        initData();
                        SmartToast.show("刷新完成");
                    }
                }, 3000);            //refresh data here
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // page goes up before the request and is not lowered if the request fails or
                // returns no items, so the next load-more asks for the page after.
                page++;
                initData();
                // The footer is closed right after the request starts, not when its response
                // arrives.
                xRecyclerView.loadMoreComplete();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the row's id and its getUsername() value under key "nick".
                ARouter.getInstance().build("/schedule/teamdetail")
                        .withInt("id",mAdapter.getDatas().get(position).getId())
                        .withString("nick",mAdapter.getDatas().get(position).getUsername())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        mAdapter.setOnClickListener(new IndexTeamAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // This route gets getNick() under the same "nick" key, while the row tap above
                // sends getUsername().
                ARouter.getInstance().build("/team/downteamlist")
                        .withInt("id",mAdapter.getDatas().get(position).getId())
                        .withString("nick",mAdapter.getDatas().get(position).getNick())
                        .navigation();
            }
        });
    }
}
