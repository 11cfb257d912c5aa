/*
 * Shows, in a vertical XRecyclerView, the files that UserPresenter.client_file_label_list returns
 * for the label id passed in the fragment arguments. initView reads that id and creates the
 * presenter and adapter, which initData relies on. initData then sends two requests: one fills the
 * adapter, the other stores the user's defaults value in isTryout. onResume repeats both requests,
 * and pull-to-refresh repeats them three seconds later on a handler whose pending posts are
 * dropped in onDestroyView. Tapping a row opens /file/detail for its id, except when isTryout is
 * 1, which shows a popup instead.
 */
package com.cydefen.gaomi.ui.fragment.file;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.FileAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileBean;
import com.cydefen.gaomi.pojo.UserInfo;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class FileLabelByTimeFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;

    /**
     * Created in initView with this fragment, and used by both requests in initData.
     */
    private UserPresenter mPresenter;
    private FileAdapter mAdapter;
    private int page = 1;
    /**
     * type (2) and naime (0) go unchanged to client_file_label_list as its second and third
     * arguments.
     */
    private int type = 2;
    private int naime = 0;
    /**
     * Holds the defaults value from the last getUserInfo reply; it stays 0 until a reply arrives,
     * so taps before then go to the detail page.
     */
    private int isTryout;
    private boolean typeStatus = false;
    /**
     * Built again by initNoPerPop on every restricted tap.
     */
    private CustomPopupWindow noPerrPop;
    /**
     * Label id taken from the "id" argument; if the fragment has no arguments, initView throws a
     * NullPointerException.
     */
    private int id;
    /**
     * Kept in a field so that onDestroyView can remove the delayed refreshes it holds.
     */
    private final Handler mRefreshHandler = new Handler();

    @Override
    public void initView() {
        id = getArguments().getInt("id");
        mPresenter = new UserPresenter(this);
        mAdapter = new FileAdapter(getActivity());
        initRecyclerView();
    }

    @Override
    public void initData() {
        // Each success callback calls dismissLoading, so the first of the two replies to arrive
        // hides the loader.
        mPresenter.client_file_label_list(id, type, naime, new OnRequestListener<List<FileBean>>() {
            @Override
            public void onRequestSuccess(List<FileBean> data) {
                mAdapter.setDatas(data);
                dismissLoading();
            }

            @Override
            public void onFlagGet(int flag) {
                super.onFlagGet(flag);
                // On flag 201, clears the launcher badge count and calls Saver.logout().
                if(flag == 201){
                    ShortcutBadger.removeCount(getActivity());
                    Saver.logout();
                }
            }
        });
        mPresenter.getUserInfo(new OnRequestListener<UserInfo>() {
            @Override
            public void onRequestSuccess(UserInfo data) {
                // A value of 1 makes row taps show the popup instead of opening the detail page.
                isTryout = data.getDefaults();
                dismissLoading();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests both lists again each time the fragment resumes, for example after returning
        // from the detail page.
        initData();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_by_time;
    }

    @Override
    public void onDestroyView() {
        // Removes any refresh still waiting, so initData does not run up to three seconds after
        // the view is gone.
        mRefreshHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }


    @OnClick({})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setAdapter(mAdapter);

        xRecyclerView.getDefaultRefreshHeaderView();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload runs 3000 ms later, but refreshComplete below runs at once, so the
                // header closes before the new data is requested.
                mRefreshHandler.postDelayed(new Runnable() {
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
                // No further page is requested; this only ends the load-more footer.
                xRecyclerView.loadMoreComplete();
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {


                // Trial users get the no-permission popup instead of the detail page
                if(isTryout==1){
                    initNoPerPop();
                    // The popup is rebuilt on each tap and then shown centred, with
                    // item_file_by_time passed as the layout argument.
                    noPerrPop.showCenter(R.layout.item_file_by_time);

                }else {
                    // position indexes the list that the last successful load gave to setDatas.
                    ARouter.getInstance().build("/file/detail")
                            .withInt("id", mAdapter.getDatas().get(position).getId())
                            .navigation();
                }


            }


            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }

    private void initNoPerPop(){
        // The popup is focusable, closes on an outside touch, spans the full width and wraps its
        // height.
        noPerrPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_no_cloud_permission)
                .builder();
        // Looks up btn_dismiss inside the pop_no_cloud_permission content and closes the popup
        // when it is clicked.
        Button dismissBtn = (Button) noPerrPop.getItemView(R.id.btn_dismiss);
        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noPerrPop.dismiss();
            }
        });
    }
}
