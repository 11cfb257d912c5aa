/*
 * Screen for creating a file label: the user types a name, may open a chooser screen, and the
 * title bar's right button sends the name together with the chooser's result to the presenter. The
 * chooser's answer comes back through onActivityResult under request code 1010 and is kept in fid
 * until submission. On a successful request a toast is shown and the screen closes. The list is
 * backed by a FileAdapter, and tapping a row opens the file detail route with that row's id.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.FileAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

@Route(path = "/file/labeladd")
public class FileLabelAddActivity extends BaseActivity {
    private UserPresenter mPresenter;
    @BindView(R.id.t_title)
    TitleBar titleBar;
    @BindView(R.id.tv_add_member)
    TextView mTv_add_member;
    @BindView(R.id.tv_num)
    TextView mTv_num;
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.et_name)
    EditText mEt_name;
    private FileAdapter mAdapter;
    /**
     * Holds the "fid" extra returned by the chooser. It starts as an empty string, not null, so a
     * submit made before any choice passes "" to the presenter.
     */
    private String fid = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_label_add;
    }

    @Override
    public void initView() {
        // Fills route-injected fields from the launching Intent before the rest of the setup runs.
        ARouter.getInstance().inject(this);
        // The presenter and adapter are created before initRecyclerView, which attaches mAdapter
        // to the list; in the other order the list would get a null adapter.
        mPresenter = new UserPresenter(this);
        mAdapter = new FileAdapter(this);
        initRecyclerView();
        processStatusBar(titleBar, true, true);
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View view) {
                Log.d("fid", "onRightButtonClickListener: " + fid);
                // Sends the trimmed name and the current fid. Only the success callback is
                // overridden here, so any other outcome is left to the OnRequestListener defaults.
                mPresenter.client_file_label_add(mEt_name.getText().toString().trim(), fid, new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        SmartToast.show("标签新建完成");
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Opens the chooser only when the trimmed name is non-empty; for example, "  " trims to "" and
     * shows the prompt instead. Request code 1010 links the reply to onActivityResult.
     */
    public void onMemberAdd(View view) {
        if (TextUtils.isEmpty(mEt_name.getText().toString().trim())) {
            SmartToast.show("请先输入标签名");
        } else {
            ARouter.getInstance().build("/sch/choosecustomer").navigation(getActivity(), 1010);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match. A cancelled chooser leaves fid
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1010) {
                fid = data.getStringExtra("fid");
            }
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(manager);
        xRecyclerView.setAdapter(mAdapter);
        xRecyclerView.getDefaultRefreshHeaderView();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The runnable calls initData and shows a toast after 3000 ms, while
                // refreshComplete below runs at once without waiting for it.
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
                // There is no paging, so a load-more request is ended immediately.
                xRecyclerView.loadMoreComplete();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked position indexes the adapter's data, and that item's id is passed to
                // the detail route as "id".
                ARouter.getInstance().build("/file/detail")
                        .withInt("id", mAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }
}
