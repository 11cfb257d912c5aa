/*
 * Edits an existing label. It shows the label's name and its current list, lets the user open a
 * chooser, and saves the trimmed name, the chooser result and the label id through the presenter
 * from the title bar's right button. The id and name come from route injection. The chooser's
 * answer returns under request code 101 into fid, which stays null until a choice is made. If the
 * list request reports flag 201, the launcher badge count is removed and Saver.logout is called.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.FileAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileBean;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

@Route(path = "/file/labeledit")
public class FileLabelEditActivity extends BaseActivity {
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
     * Starts as null, unlike the add screen's empty string, so saving before any choice passes
     * null to client_file_label_edit.
     */
    private String fid;
    @Autowired
    int id;
    @Autowired
    String name;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_label_edit;
    }

    @Override
    public void initView() {
        // Fills id and name, which initData, the save call and the chooser launch all read later.
        ARouter.getInstance().inject(this);
        mPresenter = new UserPresenter(this);
        // The adapter must exist before initRecyclerView attaches it to the list.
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
                // Sends the trimmed name, fid and label id. The toast and closing of the screen
                // happen only in the success callback.
                mPresenter.client_file_label_edit(mEt_name.getText().toString().trim(),fid,id,new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        SmartToast.show("标签保存完成");
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        // Puts the injected name into the field before the list request returns.
        mEt_name.setText(name);
        // The list size feeds the counter; for example, 3 items show "成员（3）". The adapter then
        // takes the whole list. dismissLoading is called only on this success path.
        mPresenter.client_file_label_list(id,2,0, new OnRequestListener<List<FileBean>>() {
            @Override
            public void onRequestSuccess(List<FileBean> orderBeen) {
                mTv_num.setText("成员（" + orderBeen.size() + "）");
                mAdapter.setDatas(orderBeen);
                dismissLoading();
            }

            @Override
            public void onFlagGet(int flag) {
                // The default handling runs first; the extra steps are added only for flag 201.
                super.onFlagGet(flag);
                if (flag == 201) {
                    ShortcutBadger.removeCount(getActivity());
                    Saver.logout();
                }
            }
        });
    }

    public void onMemberAdd(View view) {
        if (TextUtils.isEmpty(mEt_name.getText().toString().trim())) {
            SmartToast.show("请先输入标签名");
        } else {
            // Sends the label id as "label_id" with request code 101, which onActivityResult
            // matches. This only happens when the trimmed name is non-empty.
            ARouter.getInstance().build("/sch/choosecustomer").withInt("label_id", id).navigation(getActivity(), 101);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so a cancelled chooser leaves fid as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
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
                // initData and its toast run after 3000 ms, while refreshComplete below runs
                // immediately.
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
                // There is no paging, so a load-more request is ended at once.
                xRecyclerView.loadMoreComplete();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked position indexes the adapter's data, and that item's id opens the
                // detail route.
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
