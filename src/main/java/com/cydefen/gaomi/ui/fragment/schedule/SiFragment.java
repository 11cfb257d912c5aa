/*
 * Shows the private ("私事") task list for one date in two RecyclerViews: pending items in one,
 * completed items in another whose visibility a button toggles. A request through
 * UserPresenter.index_list returns an IndexList. Its callback relabels two radio buttons in the
 * parent fragment, sets the app badge count, and splits all entries by status into two lists that
 * back the two adapters. Ticking an item sends a status change and then reloads the same date. The
 * date comes from Saver on resume and in toToday(), and from arguments in getClickData().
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
import com.cydefen.gaomi.adapter.IndexListsAdapter;
import com.cydefen.gaomi.adapter.IndexListsComAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.IndexList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Its layout is R.layout.fragment_si. It needs a parent fragment whose view contains rb_gong and
 * rb_si.
 */
public class SiFragment extends BaseFragment {
    /**
     * These four views are injected by SiFragment_ViewBinding, so they are usable only between
     * binding and unbind.
     */
    @BindView(R.id.rv_no_complete)
    RecyclerView mRv_no_complete;
    @BindView(R.id.rv_complete)
    RecyclerView mRv_complete;
    @BindView(R.id.btn_iscomplete)
    Button mBtn_iscomplete;
    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;
    /**
     * This flag changes only in onClick. Reloading the data does not reset it, so the
     * button text keeps its last toggle.
     */
    private boolean isComplete = false;
    /**
     * Holds the status1 entries (any status other than 0) and feeds mRv_complete.
     */
    private IndexListsAdapter mAdapter;
    /**
     * Holds the status0 entries and feeds mRv_no_complete. Its name does not match its list, so go
     * by the wiring in initRecyclerView.
     */
    private IndexListsComAdapter listNoComAdapter;
    /**
     * Entries whose status is 0. The same list object is passed to listNoComAdapter.setDatas on
     * each load.
     */
    private List<IndexList.ListBean> status0;
    private List<IndexList.ListBean> status1;
    /**
     * Created once in initView and shared with both adapters and every request in this class.
     */
    private UserPresenter mPresenter;


    @Override
    public void initView() {
        // The lists and the presenter must exist before the adapters are built, because the
        // adapters receive mPresenter. initRecyclerView must come last, since it attaches the
        // adapters and their listeners.
        status0 = new ArrayList<>();
        status1 = new ArrayList<>();
        mPresenter = new UserPresenter(this);
        mAdapter = new IndexListsAdapter(getContext(), mPresenter);
        listNoComAdapter = new IndexListsComAdapter(getActivity(), mPresenter);
        initRecyclerView();
    }

    /**
     * The list is reloaded every time the fragment resumes, so returning from another screen shows
     * fresh data for Saver's date.
     */
    @Override
    public void onResume() {
        super.onResume();
        getSiList();
    }

    /**
     * Requests the list for the date held in Saver (year as a string, then month, day and week)
     * and redraws the whole screen from the reply.
     */
    private void getSiList() {

        // Both radio buttons are looked up before the request is sent. This requires
        // getParentFragment() and its view to be present at call time.
        RadioButton rbGong = getParentFragment().getView().findViewById(R.id.rb_gong);
        RadioButton rbSi = getParentFragment().getView().findViewById(R.id.rb_si);
        mPresenter.index_list(String.valueOf(Saver.getYears()), Saver.getMonths(), Saver.getDays(), Saver.getWeeks(), new OnRequestListener<IndexList>() {
            @Override
            public void onRequestSuccess(IndexList result) {
                // Each label shows num/count for work items and nums/counts for private items from
                // the same reply. Example: num 2 and count 5 give "公事(2/5)".
                rbGong.setText("公事(" + result.getNum() + "/" + result.getCount() + ")");
                rbSi.setText("私事(" + result.getNums() + "/" + result.getCounts() + ")");

                // All three badge helpers get the sum num + nums. With num 2 and nums 3, the badge
                // is 5.
                AndroidUtil.setHuaweiBadge((result.getNum() + result.getNums()), getContext());
                AndroidUtil.setNotificationBadge((result.getNum() + result.getNums()), getContext());
                AndroidUtil.setSamsungBadge((result.getNum() + result.getNums()), getContext());

                // The lists are cleared before refilling, so repeated loads do not pile up
                // duplicates. Both adapters keep pointing at these same list objects.
                SiFragment.this.status0.clear();
                SiFragment.this.status1.clear();
                // Entries from getLists() and getStatus_lists() are merged and then split only by
                // status. 0 goes to status0, and any other value goes to status1. Example: lists
                // with statuses {0, 2} and status_lists with {1} yield one pending entry and two
                // completed ones.
                for (IndexList.ListBean s : result.getLists()) {
                    if (s.getStatus() == 0) {
                        SiFragment.this.status0.add(s);
                    } else {
                        SiFragment.this.status1.add(s);
                    }
                }
                for (IndexList.ListBean s : result.getStatus_lists()) {
                    if (s.getStatus() == 0) {
                        SiFragment.this.status0.add(s);
                    } else {
                        SiFragment.this.status1.add(s);
                    }
                }
                listNoComAdapter.setDatas(status0);
                mAdapter.setDatas(status1);
                // Nothing at all for the date: only the empty-state text shows. mRv_complete still
                // follows isComplete, so it stays visible if the user last chose to show completed
                // items.
                if (status0.size() == 0 && status1.size() == 0) {
                    mRv_no_complete.setVisibility(View.GONE);
                    mRv_complete.setVisibility(isComplete ? View.VISIBLE : View.GONE);
                    mBtn_iscomplete.setVisibility(View.GONE);
                    mTv_no_data.setVisibility(View.VISIBLE);
                } else {
                    mTv_no_data.setVisibility(View.GONE);
                    // Only completed entries: the pending list is hidden and the toggle button is
                    // shown. mRv_complete keeps whatever visibility it already had.
                    if (status0.size() == 0) {
                        mRv_no_complete.setVisibility(View.GONE);
                        mBtn_iscomplete.setVisibility(View.VISIBLE);
                    } else if (status1.size() == 0) {
                        mRv_no_complete.setVisibility(View.VISIBLE);
                        mBtn_iscomplete.setVisibility(View.GONE);
                        mRv_complete.setVisibility(isComplete ? View.VISIBLE : View.GONE);
                    } else {
                        mRv_no_complete.setVisibility(View.VISIBLE);
                        mBtn_iscomplete.setVisibility(View.VISIBLE);


                    }
                }


            }
        });

    }

