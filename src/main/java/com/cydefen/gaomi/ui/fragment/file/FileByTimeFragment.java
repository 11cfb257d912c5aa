/*
 * Shows the user's files as a flat list without grouping. initData fetches the list with type 2
 * and naime 0 and replaces the adapter's data. It also fetches user info holding the trial flag
 * and day count. initData runs on every onResume and again three seconds after a pull-to-refresh,
 * using a handler that onDestroyView empties. A tapped row opens the detail page with its id and
 * client name, or, when the trial flag is 1, a popup offering a button to the "/user/qrcode"
 * route.
 */
package com.cydefen.gaomi.ui.fragment.file;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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

public class FileByTimeFragment extends BaseFragment {
    private int page = 1;
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    private UserPresenter mPresenter;
    private FileAdapter mAdapter;
    /**
     * Both values go unchanged to client_file_list, and nothing in this class changes them.
     */
    private int type = 2;
    private int naime = 0;
    /**
     * Set from getDefaults. A value of 1 blocks row taps; it stays 0 until user info arrives.
     */
    private int isTryout;//是否试用标志
    private int days;//试用天数
    private boolean typeStatus = false;
    private CustomPopupWindow noPerrPop;//试用期到了没有权限
    /**
     * Kept in a field so that onDestroyView can remove delayed reloads that are still pending.
     */
    private final Handler mRefreshHandler = new Handler();

    @Override
    public void initView() {
        //实例化一个presenter
        mPresenter = new UserPresenter(this);
        mAdapter = new FileAdapter(getActivity());
        //adapter 设置
        initRecyclerView();
    }

    //获取网络数据
    @Override
    public void initData() {
        //获取档案列表数据
        mPresenter.client_file_list(type, naime, new OnRequestListener<List<FileBean>>() {
            @Override
            public void onRequestSuccess(List<FileBean> data) {
                // Replaces the whole list on each load; nothing is appended.
                mAdapter.setDatas(data);
                dismissLoading();
            }

            @Override
            public void onFlagGet(int flag) {
                // Keeps the base listener's handling before the check for flag 201.
                super.onFlagGet(flag);
                if (flag == 201) {
                    // On flag 201 the launcher badge count is removed and Saver.logout is called.
                    ShortcutBadger.removeCount(getActivity());
                    Saver.logout();
                }
            }
        });

        // Issued without waiting for the list request, and it also hides the loading indicator.
        mPresenter.getUserInfo(new OnRequestListener<UserInfo>() {
            @Override
            public void onRequestSuccess(UserInfo data) {
                isTryout = data.getDefaults();
                days = data.getDays();
                dismissLoading();
            }
        });
    }

    //刷新重新获取一下数据
    @Override
    public void onResume() {
        // Each return to the foreground reloads both the list and the user info.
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
        xRecyclerView.setAdapter(mAdapter);
        xRecyclerView.getDefaultRefreshHeaderView();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Queues the reload three seconds later, while the next line closes the refresh
                // header at once. The toast shows when the request is sent.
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
                // No paging, so load-more is closed at once.
                xRecyclerView.loadMoreComplete();
            }

        });
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //跳转到档案详情

                if (isTryout == 1) {//试用期到了没有权限
                    // A new popup is built on each blocked tap, so its text picks up the current
                    // days value.
                    initNoPerPop();
                    noPerrPop.showCenter(R.layout.item_file_by_time);
                } else {//正常查看  点击之后跳转详情 所以传ID
                    // Reads the id and the client name from the same adapter row and passes both
                    // to the detail route.
                    ARouter.getInstance().build("/file/detail").withInt("id", mAdapter.getDatas().get(position).getId()).withString("client_name", mAdapter.getDatas().get(position).getClient_name()).navigation();
                }

            }

            @Override
            public void onItemLongClickListener(int position) {
            }
        });


    }


    @Override
    public int setLayoutId() {
        // The layout is different from the one used by the grouped name lists.
        return R.layout.fragment_by_time;
    }

    @Override
    public void onDestroyView() {
        // A null token removes every queued runnable, so a refresh pulled less than three seconds
        // earlier will not call initData after the views are gone.
        mRefreshHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * 没有权限阻碍查看
     */

    private void initNoPerPop() {
        // A focusable popup that closes on an outside touch, filling the width with wrapped
        // height.
        noPerrPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_no_cloud_permission)
                .builder();

        TextView tv_tips = (TextView) noPerrPop.getItemView(R.id.tv_tips);
        Button dismiss = (Button) noPerrPop.getItemView(R.id.btn_dismiss);


        // With days at 15, the text says that the 15-day trial has expired and files cannot be
        // viewed.
        String tips = "您" + days + "天试用期限已过，无法 查看档案";
        tv_tips.setText(tips);

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens the "/user/qrcode" route before closing the popup.
                ARouter.getInstance().build("/user/qrcode").navigation();
                noPerrPop.dismiss();
            }
        });

    }
}
