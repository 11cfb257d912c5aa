/*
 * A customer picker reached through the "/sch/choosecustomer" route. initData loads customers
 * grouped under index keys into one flat list in xRecyclerView, and records where each group
 * starts in positions so the side index bar can scroll to it. A non-empty keyword switches to a
 * second list, xRecyclerView1, with search results. Checks made in either list go into the shared
 * selection maps, keyed by customer id. The title bar's right button joins the selection into
 * comma-separated "fid" and "fname" extras and finishes with RESULT_OK.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.SchChooseFileAdapter;
import com.cydefen.gaomi.adapter.SchChooseFileSeachAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.IndexListBar;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.ClientFileSearch;
import com.cydefen.gaomi.pojo.FileBean;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Route(path = "/sch/choosecustomer")
public class ChooseCustomerActivity extends BaseActivity {
    @BindView(R.id.hintSideBar)
    IndexListBar mIndexListBean;
    @BindView(R.id.title)
    TitleBar titleBar;
    private UserPresenter mPresenter;
    @BindView(R.id.et_keyword)
    EditText mEt_keyword;
    private SchChooseFileAdapter byNameAdapter;
    private SchChooseFileSeachAdapter byNameSearchAdapter;
    @BindView(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.recyclerView1)
    XRecyclerView xRecyclerView1;
    /**
     * type and naime are sent unchanged to client_file_list2 on every load.
     */
    private int type = 0;
    private int naime = 1;
    /**
     * Maps each group key to the flat-list index of that group's first item. It is rebuilt on each
     * load.
     */
    private Map<String, Integer> positions = new HashMap<>();
    private String id;
    private String name;
    /**
     * Both selection maps are keyed by the customer id of the checked row and must
     * change together, so ids and names stay paired.
     */
    private Map<Integer, Integer> mSelectedItem = new HashMap<>();
    private Map<Integer, String> mSelectedItems = new HashMap<>();
    /**
     * ids and names are rebuilt from the selection maps on every confirm.
     */
    private StringBuilder ids = new StringBuilder();
    private StringBuilder names = new StringBuilder();
    /**
     * Filled from the "label_id" extra by ARouter injection and sent with every list request. It
     * stays 0 when the extra is absent.
     */
    @Autowired
    int label_id;

    @Override
    public void initView() {
        // Must run before the presenter requests use label_id.
        ARouter.getInstance().inject(this);
        mPresenter = new UserPresenter(this);
        byNameAdapter = new SchChooseFileAdapter(getActivity());
        byNameSearchAdapter = new SchChooseFileSeachAdapter(getActivity());
        initRecyclerView();
        initRecyclerView1();
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View view) {
                // With nothing checked, a toast is shown and the screen stays open.
                if (mSelectedItem.size() == 0) {
                    SmartToast.show("请先选择客户");
                } else {
                    // Fresh builders keep a second confirm from appending to the text of an
                    // earlier one.
                    if (!TextUtils.isEmpty(ids.toString())) {
                        ids = new StringBuilder();
                    }
                    if (!TextUtils.isEmpty(names.toString())) {
                        names = new StringBuilder();
                    }
                    // Both maps receive the same puts and removes in the same order, so their
                    // iteration orders match and the n-th id lines up with the n-th name.
                    for (Map.Entry<Integer, Integer> each : mSelectedItem.entrySet()) {
                        ids.append(each.getValue()).append(",");
                    }
                    for (Map.Entry<Integer, String> each : mSelectedItems.entrySet()) {
                        names.append(each.getValue()).append(",");
                    }
                    // The size check above ensures at least one trailing comma. For example,
                    // "12,7," becomes "12,7".
                    id = ids.substring(0, ids.lastIndexOf(","));
                    name = names.substring(0, names.lastIndexOf(","));
                    Log.e("fid", "onActivityResult: " + id);
                    Intent mIntent = new Intent();
                    mIntent.putExtra("fid", id);
                    mIntent.putExtra("fname", name);
                    setResult(RESULT_OK, mIntent);
                    finish();
                }

            }
        });
        mEt_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
               // Reads the field itself rather than charSequence. A blank or whitespace-only
               // keyword requests the full, unfiltered search result.
               if (TextUtils.isEmpty(mEt_keyword.getText().toString().trim())) {
                   mPresenter.client_file_search("", new OnRequestListener<ClientFileSearch>() {
                       @Override
                       public void onRequestSuccess(ClientFileSearch clientFileSearch) {
                           // A reply that comes after a keyword was typed is not applied.
                           if (!TextUtils.isEmpty(mEt_keyword.getText().toString().trim())) {
                               return;
                           }
                           // Returns to the grouped list but still refills the search adapter with
                           // the unfiltered result.
                           xRecyclerView1.setVisibility(View.GONE);
                           xRecyclerView.setVisibility(View.VISIBLE);
                           byNameSearchAdapter.setDatas(clientFileSearch.getClientfile());
                       }
                   });
               } else {
                   // Every keystroke with a non-empty keyword sends one request.
                   searchCustomer();
               }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void searchCustomer() {
        // The keyword is captured so each reply can be compared with the field's text when it
        // arrives. For example, if a reply for "wa" arrives while the field reads "wan", it is
        // dropped.
        final String keyword = mEt_keyword.getText().toString().trim();
        mPresenter.client_file_search(keyword, new OnRequestListener<ClientFileSearch>() {
            @Override
            public void onRequestSuccess(ClientFileSearch clientFileSearch) {
                // A reply for a keyword that is no longer shown is not applied.
                if (!keyword.equals(mEt_keyword.getText().toString().trim())) {
                    return;
                }
                byNameSearchAdapter.setDatas(clientFileSearch.getClientfile());
                xRecyclerView1.setVisibility(View.VISIBLE);
                xRecyclerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 侧边栏滑动
     */
    private void initSelectorBar() {
        mIndexListBean.setOnTouchingLetterChangedListener(new IndexListBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // A key with no group gives null and leaves the list where it is.
                Integer position = positions.get(s);
                if (position != null) {
                    Log.e("afd", "s:----->" + position);
                    xRecyclerView.scrollToPosition(position);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Called on every resume and on pull-to-refresh.
        mPresenter.client_file_list2(label_id, type, naime, new OnRequestListener<Map>() {
            @Override
            public void onRequestSuccess(Map map) {
                try {
                    List<FileBean> list = new ArrayList<>();
                    Iterator iterator = map.keySet().iterator();
                    // Cleared first so keys from an earlier load do not linger.
                    positions.clear();
                    int size = 0;
                    while (iterator.hasNext()) {
                        Object key = iterator.next();
                        // The key is mapped to the count of items already added. For example,
                        // groups A with 3 items and B with 2 give A→0 and B→3. An empty group gets
                        // the start index of the next group, because size is not advanced for it.
                        positions.put((String) key, size);
                        List<FileBean> listZM = JSONObject.parseArray(((JSONArray) map.get(key)).toJSONString(), FileBean.class);
                        if (listZM != null && listZM.size() > 0) {
                            // Only the first item of each group carries the group key.
                            listZM.get(0).setFirstPinYin((String) key);
                            list.addAll(listZM);
                            size += listZM.size();
                        }
                    }
                    //更新适配器和侧边滑动
                    byNameAdapter.setDatas(list);
                    // The listener is attached after positions is filled, so touches map to the
                    // new indexes.
                    initSelectorBar();
                } catch (Exception e) {
                    // A parse failure leaves the adapter's earlier data in place, while positions
                    // may already be partly rebuilt.
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Selections survive this reload because they are keyed by customer id, not by row
        // position.
        initData();
    }

    /**
     * The id list is empty, so no view is bound to this handler.
     */
    @OnClick({})
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setAdapter(byNameAdapter);
        xRecyclerView.getDefaultRefreshHeaderView();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // refreshComplete runs at once below. The reload and its toast follow 3 seconds
                // later.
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
                // There is no paging, so load-more ends at once.
                xRecyclerView.loadMoreComplete();
            }
        });
        byNameAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        byNameAdapter.setOnCheckListener(new SchChooseFileAdapter.OnCheckListener() {
            @Override
            public void onCheck(int selected, boolean check) {
                // selected is a row position, and it is turned into a customer id at once, so
                // entries stay valid when the list is reloaded.
                if (check) {
                    // Stores id and name under the same id key so the result extras line up.
                    mSelectedItem.put(byNameAdapter.getItem(selected).getId(), byNameAdapter.getItem(selected).getId());
                    mSelectedItems.put(byNameAdapter.getItem(selected).getId(), byNameAdapter.getItem(selected).getClient_name());
                } else {
                    mSelectedItem.remove(byNameAdapter.getItem(selected).getId());
                    mSelectedItems.remove(byNameAdapter.getItem(selected).getId());
                }
            }
        });
    }

    private void initRecyclerView1() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView1.setLayoutManager(layoutManager);
        xRecyclerView1.setAdapter(byNameSearchAdapter);
        xRecyclerView1.getDefaultRefreshHeaderView();
        xRecyclerView1.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        SmartToast.show("刷新完成");
                    }
                }, 3000);
                xRecyclerView1.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                xRecyclerView1.loadMoreComplete();
            }
        });
        byNameSearchAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        byNameSearchAdapter.setOnCheckListener(new SchChooseFileSeachAdapter.OnCheckListener() {
            @Override
            public void onCheck(int selected, boolean check) {
                // A customer checked in both lists shares one map entry, so unchecking it in
                // either list removes it.
                if (check) {
                    // Writes to the same selection maps as the grouped list, keyed by customer id.
                    mSelectedItem.put(byNameSearchAdapter.getItem(selected).getId(), byNameSearchAdapter.getItem(selected).getId());
                    mSelectedItems.put(byNameSearchAdapter.getItem(selected).getId(), byNameSearchAdapter.getItem(selected).getClient_name());
                } else {
                    mSelectedItem.remove(byNameSearchAdapter.getItem(selected).getId());
                    mSelectedItems.remove(byNameSearchAdapter.getItem(selected).getId());
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        // Supplies the layout that holds every view bound by the view binding.
        return R.layout.activity_choose_customer;
    }
}
