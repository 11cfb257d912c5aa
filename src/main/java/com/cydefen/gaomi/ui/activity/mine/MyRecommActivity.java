/*
 * Shows how many members were recommended directly and indirectly, and lists the members returned
 * by UserPresenter.recommend. initView creates the presenter and adapter and wires the list.
 * onResume fetches the data again each time the page comes to the front. The success callback
 * writes both counts and then either fills the adapter or swaps the list for a no-data text.
 * Tapping a row routes to /user/indirectrecomm for that member.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/myrecomm")
public class MyRecommActivity extends BaseActivity {

    @BindView(R.id.t_title)
    TitleBar titleBar;

    @BindView(R.id.recyclerView)
    RecyclerView xRecyclerView;

    @BindView(R.id.tv_direct_count)
    TextView mTv_direct_count;
    @BindView(R.id.tv_indirect_count)
    TextView mTv_indirect_count;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;


    private UserPresenter mPresenter;
    private TeamRecommAdapter mAdapter;

    @Override
    public void initView() {

        processStatusBar(titleBar,true,true);
        mPresenter = new UserPresenter(this);
        mAdapter = new TeamRecommAdapter(this);
        // mAdapter must already exist here, because initRecyclerView attaches it to the list and
        // sets its click listener.
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the page fetches the data again, so the counts and the list reflect the
        // latest server state.
        initData();
    }

    @Override
    public void initData() {
        mPresenter.recommend( new OnRequestListener<RecommBean>() {
            @Override
            public void onRequestSuccess(RecommBean bean) {
                // Both counts are shown with a "人" suffix; for example, an indirect count of 3 is
                // shown as "3人".
                mTv_indirect_count.setText(bean.getIndirect_count()+"人");
                mTv_direct_count.setText(bean.getDirect_count()+"人");
                // getList() must be non-null here. An empty list hides the list and shows the
                // no-data text. A non-empty list does the reverse and hands the rows to the
                // adapter.
                if(bean.getList().size()==0){
                    mTv_no_data.setVisibility(View.VISIBLE);
                    xRecyclerView.setVisibility(View.GONE);
                }else {
                    mTv_no_data.setVisibility(View.GONE);
                    xRecyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setDatas(bean.getList());
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_recomm;
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The list scrolls vertically, one member per row.
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(manager);
        xRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Index i is read from the adapter's current data. The page gets the member's uid
                // as "uid" and the nick plus a suffix as its title.
                ARouter.getInstance().build("/user/indirectrecomm").withInt("uid",mAdapter.getDatas().get(i).getUid()).withString("title",mAdapter.getDatas().get(i).getNick()+"推荐").navigation();
            }

            // A long press does nothing.
            @Override
            public void onItemLongClickListener(int i) {

            }
        });
    }
}
