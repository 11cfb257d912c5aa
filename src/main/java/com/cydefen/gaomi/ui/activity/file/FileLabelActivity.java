/*
 * Lists the user's file labels, opens a label's detail on tap and deletes a label after
 * confirmation. initView creates the presenter and adapter and wires up the RecyclerView. onResume
 * reloads the list from UserPresenter each time the screen comes back, so labels added on the add
 * screen show up. A successful delete fetches the list again and applies it the same way. An empty
 * response shows the no-data text and hides the list; otherwise the adapter takes the new data.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.FileLabelistAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileLabelList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;

import java.util.List;

@Route(path = "/file/labellist")
public class FileLabelActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    @BindView(R.id.tv_add_label)
    TextView mTv_add_label;


    /**
     * Holds the labels on screen; every click handler indexes into its getDatas(), so positions
     * refer to the most recent data that was set.
     */
    private FileLabelistAdapter mAdapter;
    private UserPresenter mPresenter;

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        mAdapter = new FileLabelistAdapter(this);
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On an empty response setDatas is not called, so the hidden adapter keeps whatever data
        // it held before.
        mPresenter.client_file_label_lists(new OnRequestListener<List<FileLabelList>>() {
            @Override
            public void onRequestSuccess(List<FileLabelList> data) {
                if (data.size() == 0){
                    mTv_no_data.setVisibility(View.VISIBLE);
                    xRecyclerView.setVisibility(View.GONE);
                }else {
                    mAdapter.setDatas(data);
                    mTv_no_data.setVisibility(View.GONE);
                    xRecyclerView.setVisibility(View.VISIBLE);
                }
                dismissLoading();
            }
        });
    }

    /**
     * Loading happens in onResume, so nothing is fetched here.
     */
    @Override
    public void initData() {

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                            // Passes the label name with its count as the title, so name "Work"
                            // with count 3 gives "Work(3)". It also passes the raw name and the id
                            // to the detail screen.
                            ARouter.getInstance()
                    .build("/file/labeldetail")
                    .withString("title", mAdapter.getDatas().get(position).getLabel_name()+"("+mAdapter.getDatas().get(position).getCount()+")")
                    .withString("label_name", mAdapter.getDatas().get(position).getLabel_name())
                    .withInt("id",mAdapter.getDatas().get(position).getId())
                    .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        mAdapter.setOnClickListener(new FileLabelistAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                // pos is read again inside ok after confirmation, so it indexes the adapter's data
                // as it is at that moment.
                new CancelOrOkDialogs(getActivity(),"您确定要删除"+mAdapter.getDatas().get(pos).getLabel_name()+"这个标签吗？"){
                    @Override
                    public void ok() {
                        super.ok();
                        // The dialog is dismissed as soon as the request starts; the reload below
                        // runs only after a successful delete.
                        mPresenter.client_file_label_delete(mAdapter.getDatas().get(pos).getId(), new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                SmartToast.show("删除完成");
                                // Repeats onResume's handling so the list matches the server after
                                // the deletion, including switching to the no-data text when
                                // nothing is left.
                                mPresenter.client_file_label_lists(new OnRequestListener<List<FileLabelList>>() {
                                    @Override
                                    public void onRequestSuccess(List<FileLabelList> data) {

                                        if (data.size() == 0){
                                            mTv_no_data.setVisibility(View.VISIBLE);
                                            xRecyclerView.setVisibility(View.GONE);
                                        }else {
                                            mAdapter.setDatas(data);
                                            mTv_no_data.setVisibility(View.GONE);
                                            xRecyclerView.setVisibility(View.VISIBLE);
                                        }
                                        dismissLoading();
                                    }
                                });
                            }
                        });
                        dismiss();
                    }

                    @Override
                    public void cancel() {
                        super.cancel();

                    }
                }.show();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_label;
    }

    /**
     * Takes the clicked view like an onClick handler and opens the add-label route; onResume
     * reloads the list when the user comes back.
     */
    public void onLabelAdd(View V){
        ARouter.getInstance().build("/file/labeladd").navigation();
    }

}
