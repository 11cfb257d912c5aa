/*
 * Lists a team's files grouped under index keys, with a side index bar that scrolls to each group.
 * initData reads the team id from the arguments and requests the grouped file map. It flattens the
 * map into the adapter and records each key's starting position in positions, which the bar
 * listener reads at touch time. Loading repeats on every onResume and on pull-to-refresh, and
 * tapping a file opens /file/detail with that file's id.
 */
package com.cydefen.gaomi.ui.fragment.schedule.team;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.FileByNameAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.IndexListBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileBean;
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

public class SchFileByNameFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.hintSideBar)
    IndexListBar mIndexListBean;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;

    private FileByNameAdapter byNameAdapter;
    private UserPresenter mPresenter;
    /**
     * Maps each index key to the flat adapter position of that key's first file. It is rebuilt on
     * each non-empty load.
     */
    private Map<String, Integer> positions = new HashMap<>();
    /**
     * type and naime are passed unchanged to the file list request. This fragment sends 0 and 1;
     * the by-time fragment sends 2 and 0 through a different request method.
     */
    private int type = 0;
    private int naime = 1;
    private int id;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_file_by_name;
    }

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        byNameAdapter = new FileByNameAdapter(getContext());
        initRecyclerView();
    }

    private void initSelectorBar() {
        mIndexListBean.setOnTouchingLetterChangedListener(new IndexListBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                Integer position = positions.get(s);
                if (position != null) {
                    Log.e("afd", "s:----->" + position);
                    xRecyclerView.scrollToPosition(position);
                }
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // The arguments must hold an int under "id"; a missing key gives 0 from getInt.
        id = bundle.getInt("id");
        mPresenter.my_goroup_client_file_list2(id, type, naime, new OnRequestListener<Map>() {
            @Override
            public void onRequestSuccess(Map map) {
                try {
                    // On an empty map the list is hidden, but the adapter and positions keep their
                    // earlier contents. The index bar's visibility is not changed here.
                    if (map.size() == 0) {
                        xRecyclerView.setVisibility(View.GONE);
                        mTv_no_data.setVisibility(View.VISIBLE);
                    } else {
                        xRecyclerView.setVisibility(View.VISIBLE);
                        mTv_no_data.setVisibility(View.GONE);
                        List<FileBean> result = new ArrayList();
                        positions.clear();
                        Iterator<String> iterator = map.keySet().iterator();
                        int count = 0;
                        while (iterator.hasNext()) {
                            String pinyin = iterator.next();
                            // This uses the same accumulation as the team list. Groups A with 2
                            // files and B with 3 give A → 0 and B → 2 over 5 entries.
                            positions.put(pinyin, count);
                            // A value that is not a JSONArray throws, and the catch only prints
                            // the trace. The adapter keeps its previous data, while positions
                            // holds only the keys handled before the failure.
                            List<FileBean> perList = JSONObject.parseArray(((JSONArray) map.get(pinyin)).toJSONString(), FileBean.class);
                            if (perList != null && perList.size() > 0) {
                                // Only the first file of each group carries the key, marking a
                                // group boundary in the flat list.
                                perList.get(0).setFirstPinYin(pinyin);
                                result.addAll(perList);
                                count += perList.size();
                            }
                        }
                        byNameAdapter.setDatas(result);
                        initSelectorBar();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFailed(String msg) {
                super.onRequestFailed(msg);
                // Only this exact message switches to the no-data view. Other messages change
                // nothing here beyond what super.onRequestFailed does.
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
        // Fetches again each time the fragment returns to the foreground.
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
        xRecyclerView.setAdapter(byNameAdapter);
        xRecyclerView.getDefaultRefreshHeaderView(); //获取系统默认的头部文件
        XRecyclerView.LoadingListener listener = new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload is posted 3000 ms later, while refreshComplete below runs at once, so
                // the header closes before the new request is sent.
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
                // No further pages are requested; the indicator is just closed.
                xRecyclerView.loadMoreComplete();
            }
        };
        xRecyclerView.setLoadingListener(listener);
        byNameAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the adapter's current list, and the file's id is the only
                // extra passed.
                ARouter.getInstance().build("/file/detail")
                        .withInt("id", byNameAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });

    }

}
