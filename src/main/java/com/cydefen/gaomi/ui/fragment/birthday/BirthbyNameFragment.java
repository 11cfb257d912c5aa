/*
 * Shows birthday entries grouped under index keys, with a side bar for jumping between groups.
 * Each time the fragment becomes visible, getBirByName asks UserPresenter.birthdays_list2 for the
 * current page with type argument 3. The reply maps each group key to a JSON array, which is
 * flattened into result, handed to the adapter, sorted, and turned into side-bar tags and
 * decoration data. initView must run before any fetch, because initRecyclerView creates the layout
 * manager and decoration that the response handler and side-bar listener use.
 */
package com.cydefen.gaomi.ui.fragment.birthday;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.BirthdayByNameAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.contacts_recycle.CustomItemDecorationBir;
import com.cydefen.gaomi.customview.contacts_recycle.SideBar;
import com.cydefen.gaomi.customview.contacts_recycle.itemAnimator.SlideInOutLeftItemAnimator;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.BirthdayByName;
import com.cydefen.gaomi.pojo.BirthdayList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.util.CommonUtilBir;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BirthbyNameFragment extends BaseFragment {


    @BindView(R.id.rl_recycle_view)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    private UserPresenter mPresenter;
    private BirthdayByNameAdapter byNameAdapter;
    private int page = 1;
    List<BirthdayList.ListBean> nameList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private Map<String, Integer> positions = new HashMap<>();//监听存放字母和其位置的map

    private CustomItemDecorationBir decoration;
    /**
     * Flattened rows of the latest response; the side-bar listener reads this field at call time,
     * so a reload changes where later jumps land.
     */
    private List<BirthdayList.ListBean> result;

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        byNameAdapter = new BirthdayByNameAdapter(getContext());
        initRecyclerView();

    }

    @Override
    public void initData() {
    }

    public void getBirByName() {
        mPresenter.birthdays_list2(page, 3, new OnRequestListener<BirthdayByName>() {
            @Override
            public void onRequestSuccess(BirthdayByName birthdayByName) {
                try {
                    Map<String, ?> list = birthdayByName.getList();
                    if (list.size() == 0 && page == 1) {
                        mTv_no_data.setVisibility(View.VISIBLE);
                        xRecyclerView.setVisibility(View.GONE);
                    } else {
                        mTv_no_data.setVisibility(View.GONE);
                        xRecyclerView.setVisibility(View.VISIBLE);
                        // A new list for every response: rows from earlier loads are dropped, not
                        // merged.
                        result = new ArrayList<>();
                        int mSection = 0;
                        for (String string : list.keySet()) {
                            // Each key is stored with the row index its group starts at, before
                            // the group is checked for rows; e.g. A with 2 rows then B with 3
                            // gives A=0 and B=2. Keys are overwritten on reload, never removed.
                            positions.put(string, mSection);
                            // Each map value is cast to a fastjson JSONArray and re-parsed into
                            // ListBean objects; a value of another type throws, and the catch
                            // below swallows it with the rest of this block skipped.
                            List<BirthdayList.ListBean> dataList = JSONObject.parseArray(((JSONArray) list.get(string)).toJSONString(),
                                    BirthdayList.ListBean.class);
                            if (dataList != null && dataList.size() > 0) {
                                dataList.get(0).setFirstPinYin(string);
                                result.addAll(dataList);
                                mSection += dataList.size();
                            }
                        }
                        byNameAdapter.setDatas(result);
                        nameList = result;
                        // Registering only after result is assigned keeps the listener from ever
                        // reading a null list.
                        initSelectorBar();


                        // Sorting happens after the adapter has received result, and the tags and
                        // decoration are built from the sorted order.
                        CommonUtilBir.sortData(result);
                        String tags = CommonUtilBir.getTags(result);
                        sideBar.setIndexStr(tags);
                        decoration.setDatas(result, tags);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // Runs after both success and a caught exception, so the loading indicator is
                    // dismissed on either path.
                    dismissLoading();
                }
            }
        });
    }

    //滚动条
    private void initSelectorBar() {
        //就是根据选中字母快速滚动到指定位置
        sideBar.setIndexChangeListener(new SideBar.indexChangeListener() {
            @Override
            public void indexChanged(String index) {
                // An empty index or no rows does nothing; otherwise the first row whose index tag
                // equals the touched index is scrolled to the top, e.g. touching B with rows A, A,
                // B scrolls to position 2.
                if (!TextUtils.isEmpty(index) && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        if (index.equals(result.get(i).getIndexTag())) {
                            layoutManager.scrollToPositionWithOffset(i, 0);
                            break;
                        }

                    }
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Apart from refresh, the only load trigger; onResume and initData fetch nothing.
            getBirByName();
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_by_name;
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        // Kept in a field because each response passes the rows and tags to it.
        decoration = new CustomItemDecorationBir(getContext());
        xRecyclerView.addItemDecoration(decoration);
        xRecyclerView.setItemAnimator(new SlideInOutLeftItemAnimator(xRecyclerView));
        xRecyclerView.setAdapter(byNameAdapter);
        xRecyclerView.setHasFixedSize(true);
        xRecyclerView.setNestedScrollingEnabled(false);
        xRecyclerView.getDefaultRefreshHeaderView();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getBirByName();
                        SmartToast.show("刷新完成");
                    }
                }, 1000);

                // Called at once, so the header closes before the one-second delayed reload
                // starts.
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Load more never requests data; it shows a toast and ends the footer state.
                SmartToast.show("已经翻到底啦");
                xRecyclerView.loadMoreComplete();
            }
        });
        byNameAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ARouter.getInstance().build("/birthday/detail")
                        .withInt("id", byNameAdapter.getDatas().get(position).getId())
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
