/*
 * Shows a group's project files sorted under index letters, with a side bar that jumps to each
 * letter's group. Each resume and each pull-to-refresh calls initData, which asks the presenter
 * for a map from index letter to a JSON array of files. It flattens that map into one list for the
 * adapter and records in positions where each letter's run starts. The side bar's touch listener
 * reads positions, so it only acts on letters from the last successful load. Tapping a row opens
 * the file detail route with that row's id.
 */
package com.cydefen.gaomi.ui.fragment.schedule.team;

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
import java.util.List;
import java.util.Map;

public class SchFileProByNameFragment extends BaseFragment {

    @BindView(R.id.hintSideBar)
    IndexListBar mIndexListBean;//右侧快速定位的索引bar
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    private FileProNameAdapter byNameAdapter;
    private UserPresenter mPresenter;
    private int type = 0;
    private int naime = 1;
    private int id;

    /**
     * Index letter to the adapter position of the first file under it; cleared and rebuilt on
     * every successful load and empty until the first one.
     */
    private Map<String, Integer> positions = new HashMap<>();

    @Override
    public int setLayoutId() {
        return R.layout.fragment_file_pro_by_name;
    }

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        byNameAdapter = new FileProNameAdapter(getContext());
        initRecyclerView();
    }

    /**
     * No listener exists before the first successful load, so touches on the bar do nothing until
     * then.
     */
    private void initSelectorBar() {
        // 触摸索引字母时滚动到该字母分组的首项
        mIndexListBean.setOnTouchingLetterChangedListener(new IndexListBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                Integer position = positions.get(s);
                // A letter with no group in the last load maps to null and leaves the list where
                // it is.
                if (position != null) {
                    Log.e("afd", "s:----->" + position);
                    xRecyclerView.scrollToPosition(position);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Needs an arguments bundle; a missing "id" key reads as 0, and the id is read again on
        // every call.
        id = getArguments().getInt("id");
        mPresenter.my_goroup_project_files_list2(id, 0, 1, new OnRequestListener<Map>() {
                    @Override
                    public void onRequestSuccess(Map data) {
                        try {
                            // Cleared first so letters from an earlier load do not survive; if
                            // parsing throws midway, the map keeps only the letters handled so
                            // far.
                            positions.clear();
                            if (data.size() != 0) {
                                xRecyclerView.setVisibility(View.VISIBLE);
                                mTv_no_data.setVisibility(View.GONE);
                                List<FileProList> fileProLists = new ArrayList<>();
                                // count is the running size of the flat list, which is the start
                                // position of the next letter; for example "A" with 3 files then
                                // "B" with 2 gives A at 0, B at 3, and 5 items in all.
                                int count = 0;
                                for (Object object : data.keySet()) {
                                    // Stored before the empty check, so a letter whose array is
                                    // empty points at the start of the next letter's files, or one
                                    // past the end.
                                    positions.put((String) object, count);
                                    //将Map中key为index对应的数组解析成bean对象
                                    List<FileProList> lists = JSONObject.parseArray(((JSONArray) data.get(object)).toJSONString(), FileProList.class);
                                    if (lists != null && lists.size() > 0) {
                                        // Marking only the first file of each group with its
                                        // letter records where each group begins in the flat list.
                                        lists.get(0).setFirstPinYin((String) object);
                                        fileProLists.addAll(lists);
                                        count += lists.size();
                                    }
                                }
                                byNameAdapter.setDatas(fileProLists);
                                initSelectorBar();
                            } else {
                                // The adapter keeps its previous items; only the list view is
                                // hidden.
                                xRecyclerView.setVisibility(View.GONE);
                                mTv_no_data.setVisibility(View.VISIBLE);
                            }


                        } catch (Exception e) {
                            // A null map also ends up here, since data.size() is called inside the
                            // try.
                            e.printStackTrace();
                        }
                        // Outside the try, so the loading indicator is dismissed after both a good
                        // load and a parse failure.
                        dismissLoading();
                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so coming back from the detail screen fetches
        // the list again.
        initData();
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
        xRecyclerView.setAdapter(byNameAdapter);
        xRecyclerView.getDefaultRefreshHeaderView();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload runs 3000 ms later on the current looper, while refreshComplete below
                // runs at once, so the header closes before new data arrives.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        initData();
                        SmartToast.show("刷新完成");
                    }
                }, 3000);            //refresh data here
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // No paging here; the load-more footer is closed straight away.
                xRecyclerView.loadMoreComplete();
            }
        });
        byNameAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's list directly, and that row's file id goes to the
                // detail route under key "id".
                ARouter.getInstance().build("/file/prodetail")
                        .withInt("id",byNameAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }
}
