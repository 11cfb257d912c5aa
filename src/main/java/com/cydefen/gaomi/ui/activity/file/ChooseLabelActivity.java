/*
 * Lists the file labels loaded for one client in a pull-to-refresh list, lets the user tick
 * several, and hands the chosen ids and names back to the caller. The clientId comes from the
 * launching intent, the presenter fetches the labels, and the adapter's check callback keeps the
 * ticked rows in two maps keyed by list position. The left button, the right button and Back each
 * join those maps into comma-separated "labelId" and "labelName" extras and finish with RESULT_OK.
 * If nothing is ticked, the join throws and the screen closes without setting that result.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.BirthdayBatchAdapter;
import com.cydefen.gaomi.adapter.LabelListAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileLabelList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/file/chooselabel")
public class ChooseLabelActivity extends BaseActivity {


    @BindView(R.id.t_title)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tv_add_label)
    TextView mTv_add_label;
    private UserPresenter mPresenter;
    /**
     * Filled from the "clientId" intent extra when initView injects; it stays 0 if the extra is
     * missing.
     */
    @Autowired
    int clientId;

    private LabelListAdapter labelListAdapter;
    //选中的ID
    private Map<Integer, Integer> mSelectedItem = new HashMap<>();
    /**
     * Scratch buffer for joining ids; mSelectedItem above maps adapter position to label id, and
     * labelId keeps the joined text.
     */
    private StringBuilder ids = new StringBuilder();
    private String labelId;
    //选中ID的名字
    private Map<Integer, String> mSelectedItemName = new HashMap<>();
    /**
     * Same role for the names: mSelectedItemName maps the same positions to label names, which are
     * joined into labelName.
     */
    private StringBuilder idName = new StringBuilder();
    private String labelName;



    @Override
    public void initView() {
        // Injection has to precede initData, which sends clientId to the presenter.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);

        // The adapter must exist before initRecyclerView attaches it and registers the check
        // listener on it.
        labelListAdapter = new LabelListAdapter(this);
        initRecyclerView();
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                try {
                    // Replacing a non-empty builder stops a repeat press from appending onto the
                    // previous join. With ids 5 and 9 selected the builder holds "5,9," and
                    // lastIndexOf(",") is 3, so substring leaves "5,9"; with none selected
                    // lastIndexOf is -1, substring throws, and the catch finishes without a
                    // result.
                    if (!TextUtils.isEmpty(ids.toString())) {
                        ids = new StringBuilder();
                    }
                    for (Map.Entry<Integer, Integer> entry : mSelectedItem.entrySet()) {
                        ids.append(entry.getValue() + ",");
                    }
                    labelId = ids.substring(0, ids.lastIndexOf(","));
                    if (!TextUtils.isEmpty(idName.toString())) {
                        idName = new StringBuilder();
                    }
                    for (Map.Entry<Integer, String> entry : mSelectedItemName.entrySet()) {
                        idName.append(entry.getValue() + ",");
                    }
                    labelName = idName.substring(0, idName.lastIndexOf(","));
                    Intent intent = new Intent();
                    intent.putExtra("labelId", labelId);
                    intent.putExtra("labelName", labelName);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }

            }

            @Override
            public void onRightButtonClickListener(View view) {
                try {
                    // Same join and result as the left button, so both buttons confirm the current
                    // selection.
                    if (!TextUtils.isEmpty(ids.toString())) {
                        ids = new StringBuilder();
                    }
                    for (Map.Entry<Integer, Integer> entry : mSelectedItem.entrySet()) {
                        ids.append(entry.getValue() + ",");
                    }
                    labelId = ids.substring(0, ids.lastIndexOf(","));
                    if (!TextUtils.isEmpty(idName.toString())) {
                        idName = new StringBuilder();
                    }
                    for (Map.Entry<Integer, String> entry : mSelectedItemName.entrySet()) {
                        idName.append(entry.getValue() + ",");
                    }
                    labelName = idName.substring(0, idName.lastIndexOf(","));

                    Intent intent = new Intent();
                    intent.putExtra("labelId", labelId);
                    intent.putExtra("labelName", labelName);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }
        });
        initListener();
    }

    private void initListener() {
        mTv_add_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-label screen without asking for a result back.
                ARouter.getInstance().build("/file/labeladd").navigation();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_label;
    }

    @Override
    public void initData() {
        // On success the adapter's rows are replaced with the fetched labels and the loading
        // indicator is hidden.
        mPresenter.client_file_label_list_demo(clientId, new OnRequestListener<List<FileLabelList>>() {
            @Override
            public void onRequestSuccess(List<FileLabelList> data) {
                labelListAdapter.setDatas(data);
                dismissLoading();
            }
        });
    }

    private void initRecyclerView() {
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerView.setAdapter(labelListAdapter);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The Handler is created on the UI thread, so the reload and toast run there 3000
                // ms later, while refreshComplete below closes the refresh header immediately.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initData();
                        SmartToast.show("刷新完成");
                    }
                }, 3000);
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Nothing is paged in; the load-more footer is simply closed.
                xRecyclerView.loadMoreComplete();
            }

        });
        labelListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int dataPosition) {

            }

            @Override
            public void onItemLongClickListener(int dataPosition) {

            }
        });
        labelListAdapter.setOnCheckListener(new BirthdayBatchAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position, boolean isCheck) {

                // Both maps receive the same put and remove calls with the same keys, so their
                // HashMap iteration orders agree and the nth joined id lines up with the nth name.
                // The right button text shows the new count, e.g. "(2)" after ticking two rows.
                if (isCheck) {
                    mSelectedItem.put(position, labelListAdapter.getItem(position).getId());
                    mSelectedItemName.put(position, labelListAdapter.getItem(position).getLabel_name());
                    titleBar.setRightText("确定(" + mSelectedItem.size() + ")");
                } else {
                    // Removing a position that was never added leaves both maps unchanged.
                    mSelectedItem.remove(position);
                    mSelectedItemName.remove(position);
                    titleBar.setRightText("确定(" + mSelectedItem.size() + ")");
                }


            }


        });

    }

    @Override
    public void onBackPressed() {

        try {
            // Back repeats the buttons' join; on failure it falls back to the default back
            // behaviour rather than calling finish().
            if (!TextUtils.isEmpty(ids.toString())) {
                ids = new StringBuilder();
            }
            for (Map.Entry<Integer, Integer> entry : mSelectedItem.entrySet()) {

                ids.append(entry.getValue() + ",");
            }
            labelId = ids.substring(0, ids.lastIndexOf(","));
            if (!TextUtils.isEmpty(idName.toString())) {
                idName = new StringBuilder();
            }
            for (Map.Entry<Integer, String> entry : mSelectedItemName.entrySet()) {


                idName.append(entry.getValue() + ",");
            }
            labelName = idName.substring(0, idName.lastIndexOf(","));
            Intent intent = new Intent();
            intent.putExtra("labelId", labelId);
            intent.putExtra("labelName", labelName);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            // nothing selected: leave without a result
            super.onBackPressed();
        }

    }
}
