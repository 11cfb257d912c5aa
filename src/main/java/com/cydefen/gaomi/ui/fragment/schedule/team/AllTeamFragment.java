/*
 * Shows a team list grouped under index keys, with a side index bar that jumps to each group.
 * initView builds the presenter, adapter and list. initData fetches the grouped map, flattens it
 * into one adapter list and records in positions where each key's group begins; it runs again on
 * every onResume and on pull-to-refresh. The index bar listener reads positions when a key is
 * touched, so it follows the latest load. A row tap opens /schedule/teamdetail, and the adapter's
 * own click callback opens /team/downteamlist.
 */
package com.cydefen.gaomi.ui.fragment.schedule.team;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.AllIndexTeamAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.IndexListBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.IndexGroup;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AllTeamFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.hintSideBar)
    IndexListBar mIndexListBean;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    /**
     * Page number sent with each group_list request. Nothing here changes it, so the empty-state
     * check below always treats a response as the first page.
     */
    private int page = 1;
    private AllIndexTeamAdapter mAdapter;
    private UserPresenter mPresenter;
    /**
     * Maps each index key to the flat adapter position of its group's first item. It is rebuilt on
     * each successful load and read by the index bar listener.
     */
    private Map<String, Integer> positions = new HashMap<>();

    @Override
    public int setLayoutId() {
        return R.layout.fragment_all_team;
    }

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        mAdapter = new AllIndexTeamAdapter(getContext());
        initRecyclerView();
    }

    @Override
    public void initData() {
        mPresenter.group_list(page, new OnRequestListener<IndexGroup>() {
            @Override
            public void onRequestSuccess(IndexGroup indexGroup) {
                try {
                    Map<String, Object> map = indexGroup.getList();
                    // An empty first page swaps the list and index bar for the no-data text. A
                    // non-empty map shows them again, so a later load undoes an earlier empty
                    // state.
                    if (map.isEmpty() && page == 1) {
                        xRecyclerView.setVisibility(View.GONE);
                        mIndexListBean.setVisibility(View.GONE);
                        mTv_no_data.setVisibility(View.VISIBLE);
                    } else {
                        xRecyclerView.setVisibility(View.VISIBLE);
                        mIndexListBean.setVisibility(View.VISIBLE);
                        mTv_no_data.setVisibility(View.GONE);
                    }
                    List<IndexGroup.ListsBean> result = new ArrayList();
                    Iterator<String> iterator = map.keySet().iterator();
                    int count = 0;
                    // Cleared before rebuilding so keys absent from the new response keep no stale
                    // positions.
                    positions.clear();

                    while (iterator.hasNext()) {
                        String pinyin = iterator.next();
                        // The key is recorded at the running count before its items are added, so
                        // it points at its own first item. For groups A with 2 items then B with
                        // 3, A maps to 0, B maps to 2, and result ends with 5 entries. A key with
                        // an empty list still gets an entry, pointing at where the next group
                        // starts.
                        positions.put(pinyin, count);
                        // Each value must be a JSONArray, which is serialized and reparsed into
                        // typed beans. Any other type throws into the catch below, and the adapter
                        // keeps its previous data.
                        List<IndexGroup.ListsBean> perList = JSONObject.parseArray(((JSONArray) map.get(pinyin)).toJSONString(), IndexGroup.ListsBean.class);
                        if (perList != null && perList.size() > 0) {
                            // Only the first entry of each group carries its key, marking where
                            // that group starts in the flat list.
                            perList.get(0).setFirstPinYin(pinyin);
                            result.addAll(perList);
                            count += perList.size();
                        }
                    }
                    mAdapter.setDatas(result);
                    initSelectorBar();

                } catch (Exception e) {
                    e.printStackTrace();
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

    private void initSelectorBar() {
        mIndexListBean.setOnTouchingLetterChangedListener(new IndexListBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Keys that were not in the last response have no position and are ignored.
                Integer position = positions.get(s);
                if (position != null) {
                    xRecyclerView.scrollToPosition(position);
                }
            }
        });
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
                // The reload runs 3000 ms later on a Handler bound to the calling thread's looper.
                // The toast shows once that reload is started, not when its response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        SmartToast.show("刷新完成");
                    }
                }, 3000);
                // Runs right away, so the refresh header closes before the delayed reload is sent.
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                xRecyclerView.loadMoreComplete();
            }
        };
        xRecyclerView.setLoadingListener(listener);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The item is read from the adapter's current list by position, and its username
                // is passed as nick.
                ARouter.getInstance().build("/schedule/teamdetail")
                        .withInt("id", mAdapter.getDatas().get(position).getId())
                        .withString("nick", mAdapter.getDatas().get(position).getUsername())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        mAdapter.setOnClickListener(new AllIndexTeamAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Unlike the row click, this passes getNick as nick.
                ARouter.getInstance().build("/team/downteamlist")
                        .withInt("id", mAdapter.getDatas().get(position).getId())
                        .withString("nick", mAdapter.getDatas().get(position).getNick())
                        .navigation();
            }
        });
    }
}
