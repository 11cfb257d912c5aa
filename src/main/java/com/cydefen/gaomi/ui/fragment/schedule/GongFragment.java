/*
 * Shows one day's schedule items split by status. Status 0 items go to mRv_no_complete through
 * listNoComAdapter, and all others go to mRv_complete through mAdapter, which the btn_iscomplete
 * button shows or hides. A load runs on every onResume for the date held in Saver, or for a date
 * passed to getClickData. Each load relabels the parent fragment's rb_gong and rb_si buttons with
 * counts and sets the launcher badges. Ticking an item sends set_calendar_status and, on success,
 * reloads with the Saver date. initView must run first, because it creates the lists, presenter
 * and adapters that every load uses.
 */
package com.cydefen.gaomi.ui.fragment.schedule;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.IndexListAdapter;
import com.cydefen.gaomi.adapter.IndexListComAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.IndexList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class GongFragment extends BaseFragment {


    @BindView(R.id.rv_no_complete)
    RecyclerView mRv_no_complete;
    @BindView(R.id.rv_complete)
    RecyclerView mRv_complete;
    @BindView(R.id.btn_iscomplete)
    Button mBtn_iscomplete;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    @BindView(R.id.tv_height)
    TextView mTv_height;
    /**
     * Whether mRv_complete is expanded. The btn_iscomplete click flips it, and a load with no
     * finished items resets it.
     */
    private boolean isComplete = false;
    private UserPresenter mPresenter;
    private IndexListAdapter mAdapter;
    private IndexListComAdapter listNoComAdapter;
    /**
     * status0 holds items whose getStatus() is 0 and status1 holds all others; both are cleared
     * and refilled on each load and handed to setDatas.
     */
    private List<IndexList.ListBean> status0, status1;


    @Override
    public void initView() {
        status0 = new ArrayList<>();
        status1 = new ArrayList<>();
        // The fragment itself is passed to the presenter as its view.
        mPresenter = new UserPresenter(this);
        mAdapter = new IndexListAdapter(getContext(), mPresenter);
        listNoComAdapter = new IndexListComAdapter(getActivity(), mPresenter);
        initRecyclerView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        getGongList();
    }

    private void getGongList() {
        // Both buttons are looked up in the parent fragment's view, so this fragment must sit
        // inside a parent whose layout has rb_gong and rb_si, and that view must exist when
        // onResume runs.
        RadioButton rb_gong = ((RadioButton) getParentFragment().getView().findViewById(R.id.rb_gong));
        RadioButton rb_si = ((RadioButton) getParentFragment().getView().findViewById(R.id.rb_si));
        mPresenter.index_list(String.valueOf(Saver.getYears()), Saver.getMonths(), Saver.getDays(), Saver.getWeeks(), new OnRequestListener<IndexList>() {
            @Override
            public void onRequestSuccess(IndexList data) {
                // With getNum() 2 and getCount() 5 the label reads "公事(2/5)"; rb_si uses getNums()
                // and getCounts() in the same way.
                rb_gong.setText("公事(" + data.getNum() + "/" + data.getCount() + ")");
                rb_si.setText("私事(" + data.getNums() + "/" + data.getCounts() + ")");
                // Each of the three badge calls gets the same total, e.g. getNum() 2 plus
                // getNums() 1 gives 3.
                AndroidUtil.setHuaweiBadge(data.getNum() + data.getNums(), getContext());
                AndroidUtil.setNotificationBadge(data.getNum() + data.getNums(), getContext());
                AndroidUtil.setSamsungBadge(data.getNum() + data.getNums(), getContext());
                status0.clear();
                status1.clear();
                // getStatus_list() entries are added before getList() entries. This order fixes
                // the positions that the check listeners later use to index getDatas().
                for (IndexList.ListBean listBean : data.getStatus_list()) {
                    if (listBean.getStatus() == 0) {
                        status0.add(listBean);
                    } else {
                        status1.add(listBean);
                    }
                }
                for (IndexList.ListBean listBean : data.getList()) {
                    if (listBean.getStatus() == 0) {
                        status0.add(listBean);
                    } else {
                        status1.add(listBean);
                    }
                }
                listNoComAdapter.setDatas(status0);
                mAdapter.setDatas(status1);
                // With no items at all, only the no-data text is shown and the toggle is reset to
                // collapsed.
                if ((status0.size() == 0) && (status1.size() == 0)) {
                    //没有数据
                    mRv_no_complete.setVisibility(View.GONE);
                    mRv_complete.setVisibility(View.GONE);
                    isComplete = false;
                    mBtn_iscomplete.setText("显示已完成任务");
                    mBtn_iscomplete.setVisibility(View.GONE);
                    mTv_no_data.setVisibility(View.VISIBLE);
                } else {
                    mTv_no_data.setVisibility(View.GONE);
                    // With only finished items, the button is shown and mRv_complete keeps its
                    // current visibility. With only unfinished items, the button and the finished
                    // list are hidden and the toggle is reset. With both kinds, the finished list
                    // follows isComplete.
                    if (status0.size() == 0) {
                        mRv_no_complete.setVisibility(View.GONE);
                        mBtn_iscomplete.setVisibility(View.VISIBLE);
                    } else if (status1.size() == 0) {
                        mRv_no_complete.setVisibility(View.VISIBLE);
                        mBtn_iscomplete.setVisibility(View.GONE);
                        mRv_complete.setVisibility(View.GONE);
                        isComplete = false;
                        mBtn_iscomplete.setText("显示已完成任务");
                    } else {
                        mRv_no_complete.setVisibility(View.VISIBLE);
                        mBtn_iscomplete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_gong;
    }

    /**
     * Only btn_iscomplete is handled; each press flips isComplete and the finished list's
     * visibility, and swaps the button text to match.
     */
    @OnClick(R.id.btn_iscomplete)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_iscomplete:
                if (!isComplete) {
                    isComplete = true;
                    mRv_complete.setVisibility(View.VISIBLE);
                    mBtn_iscomplete.setText("隐藏已完成任务");
                } else {
                    isComplete = false;
                    mRv_complete.setVisibility(View.GONE);
                    mBtn_iscomplete.setText("显示已完成任务");
                }
                break;
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRv_no_complete.setLayoutManager(layoutManager1);
        mRv_no_complete.setAdapter(listNoComAdapter);
        // Nested scrolling is turned off on both lists, so they move with the enclosing scroll
        // container instead of scrolling on their own.
        mRv_no_complete.setHasFixedSize(true);
        mRv_no_complete.setNestedScrollingEnabled(false);//禁止滚动

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv_complete.setLayoutManager(layoutManager);
        mRv_complete.setAdapter(mAdapter);
        mRv_complete.setHasFixedSize(true);
        mRv_complete.setNestedScrollingEnabled(false);//禁止滚动

        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {

            }

            @Override
            public void onItemLongClickListener(int pos) {

            }
        });
        listNoComAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {

            }

            @Override
            public void onItemLongClickListener(int pos) {

            }
        });
        // Ticking a finished item sends 0 together with that row's type_status, id and
        // update_time. On success getGongList reloads the Saver date, even if getClickData had
        // shown a different day.
        mAdapter.setOnCheckListener(new IndexListAdapter.OnCheckListener() {
            @Override
            public void onCheck(int pos) {
                mPresenter.set_calendar_status(0, mAdapter.getDatas().get(pos).getType_status(), mAdapter.getDatas().get(pos).getId(),
                        mAdapter.getDatas().get(pos).getUpdate_time(), new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                getGongList();
                            }
                        });
            }
        });
        // Ticking an unfinished item sends 1 instead, with the same row fields and the same reload
        // on success.
        listNoComAdapter.setOnCheckListener(new IndexListComAdapter.OnCheckListener() {
            @Override
            public void onCheck(int pos) {
                mPresenter.set_calendar_status(1, listNoComAdapter.getDatas().get(pos).getType_status(), listNoComAdapter.getDatas().get(pos).getId(),
                        listNoComAdapter.getDatas().get(pos).getUpdate_time(), new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                getGongList();
                            }
                        });
            }
        });
    }

    //回退到今天
    public void toToday() {
        // Sends the same Saver-date request that onResume sends.
        getGongList();
    }

    //日历点击逻辑
    public void getClickData(int year, int month, int day, String week) {
        // Mirrors getGongList for the given date, with two differences: the radio buttons are
        // looked up inside the callback, and getList() entries come before getStatus_list()
        // entries in each list.
        mPresenter.index_list(String.valueOf(year), month, day, week, new OnRequestListener<IndexList>() {
            @Override
            public void onRequestSuccess(IndexList data) {
                RadioButton rb_gong = ((RadioButton) getParentFragment().getView().findViewById(R.id.rb_gong));
                RadioButton rb_si = ((RadioButton) getParentFragment().getView().findViewById(R.id.rb_si));
                rb_gong.setText("公事(" + data.getNum() + "/" + data.getCount() + ")");
                rb_si.setText("私事(" + data.getNums() + "/" + data.getCounts() + ")");
                AndroidUtil.setHuaweiBadge(data.getNum() + data.getNums(), getContext());
                AndroidUtil.setNotificationBadge(data.getNum() + data.getNums(), getContext());
                AndroidUtil.setSamsungBadge(data.getNum() + data.getNums(), getContext());
                status0.clear();
                status1.clear();
                for (IndexList.ListBean listBean : data.getList()) {
                    if (listBean.getStatus() == 0) {
                        status0.add(listBean);
                    } else {
                        status1.add(listBean);
                    }
                }
                for (IndexList.ListBean listBean : data.getStatus_list()) {
                    if (listBean.getStatus() == 0) {
                        status0.add(listBean);
                    } else {
                        status1.add(listBean);
                    }
                }
                listNoComAdapter.setDatas(status0);
                mAdapter.setDatas(status1);
                if ((status0.size() == 0) && (status1.size() == 0)) {
                    //没有数据
                    mRv_no_complete.setVisibility(View.GONE);
                    mRv_complete.setVisibility(View.GONE);
                    isComplete = false;
                    mBtn_iscomplete.setText("显示已完成任务");
                    mBtn_iscomplete.setVisibility(View.GONE);
                    mTv_no_data.setVisibility(View.VISIBLE);
                } else {
                    mTv_no_data.setVisibility(View.GONE);
                    if (status0.size() == 0) {
                        mRv_no_complete.setVisibility(View.GONE);
                        mBtn_iscomplete.setVisibility(View.VISIBLE);
                    } else if (status1.size() == 0) {
                        mRv_no_complete.setVisibility(View.VISIBLE);
                        mBtn_iscomplete.setVisibility(View.GONE);
                        mRv_complete.setVisibility(View.GONE);
                        isComplete = false;
                        mBtn_iscomplete.setText("显示已完成任务");
                    } else {
                        mRv_no_complete.setVisibility(View.VISIBLE);
                        mBtn_iscomplete.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }
}
