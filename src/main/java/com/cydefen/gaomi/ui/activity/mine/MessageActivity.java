/*
 * Lists the user's messages page by page, with pull-to-refresh and load-more. The page field is
 * shared: the refresh and load-more callbacks change it, then call initData, which sends that page
 * to the presenter. Page 1 replaces the adapter data and later pages are appended. Tapping a
 * message opens the detail route with that message's id.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.MessageAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.Message;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

@Route(path = "/mine/message")
public class MessageActivity extends BaseActivity {

    private MessageAdapter mAdapter;
    private UserPresenter mPresenter;
    @BindView(R.id.recyclerView)
    XRecyclerView  xRecyclerView;
    @BindView(R.id.tab_empty)
    LinearLayout mTab_empty;

    @BindView(R.id.title)
    TitleBar titleBar;
    /**
     * Starts at 1. onLoadMore adds one before each fetch, and refresh sets it back to 1.
     */
    private  int page=1;
    @Override
    public void initView() {
        mAdapter=new MessageAdapter(this);
        initRecyclerView();
        mPresenter=new UserPresenter(this);
        processStatusBar(titleBar,true,true);
    }

    @Override
    public void initData() {

        // Holding the page in a final local lets the callback know which page it answers, even if
        // page changes before the response arrives.
        final int requestPage=page;
        mPresenter.message(requestPage, new OnRequestListener<List<Message>>() {
            @Override
            public void onRequestSuccess(List<Message> messages) {

                if (requestPage==1){
                    mAdapter.setDatas(messages);

                }else {
                    mAdapter.addDatas(messages);
                }
                // The empty view appears only when the first page is empty; an empty later page
                // keeps the list visible.
                if (messages.size()==0&&requestPage==1){
                    mTab_empty.setVisibility(View.VISIBLE);
                    xRecyclerView.setVisibility(View.GONE);
                }else {
                    mTab_empty.setVisibility(View.GONE);
                    xRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setAdapter(mAdapter);
        xRecyclerView.getDefaultRefreshHeaderView();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets and reloads after 3000 ms. refreshComplete below is called at once,
                // before that reload runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page=1;
                        initData();
                        SmartToast.show("刷新完成");
                    }
                },3000);
                xRecyclerView.refreshComplete();

            }

            @Override
            public void onLoadMore() {
                // Grows by one per load-more; from a fresh list, two load-mores request page 3.
                page++;
                initData();
                xRecyclerView.loadMoreComplete();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Sends the tapped message's id as the "id" extra that MessageDetailActivity's
                // injector reads.
                ARouter.getInstance().build("/mine/message_detail").withInt("id",mAdapter.getDatas().get(position).getId()).navigation();
            }
            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }
    @Override
    protected int setLayoutId() {
        // Layout resource for the message list.
        return R.layout.activity_message;
    }
}
