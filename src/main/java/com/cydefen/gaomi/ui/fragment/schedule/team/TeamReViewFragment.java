/*
 * Shows the team entries fetched with type 1 and lets the user reject or accept each one. initView
 * creates the presenter and adapter and then wires the list. initData fetches the entries, writes
 * their count into a radio button owned by the host activity, and switches between the list and
 * the empty message. initData runs on every resume, three seconds after a pull-to-refresh, and
 * after each successful reject or accept, so the screen is rebuilt from the fetched data rather
 * than edited in place.
 */
package com.cydefen.gaomi.ui.fragment.schedule.team;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.TeamReViewAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.TeamReView;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TeamReViewFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    private TeamReViewAdapter mAdapter;
    private UserPresenter mPresenter;
    /**
     * Query type passed to my_goroup_authstr; the sibling reviewed-list fragment passes 2.
     */
    private int type = 1;
    @Override
    public int setLayoutId() {
        return R.layout.fragment_team_review;
    }

    @Override
    public void initView() {
        // The adapter must exist before initRecyclerView, which sets it on the list and registers
        // its click listener on it.
        mPresenter = new UserPresenter(this);
        mAdapter = new TeamReViewAdapter(getActivity());
        initRecyclerView();
    }

    @Override
    public void initData() {
        mPresenter.my_goroup_authstr(type, new OnRequestListener<TeamReView>() {
            @Override
            public void onRequestSuccess(TeamReView data) {
                ((RadioButton) getActivity().findViewById(R.id.rb_review)).setText("待审核(" + data.getCount() + ")");
                // The line above looks the button up in the activity, not in this fragment, and
                // sets a label such as 待审核(3) when getCount returns 3. An empty list shows the
                // no-data text and hides the list, but it does not clear the adapter, so earlier
                // rows stay in it, unseen.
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
                // This runs right after the post, so the refresh header closes at once while the
                // refetch and the toast fire 3000 ms later.
                xRecyclerView.refreshComplete();
            }
            @Override
            public void onLoadMore() {
                // The list has no paging, so load-more is ended at once without fetching.
                xRecyclerView.loadMoreComplete();
            }
        });
        mAdapter.setOnClickListener(new TeamReViewAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {//拒绝
                SmartToast.show("拒绝");
                // pos indexes the adapter's current data. Only the item's id is sent, and the
                // whole list is refetched on success.
                mPresenter.my_goroup_reject(mAdapter.getDatas().get(pos).getId(), new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        initData();
                    }
                });
            }

            @Override
            public void onClicks(int pos) {//同意
                SmartToast.show("同意");
                // Same flow as reject, but through my_goroup_add, and it refetches on success.
                mPresenter.my_goroup_add(mAdapter.getDatas().get(pos).getId(),
                        new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        initData();
                    }
                });
            }
        });
    }
}