    /**
     * Left empty. All loading happens in onResume, toToday and getClickData.
     */
    @Override
    public void initData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_si;
    }

    /**
     * Switches mRv_complete between shown and hidden, and sets the button text to the action the
     * next click will take.
     */
    @OnClick(R.id.btn_iscomplete)
    public void onClick(View v) {
        if (v.getId() == R.id.btn_iscomplete) {
            if (isComplete == false) {
                isComplete = true;
                mRv_complete.setVisibility(View.VISIBLE);
                mBtn_iscomplete.setText("隐藏已完成任务");
            } else {
                isComplete = false;
                mRv_complete.setVisibility(View.GONE);
                mBtn_iscomplete.setText("显示已完成任务");
            }
        }
    }

    /**
     * Both lists use a vertical LinearLayoutManager. Nested scrolling is turned off on each, and
     * each is marked fixed-size.
     */
    private void initRecyclerView() {

        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRv_no_complete.setLayoutManager(manager1);
        mRv_no_complete.setAdapter(listNoComAdapter);
        mRv_no_complete.setHasFixedSize(true);
        mRv_no_complete.setNestedScrollingEnabled(false);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv_complete.setLayoutManager(manager);
        mRv_complete.setAdapter(mAdapter);
        mRv_complete.setHasFixedSize(true);
        mRv_complete.setNestedScrollingEnabled(false);
        // The item click and long-click callbacks on both adapters do nothing. Only the check
        // listeners below act on input.
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onItemLongClickListener(int position) {
            }
        });

        listNoComAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        // Ticking an entry in the completed list sends status 0 with that entry's type_status, id
        // and update_time. position indexes the adapter's current data, which is status1. On
        // success the list is reloaded from Saver's date, which moves the entry between lists.
        mAdapter.setOnCheckListener(new IndexListsAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                mPresenter.set_calendar_status(0, mAdapter.getDatas().get(position).getType_status(), mAdapter.getDatas().get(position).getId(), mAdapter.getDatas().get(position).getUpdate_time(), new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String result) {
                        getSiList();
                    }
                });
            }
        });
        // Ticking an entry in the pending list sends status 1. The reload uses Saver's date, even
        // if the shown data came from getClickData.
        listNoComAdapter.setOnCheckListener(new IndexListsComAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                mPresenter.set_calendar_status(1, listNoComAdapter.getDatas().get(position).getType_status(), listNoComAdapter.getDatas().get(position).getId(), listNoComAdapter.getDatas().get(position).getUpdate_time(), new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String result) {
                        getSiList();
                    }
                });
            }
        });

    }

    /**
     * Simply reloads with Saver's current values. It does not compute a date of its own.
     */
    public void toToday() {
        getSiList();
    }

    /**
     * Loads the given date instead of Saver's, and looks up the radio buttons inside the callback.
     */
    public void getClickData(int year, int month, int day, String week) {
        // The callback below repeats getSiList's relabeling, badge, splitting and visibility steps
        // line for line. A change to one copy must be made in the other.
        mPresenter.index_list(String.valueOf(year), month, day, week, new OnRequestListener<IndexList>() {
            @Override
            public void onRequestSuccess(IndexList result) {
                RadioButton rbGong = getParentFragment().getView().findViewById(R.id.rb_gong);
                RadioButton rbSi = getParentFragment().getView().findViewById(R.id.rb_si);
                rbGong.setText("公事(" + result.getNum() + "/" + result.getCount() + ")");
                rbSi.setText("私事(" + result.getNums() + "/" + result.getCounts() + ")");

                AndroidUtil.setHuaweiBadge((result.getNum() + result.getNums()), getContext());
                AndroidUtil.setNotificationBadge((result.getNum() + result.getNums()), getContext());
                AndroidUtil.setSamsungBadge((result.getNum() + result.getNums()), getContext());

                SiFragment.this.status0.clear();
                SiFragment.this.status1.clear();
                for (IndexList.ListBean s : result.getLists()) {
                    if (s.getStatus() == 0) {
                        SiFragment.this.status0.add(s);
                    } else {
                        SiFragment.this.status1.add(s);
                    }
                }
                for (IndexList.ListBean s : result.getStatus_lists()) {
                    if (s.getStatus() == 0) {
                        SiFragment.this.status0.add(s);
                    } else {
                        SiFragment.this.status1.add(s);
                    }
                }
                listNoComAdapter.setDatas(status0);
                mAdapter.setDatas(status1);
                if (status0.size() == 0 && status1.size() == 0) {
                    mRv_no_complete.setVisibility(View.GONE);
                    mRv_complete.setVisibility(isComplete ? View.VISIBLE : View.GONE);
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
                        mRv_complete.setVisibility(isComplete ? View.VISIBLE : View.GONE);
                    } else {
                        mRv_no_complete.setVisibility(View.VISIBLE);
                        mBtn_iscomplete.setVisibility(View.VISIBLE);
                    }
                }


            }
        });


    }


}
