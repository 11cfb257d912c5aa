/*
 * Lists project files grouped by index letter, with a side bar that jumps to each group. initData
 * gets from project_files_list2 a map from letter key to a fastjson array. It joins the groups, in
 * the map's iteration order, into one flat list for FileProNameAdapter, tags the first item of
 * each group with its letter, and records in positions the flat index where each group starts.
 * Only after this does initSelectorBar attach the touch listener that reads positions. An empty
 * map hides the list and the bar and shows the no-data text. Tapping a row opens /file/prodetail,
 * and pull-to-refresh reloads after three seconds.
 */
package com.cydefen.gaomi.ui.fragment.file;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.FileProNameAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.IndexListBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileProList;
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

public class FileProByNameFragment extends BaseFragment {

    @BindView(R.id.hintSideBar)
    IndexListBar mIndexListBean;
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;


    private FileProNameAdapter byNameAdapter;
    private UserPresenter mPresenter;
    private int type = 0;
    private int naime = 1;
    /**
     * Maps each letter to the flat index of its group's first row; cleared and rebuilt on every
     * load that succeeds.
     */
    private Map<String, Integer> positions = new HashMap<>();

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        byNameAdapter = new FileProNameAdapter(getContext());
        initRecyclerView();


    }


    private void initSelectorBar() {

        mIndexListBean.setOnTouchingLetterChangedListener(new IndexListBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {

                // A letter not in the last reply gives null and is ignored. A letter whose array
                // was empty still maps to the start of the next group.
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
        mPresenter.project_files_list2(0, 1, new OnRequestListener<Map>() {
            @Override
            public void onRequestSuccess(Map data) {
                // The parse below still runs for an empty map, so the adapter is given an empty
                // list.
                if (data.size() == 0) {
                    xRecyclerView.setVisibility(View.GONE);
                    mIndexListBean.setVisibility(View.GONE);
                    mTv_no_data.setVisibility(View.VISIBLE);
                } else {
                    xRecyclerView.setVisibility(View.VISIBLE);
                    mIndexListBean.setVisibility(View.VISIBLE);
                    mTv_no_data.setVisibility(View.GONE);
                }
                try {
                    // Each key is an index letter; remember where its group starts in the flat list
                    int nameSize = 0;
                    // Clearing first stops letters from an earlier reply from pointing into the
                    // new list.
                    positions.clear();
                    List<FileProList> result = new ArrayList<>();
                    Iterator keys = data.keySet().iterator();
                    while (keys.hasNext()) {
                        Object next = keys.next();
                        positions.put((String) next, nameSize);
                        // Each value must be a fastjson JSONArray; a failed cast jumps to the
                        // catch, which leaves the adapter's earlier data unchanged.
                        JSONArray jsonArray = (JSONArray) data.get(next);
                        // Serialises the array back to a JSON string so that fastjson can map it
                        // onto FileProList objects.
                        List<FileProList> fileProLists = JSONObject.parseArray(jsonArray.toJSONString(), FileProList.class);
                        if (fileProLists != null && fileProLists.size() > 0) {
                            // Only the first item of each group gets its letter through
                            // setFirstPinYin.
                            fileProLists.get(0).setFirstPinYin((String) next);
                            result.addAll(fileProLists);
                            nameSize = nameSize + fileProLists.size();
                        }
                    }
                    byNameAdapter.setDatas(result);
                    // Runs only after positions is filled, so the bar's listener reads indexes
                    // from this load.
                    initSelectorBar();
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // Runs whether or not the parse threw.
                dismissLoading();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_file_pro_by_name;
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
        xRecyclerView.setAdapter(byNameAdapter);

        xRecyclerView.getDefaultRefreshHeaderView();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A new Handler is made for each refresh; the reload waits 3000 ms, while
                // refreshComplete below runs at once.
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
                // No paging; this only closes the footer.
                xRecyclerView.loadMoreComplete();
            }
        });

        byNameAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the flat result list set by the last load that succeeded.
                ARouter.getInstance().build("/file/prodetail")
                        .withInt("id", byNameAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }
}
