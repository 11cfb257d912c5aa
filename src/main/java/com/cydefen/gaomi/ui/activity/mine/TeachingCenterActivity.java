/*
 * Lists teaching items in an XRecyclerView through TeachAdapter. initData asks UserPresenter.help
 * for the list and hands the result to the adapter on success. Pull-to-refresh and load-more both
 * call initData again. Tapping a row opens /user/teachdetail with that item's id and thumb as the
 * "id" and "url" extras read by TeachDetailActivity. initView builds the adapter before
 * initRecyclerView attaches it, and it creates the presenter that initData needs.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.TeachAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.TeachList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

@Route(path = "/user/teaching")
public class TeachingCenterActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.tab_empty)
    LinearLayout mTab_empty;
    private TeachAdapter mAdapter;
    private UserPresenter mPresenter ;

    @Override
    public void initView() {

        // The adapter must exist before initRecyclerView runs, because that method attaches it and
        // registers the item click listener on it.
        mAdapter = new TeachAdapter(this);
        initRecyclerView();
        mPresenter = new UserPresenter(TeachingCenterActivity.this) ;
        processStatusBar(titleBar,true,true);
    }

    @Override
    public void initData() {
        mPresenter.help(new OnRequestListener<List<TeachList>>() {
            @Override
            public void onRequestSuccess(List<TeachList> data) {
                mAdapter.setDatas(data);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setAdapter(mAdapter);
        xRecyclerView.getDefaultRefreshHeaderView();
        // Both loading callbacks reuse initData, since help takes no paging argument.
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // On refresh, the reload and its toast run after 3000 ms, on a Handler bound to
                // the calling thread's Looper.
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
                // Load-more issues the same request as initData, because there is no page or
                // offset to advance.
                initData();
                xRecyclerView.loadMoreComplete();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes getDatas directly. The item's id and thumb become the "id" and
                // "url" extras that the detail screen's injector reads.
                ARouter.getInstance().build("/user/teachdetail")
                        .withInt("id",mAdapter.getDatas().get(position).getId())
                        .withString("url", mAdapter.getDatas().get(position).getThumb())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_teaching_center;
    }
}
