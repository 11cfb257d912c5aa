/*
 * Shows the subordinate team members of one user, whose id and nick arrive as route extras, as a
 * list grouped under initial-letter keys. initView injects those extras and wires the list, and
 * initData, which onResume calls each time, sets the title and requests the grouped map for that
 * id and page 1. The response is flattened into the adapter's list, with each group's first member
 * tagged with its key and the group's start index stored in positions. Tapping a member opens the
 * team detail route for that member.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.DownTeamAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.IndexListBar;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.DownTeamList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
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

@Route(path = "/team/downteamlist")
public class DownTeamListActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    /**
     * Filled from the intent by ARouter's inject in initView; holds 0 until then.
     */
    @Autowired
    int id;
    @Autowired
    String nick;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    @BindView(R.id.hintSideBar)
    IndexListBar mIndexListBean;
    private DownTeamAdapter mAdapter;
    private UserPresenter mPresenter;
    private List<DownTeamList> wangLists;
    private int page=1;
    private Map<String, Integer> positions = new HashMap<>();  //  快速检索的集合
    @Override
    public int setLayoutId() {
        return R.layout.activity_down_team_list;
    }

    @Override
    public void initView() {
        // Must run before initData, which reads id and nick.
        ARouter.getInstance().inject(this);
        mPresenter = new UserPresenter(this);
        mAdapter = new DownTeamAdapter(getActivity());
        initRecyclerView();
    }

    @Override
    public void initData() {
        // If no nick extra was passed, nick is null and string concatenation puts the text null at
        // the start of the title.
        titleBar.setTitle(nick+"的团队数据");
        mPresenter.my_goroup_subordinate_team(id, page, new OnRequestListener<Map>() {
            @Override
            public void onRequestSuccess(Map data) {
                try {
                    List<DownTeamList> datas = new ArrayList<>();
                    int pos = 0;
                    // pos counts the members already added, so each key maps to its group's start
                    // index: keys with 4 and 2 members give 0 and 4. The key is recorded before
                    // the emptiness check, so an empty group shares the next group's index.
                    for (Object o : data.keySet()){
                        positions.put((String) o, pos);
                        String array = ((JSONArray) data.get(o)).toJSONString();//  得到和o关联的json数组
                        List<DownTeamList> proList= JSONObject.parseArray(array, DownTeamList.class);
                        if (proList != null && proList.size() > 0){
                            proList.get(0).setFirstPinYin((String) o);  //设置首字母
                            datas.addAll(proList);
                            pos += proList.size();
                        }

                    }
                    mAdapter.setDatas(datas);
                    initSelectorBar();
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    dismissLoading();
                }

            }
        });



    }

    private void initSelectorBar() {
    }

    @Override
    public void onResume() {
        super.onResume();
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
        xRecyclerView.setAdapter(mAdapter);
        xRecyclerView.getDefaultRefreshHeaderView();    //  设置下拉刷新
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload runs 3000 ms later, while refreshComplete below runs at once, so the
                // header closes before the new data arrives.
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
                xRecyclerView.loadMoreComplete();

            }
        });


        // Opens the team detail route with the tapped member's id, and the member's username
        // passed as nick, the same extras this screen reads.
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //          点击查看个人团队的直属成员
                ARouter.getInstance().build("/schedule/teamdetail")
                        .withInt("id",mAdapter.getDatas().get(position).getId())
                        .withString("nick",mAdapter.getDatas().get(position).getUsername())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {
            }
        });
    }


}
