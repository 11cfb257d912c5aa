/*
 * Lets the user choose a cloud folder as the destination of a move. It lists the subfolders of
 * folder pid and opens another instance of itself for a tapped subfolder. The title bar's right
 * button creates a folder under pid. The move button sends pid and data to file_shift and then
 * routes to the cloud home screen. ARouter injection in initView supplies pid and data, each
 * nested instance forwards the same data, and initData relies on the presenter and adapter that
 * initView creates.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.ChooseFolderAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.CloudFolder;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.util.List;

@Route(path = "/cloud/choosefolder")
public class ChooseFolderActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.tv_folder)
    TextView mTv_folder_name;
    @BindView(R.id.recyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTab_no_data;


    private UserPresenter mPresenter;
    private ChooseFolderAdapter mAdapter;
    /**
     * data is passed unchanged to file_shift and to every nested instance; this class never reads
     * its contents.
     */
    @Autowired
    String data;
    /**
     * pid is the folder whose children are listed and into which a new folder or a move goes; it
     * stays 0 when the launching intent has no "pid" extra.
     */
    @Autowired
    int pid;
    @Override
    public void initView() {
        // Injection runs first so that pid and data are set before any request or navigation uses
        // them.
        ARouter.getInstance().inject(this);
        mPresenter = new UserPresenter(this);
        mAdapter = new ChooseFolderAdapter(this);
        initRecyclerView();
        initListener();
    }

    private void initListener() {
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View v) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View v) {
                XPopup.get(getActivity())
                        .asInputConfirm("新建文件夹", "请输入文件夹名称。",
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        // After a folder is created under pid, initData reloads
                                        // the list so the new entry appears; only the success
                                        // callback is handled here.
                                        mPresenter.file_classify_add(pid, text, new OnRequestListener<String>() {
                                            @Override
                                            public void onRequestSuccess(String bean) {
                                                initData();
                                            }
                                        });
                                    }
                                })
                        .show();

            }
        });
    }

    @Override
    public void initData() {
        mPresenter.classify_list(pid, new OnRequestListener<List<CloudFolder>>() {
            @Override
            public void onRequestSuccess(List<CloudFolder> data) {
                // An empty list hides the recycler and shows the no-data text without updating the
                // adapter, so any earlier items stay in it while it is hidden.
                if (data.size() == 0) {
                    xRecyclerView.setVisibility(View.GONE);
                    mTab_no_data.setVisibility(View.VISIBLE);
                } else {
                    xRecyclerView.setVisibility(View.VISIBLE);
                    mTab_no_data.setVisibility(View.GONE);
                    mAdapter.setDatas(data);
                }
            }
        });

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens a new instance of this screen, using the tapped item's getPid value as its
                // pid and carrying the same data, so each level of the folder tree is its own
                // activity.
                ARouter.getInstance()
                        .build("/cloud/choosefolder")
                        .withInt("pid", mAdapter.getDatas().get(position).getPid())
                        .withString("data",data)
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }


    @OnClick({R.id.tv_move, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_move:
                // On success this shows a toast, routes to /cloud/home and finishes this instance;
                // instances opened for parent folders are not finished here.
                mPresenter.file_shift(pid, data, new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        SmartToast.show("移动成功");
                        ARouter.getInstance().build("/cloud/home").navigation();
                        finish();
                    }
                });
                break;
            // Cancel closes only this level, returning to the previous folder's instance if there
            // is one.
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_folder;
    }
}
