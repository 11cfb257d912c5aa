/*
 * Shows a paged list of memos of one type. The type comes from the "tag" argument that newInstance
 * stores as a string, and each load parses it to an int. initView builds the presenter from the
 * host activity and the adapter, then sets up the list; initData and onActivityCreated both
 * request whatever page the page field holds. Pull-to-refresh resets page to 1 after a 3-second
 * delay, load-more advances it by one, and tapping a row opens "/memo/detail" with that row's id.
 */
package com.cydefen.gaomi.ui.fragment.memo;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.MemoListAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.base.IView;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.MemoTypeList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    /**
     * Rows are read back by position through getDatas() when clicked, so positions match the order
     * that setDatas and addDatas left them in.
     */
    private MemoListAdapter mAdapter;
    @BindView(R.id.tab_no_info)
    LinearLayout mTab_no_info;
    //记录当前页的页数
    private int page = 1;
    /**
     * Set only in initView; both loading methods call it, so initView must have run before either
     * of them.
     */
    private UserPresenter mPresenter;

    /**
     * The tag must be a decimal integer string, because both loaders pass it to Integer.parseInt.
     * For example "3" requests type 3, while null or "abc" throws NumberFormatException at load
     * time.
     */
    public static MyFragment newInstance(String tag) {

        MyFragment fragment = new MyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView() {
        // The host activity must implement IView, or this cast throws ClassCastException.
        mPresenter = new UserPresenter(((IView)getActivity()));
        mAdapter = new MemoListAdapter(getContext(),mPresenter);
        // Must follow the adapter's creation, since initRecyclerView attaches mAdapter and
        // registers its click listener.
        initRecyclerView();
    }

    @Override
    public void initData() {
        // Loads the current page. Page 1 replaces the list and any later page is appended. An
        // empty first page shows mTab_no_info and hides the list.
        Bundle bundle = getArguments();
        // The page number is taken when the request is sent, but the page == 1 checks in the
        // callback read the field when the response arrives. After two load-more calls, page 3 is
        // requested and appended.
        mPresenter.memos_type_list(Integer.parseInt(bundle.getString("tag")), page, new OnRequestListener<List<MemoTypeList>>() {
            @Override
            public void onRequestSuccess(List<MemoTypeList> data) {
                if (data.size() == 0 && page == 1){
                    //隐藏
                    mTab_no_info.setVisibility(View.VISIBLE);
                    xRecyclerView.setVisibility(View.GONE);
                }else{
                    mTab_no_info.setVisibility(View.GONE);
                    xRecyclerView.setVisibility(View.VISIBLE);
                }
                if (page == 1){
                    mAdapter.setDatas(data);
                }else{
                    mAdapter.addDatas(data);
                }
                dismissLoading();
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Unlike initData, this always replaces the adapter's rows, whatever page holds, and
        // leaves the empty-state views as they are.
        mPresenter.memos_type_list(Integer.parseInt(bundle.getString("tag")), page, new OnRequestListener<List<MemoTypeList>>() {
            @Override
            public void onRequestSuccess(List<MemoTypeList> data) {
                mAdapter.setDatas(data);
                dismissLoading();
            }

            @Override
            public void onFlagGet(int flag) {
                super.onFlagGet(flag);
                // A flag of 201 clears the launcher badge count and then calls Saver.logout().
                if (flag == 201){
                    ShortcutBadger.removeCount(getActivity());
                    Saver.logout();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_all_memo;
    }

    private void initRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setAdapter(mAdapter);
        xRecyclerView.getDefaultRefreshHeaderView();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After 3000 ms the list reloads from page 1 and a toast is shown. The refresh
                // header is closed immediately below, without waiting for this delayed reload.
                new Handler().postDelayed(new Runnable()  {
                    public void run()  {
                        page = 1;
                        initData();
                        //刷新完成
                        SmartToast.show("刷新完成");
                    }
                }, 3000);
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Advanced before loading, so from page 1 this requests page 2, and initData
                // appends it because page is no longer 1.
                page++;
                initData();
                xRecyclerView.loadMoreComplete();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Passes the tapped row's id under the key "id" to the detail route.
                ARouter.getInstance().build("/memo/detail")
                        .withInt("id",mAdapter.getDatas().get(pos).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int pos) {

            }
        });
    }

}
