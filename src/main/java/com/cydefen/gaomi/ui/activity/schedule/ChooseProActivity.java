/*
 * Shows a list of projects grouped under initial-letter keys, lets the user tick several of them
 * and returns their ids and names to the caller as comma-joined extras. initData fetches the
 * grouped map through UserPresenter, flattens it into the adapter's list and records where each
 * key's group starts in positions, which the side index bar then uses to scroll. Check events from
 * the adapter fill two maps keyed by list position, and the title bar's right button reads both
 * maps to build the result. initData runs again on every onResume and, after a delay, on
 * pull-to-refresh.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.SchChooseProAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.IndexListBar;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileProList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/sch/choosepro")
public class ChooseProActivity extends BaseActivity {
    @BindView(R.id.hintSideBar)
    IndexListBar mIndexListBean;
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.title)
    TitleBar titleBar;
    private SchChooseProAdapter  byNameAdapter;
    private UserPresenter mPresenter;
    private int type = 0;
    private int  naime = 1;
/**
 * Maps each group key from the response to the list index of that group's first project; rebuilt
 * by initData and read by the index bar listener.
 */
private Map<String, Integer> positions = new HashMap<>();
    /**
     * Adapter position to project id for every row that is currently checked; an unchecked row is
     * removed, so size zero means nothing is selected.
     */
    private Map<Integer,Integer> mSelectedItem=new HashMap<>();
    /**
     * Adapter position to project name, put and removed together with mSelectedItem so both maps
     * always hold the same keys.
     */
    private Map<Integer,String> mSelectedItems=new HashMap<>();
    /**
     * Reused across confirm clicks, so it is replaced before each join to keep one result from
     * being appended to the previous one.
     */
    private StringBuilder ids=new StringBuilder();
    private StringBuilder names=new StringBuilder() ;
    private String  id;
    private String  name;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_pro;
    }

    @Override
    public void initView() {


        mPresenter = new UserPresenter(this);
        byNameAdapter = new SchChooseProAdapter(getActivity());
        initRecyclerView();
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View view) {
                // Confirming with nothing checked only shows a toast and leaves the screen open.
                if(mSelectedItem.size() == 0){
                    SmartToast.show("请先选择项目");
                    return;
                }else {
                    // A builder still holding text from an earlier confirm is swapped for an empty
                    // one; without this, ids from both clicks would pile up.
                    if (!TextUtils.isEmpty(ids.toString())){
                        ids=new StringBuilder();
                    }
                    if (!TextUtils.isEmpty(names.toString())){
                        names=new StringBuilder();
                    }
                    // Each value is followed by a comma, and each map is walked in its own HashMap
                    // iteration order, not in the order the rows were checked.
                    for (Map.Entry<Integer, Integer> entry:mSelectedItem.entrySet()){
                        ids.append(entry.getValue()).append(",");
                    }
                    for (Map.Entry<Integer, String> entry:mSelectedItems.entrySet()){
                        names.append(entry.getValue()).append(",");
                    }
                    // Cuts at the last comma to drop the trailing separator: ids 12 and 7 give
                    // "12,7," and then "12,7". mSelectedItem is non-empty on this branch, so a
                    // comma is always present.
                    id= ids.substring(0,ids.lastIndexOf(","));
                    name= names.substring(0,names.lastIndexOf(","));
                    Intent intent=new Intent();
                    intent.putExtra("pid",id);
                    intent.putExtra("pname",name);
                    // The caller receives the joined ids under pid and the joined names under
                    // pname.
                    setResult(RESULT_OK,intent);
                    finish();
                }

            }
        });
    }

    private void initSelectorBar() {
        mIndexListBean.setOnTouchingLetterChangedListener(new IndexListBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) { // 当触摸到字母表时
                // positions holds the start index for each key; a letter with no entry gives null
                // and the list does not scroll.
                Integer position = positions.get(s);
                if (position != null){
                    xRecyclerView.scrollToPosition(position);
                }
            }

        });
    }

    @Override
    public void initData() { // 根据首字母分类项目

        // The callback receives a map from group key to a fastjson JSONArray; a value of another
        // type makes the cast throw, which the catch below absorbs, leaving the adapter unchanged.
        mPresenter.project_files_list2(0,1, new OnRequestListener<Map>() {
            @Override
            public void onRequestSuccess(Map data) {
                try {

                    List<FileProList> datas = new ArrayList<>();

                    // Cleared so that keys from an earlier load do not point at stale indices.
                    positions.clear();
                    int pos = 0;
                    // pos is the running count of projects added so far, so each key maps to where
                    // its group begins: A with 3 projects and B with 2 give A→0 and B→3. The key
                    // is stored before the emptiness check, so a key with an empty array shares
                    // the start index of the next group.
                    for (Object o : data.keySet()){
                    positions.put((String) o, pos);
                   // 通过key取值
                    String array = ((JSONArray) data.get(o)).toJSONString();//  得到和o关联的json数组
                    List<FileProList> proList= JSONObject.parseArray(array, FileProList.class);
                        if (proList != null && proList.size() > 0){
                        // Only the first project of each group carries the key, which marks the
                        // row where a new letter starts.
                        proList.get(0).setFirstPinYin((String) o);  //设置首字母
                        datas.addAll(proList);
                        pos += proList.size();
                    }

                }
                    byNameAdapter.setDatas(datas);
                    // The index bar listener is attached only after a load that did not throw,
                    // once positions has been filled.
                    initSelectorBar();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs whether or not parsing threw, since the catch above swallows the exception.
                dismissLoading();

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list every time the screen comes to the front, including the first time it
        // is shown.
        initData();
    }

    @OnClick({})
    public void onClick(View view) {

        switch (view.getId()) {


        }
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(mLayoutManager);
        xRecyclerView.setAdapter(byNameAdapter);
        xRecyclerView.getDefaultRefreshHeaderView();    //  设置下拉刷新
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload is posted 3000 ms later, while refreshComplete below runs at once, so
                // the refresh header closes before the new data arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();    //   数据刷新
                        SmartToast.show("刷新完成");
                    }
                }, (long) 3000);

                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {

                // There is no paging here, so a load-more request is ended immediately.
                xRecyclerView.loadMoreComplete();


            }
        });
        // Tapping a row opens the project detail route with that row's id; ticking a row is
        // handled separately by the check listener below.
        byNameAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
           // 点击进入项目文件详情
                ARouter.getInstance().build("/file/prodetail")
                        .withInt("id",byNameAdapter.getDatas().get(position).getId())
                        .navigation();

            }

            @Override
            public void onItemLongClickListener(int position) {
            }
        });
        byNameAdapter.setOnCheckListener(new SchChooseProAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position, boolean isChecked) {
                if(isChecked){//       选中项目
                    // Both maps are keyed by adapter position, so checking the same row again
                    // overwrites its entry rather than adding a duplicate.
                    mSelectedItem.put(position,byNameAdapter.getItem(position).getId());
                    mSelectedItems.put(position,byNameAdapter.getItem(position).getProject_name());
                }else{
                    mSelectedItem.remove(position);
                    mSelectedItems.remove(position);

                }
            }
        });

    }

}
