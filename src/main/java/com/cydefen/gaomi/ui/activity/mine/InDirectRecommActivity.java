/*
 * Shows the members recommended by one user, along with their count. uid and title come from the
 * route and are injected in initView. The presenter then fetches that user's list, which fills a
 * vertical RecyclerView and a total label. Tapping a member opens this same route for that member,
 * so each tap stacks one more level. Data is requested again on every resume.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.TeamRecommAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.RecommBean;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/indirectrecomm")
public class InDirectRecommActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView xRecyclerView;
    private TeamRecommAdapter mAdapter;
    private UserPresenter mPresenter;
    @Autowired
    String title;
    @Autowired
    int uid;
    @BindView(R.id.t_title)
    TitleBar titleBar;
    @BindView(R.id.tv_total)
    TextView mTv_total;

    @Override
    public void initView() {
        // Must run before initData reads uid; otherwise the request would use 0.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        mAdapter = new TeamRecommAdapter(this);
        initRecyclerView();

    }

    @Override
    public void initData() {

        mPresenter.recommend(uid, new OnRequestListener<RecommBean>() {
            @Override
            public void onRequestSuccess(RecommBean recommBean) {
                // Shows the count followed by a unit character; a total of 5 becomes "5人".
                mTv_total.setText(recommBean.getTotal_now() + "人");
                // The title is set only once data arrives, and it is null if the route gave none.
                titleBar.setTitle(title);
                mAdapter.setDatas(recommBean.getList());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on each return, so the list and total reflect any change made while a deeper
        // level was open.
        initData();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the tapped item from the adapter's current data, so position must index
                // into getDatas(). The next level's title is that member's nick with a suffix
                // appended.
                ARouter.getInstance().build("/user/indirectrecomm").withInt("uid", mAdapter.getDatas().get(position).getUid())
                        .withString("title",mAdapter.getDatas().get(position).getNick()+"推荐" ).navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }

        });
    }

    @Override
    protected int setLayoutId() {
        // Layout inflated for this screen.
        return R.layout.activity_in_direct_recomm;
    }
}
