/*
 * Shows the files under one label, whose id arrives in the fragment's "id" argument. The files are
 * split into groups by index key, and a side letter bar jumps to each group. initData passes that
 * label id to client_file_label_list2. It flattens the returned map of key to JSON array into one
 * list and records each group's first row in positions. A second request reads only the trial flag
 * from user info. initData runs on every onResume and three seconds after a pull-to-refresh. A
 * tapped row opens the detail page by id, or, when the trial flag is 1, a popup whose only button
 * closes it.
 */
package com.cydefen.gaomi.ui.fragment.file;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.FileByNameAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.IndexListBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileBean;
import com.cydefen.gaomi.pojo.UserInfo;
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

/**
 * 标签下面的档案 根据姓名排序
 */
public class FileLabelByNameFragment extends BaseFragment {
    /**
     * Touching a letter scrolls the list to the first row recorded for that letter.
     */
    @BindView(R.id.hintSideBar)
    IndexListBar mIndexListBean;
    @BindView(R.id.recyclerView)//xrecyclerviow
    XRecyclerView xRecyclerView;
    /**
     * Label id read once in initView and sent with every list request.
     */
    private int id;
    /**
     * Both values go unchanged to client_file_label_list2.
     */
    private int type = 0;
    private int naime = 1;
    private UserPresenter mPresenter;
    private FileByNameAdapter byNameAdapter;
    /**
     * Set from getDefaults; it stays 0, and so lets taps through, until user info arrives.
     */
    private int isTryout;
    /**
     * With A holding 4 files and C holding 1, this maps A to 0 and C to 4.
     */
    private Map<String, Integer> positions = new HashMap<>();//字母与其首项位置的对应
    private CustomPopupWindow noPerrPop;//试用期到了没有权限

    @Override
    public void initView() {
        // Requires arguments holding "id"; if the arguments are absent, initView fails before the
        // list is set up.
        id = getArguments().getInt("id");
        //实例化一个presenter
        mPresenter = new UserPresenter(this);
        byNameAdapter = new FileByNameAdapter(getContext());
        //adapter 设置
        initRecyclerView();
    }

    /**
     * Positions are looked up when a letter is touched, so the latest load's map is always used.
     */
    private void initSelectorBar() {
        mIndexListBean.setOnTouchingLetterChangedListener(new IndexListBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                Integer position = positions.get(s);
                // Letters missing from the last response are ignored.
                if (position != null) {
                    Log.e("afd", "s:----->" + position);
                    xRecyclerView.scrollToPosition(position);
                }
            }
        });
    }

    //获取网络数据
    @Override
    public void initData() {
        // Groups appear in the response map's iteration order.
        mPresenter.client_file_label_list2(id, type, naime, new OnRequestListener<Map>() {
            @Override
            public void onRequestSuccess(Map data) {
                try {
                    List<FileBean> result = new ArrayList<>();
                    // Cleared so that keys missing from this response do not keep old rows.
                    positions.clear();
                    Iterator iterator = data.keySet().iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        // Stored before the empty check, so a key with an empty array points at
                        // the next group's first row.
                        positions.put(key, i);//记录该字母首项的位置
                        JSONArray array = (JSONArray) data.get(key);
                        // Converts the untyped array to JSON text and parses it back as typed
                        // FileBean records.
                        List<FileBean> beans = JSONObject.parseArray(array.toJSONString(), FileBean.class);
                        if (beans != null && beans.size() > 0) {
                            // Only each group's first record carries the key.
                            beans.get(0).setFirstPinYin(key);
                            result.addAll(beans);
                            // Running offset: after A (4) and C (1), i is 5.
                            i += beans.size();
                        }
                    }
                    // The adapter receives the flattened list whose row indexes match the values
                    // in positions.
                    byNameAdapter.setDatas(result);
                    initSelectorBar();
                } catch (Exception e) {
                    // A failure skips setDatas, so the adapter keeps its old list, while positions
                    // may hold part of this response.
                    e.printStackTrace();
                } finally {
                    // Hides the loading indicator whether or not parsing succeeded.
                    dismissLoading();
                }
            }
        });

        mPresenter.getUserInfo(new OnRequestListener<UserInfo>() {
            @Override
            public void onRequestSuccess(UserInfo data) {
                // Only the trial flag is read here; the popup in this class shows no day count.
                isTryout = data.getDefaults();
                dismissLoading();

            }
        });
    }

    //刷新重新获取一下数据
    @Override
    public void onResume() {
        // Each return to the foreground reloads the label's files and the user info.
        super.onResume();
        initData();
    }

    /**
     * Bound to no view ids, so it is never triggered.
     */
    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    private void initRecyclerView() {

        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
        //设置RecyclerView 布局
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutmanager);
        //设置Adapter
        xRecyclerView.setAdapter(byNameAdapter);
        xRecyclerView.getDefaultRefreshHeaderView();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // The reload runs three seconds later, while the next line closes the refresh
                // header immediately.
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
                // No paging, so load-more is closed at once.
                xRecyclerView.loadMoreComplete();
            }
        });
        byNameAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //跳转到档案详情
                if (isTryout == 1) {//试用期到了没有权限
                    // A new popup is built on each blocked tap.
                    initNoPerPop();
                    noPerrPop.showCenter(R.layout.item_file_by_time);
                } else {//正常查看  点击之后跳转详情 所以传ID
                    // Only the file id from the flattened list is passed to the detail route.
                    ARouter.getInstance().build("/file/detail").withInt("id", byNameAdapter.getDatas().get(position).getId()).navigation();
                }
            }

            @Override
            public void onItemLongClickListener(int position) {
            }
        });


    }


    @Override
    public int setLayoutId() {
        // Uses the same layout as the fragment that lists all files by name.
        return R.layout.fragment_file_by_name;
    }

    /**
     * 没有权限阻碍查看
     */

    private void initNoPerPop() {
        // Same popup settings as in the other file lists, but the tips text is left as the layout
        // provides it.
        noPerrPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_no_cloud_permission)
                .builder();

        Button dismiss = (Button) noPerrPop.getItemView(R.id.btn_dismiss);


        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The only action is closing the popup, with no navigation.
                noPerrPop.dismiss();
            }
        });

    }
}
