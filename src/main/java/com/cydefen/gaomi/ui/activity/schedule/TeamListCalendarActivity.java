/*
 * Shows one team member's tasks for a chosen day, split into an unfinished list and a completed
 * list that can be toggled. initView sets up the views and fields, injects the routed id and nick,
 * and starts the date fields at today. initData and onCalendarSelect send that id and date to
 * UserPresenter.my_goroup_index_list. Both callbacks then refill the same two lists, hand them to
 * the two adapters, and set which views are visible. A permission message from the server shows a
 * popup whose button closes the activity.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.TeamIndexListAdapter;
import com.cydefen.gaomi.adapter.TeamIndexListComAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.ExpandLinearLayout;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.IndexList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.util.AndroidUtil;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Route path that ARouter callers use to open this screen, passing "id" and "nick" extras.
 */
@Route(path = "/team/listcalendar")
public class TeamListCalendarActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {


    /**
     * Filled from the "id" extra by inject() in initView and sent with every task request.
     */
    @Autowired
    int id;

    /**
     * Filled from the "nick" extra; it is only used to build the title.
     */
    @Autowired
    String nick;

    /**
     * Created on demand by initNoPerPop each time the permission message arrives.
     */
    private CustomPopupWindow noPerrPop;

    @BindView(R.id.btn_iscomplete)
    Button mBtn_iscomplete;
    /**
     * True while the completed list is expanded; the click handler flips it and each reload reads
     * it to decide the completed list's visibility.
     */
    private boolean isComplete = false;

    private TeamIndexListAdapter mAdapter;
    private TeamIndexListComAdapter listNoComAdapter;
    private UserPresenter mPresenter;

    @BindView(R.id.rv_no_complete)
    RecyclerView mRv_no_complete;
    @BindView(R.id.rv_complete)
    RecyclerView mRv_complete;

    @BindView(R.id.title)
    TitleBar titleBar;

    @BindView(R.id.calendarViews)
    CalendarView calendarView;

    @BindView(R.id.tv_no_data)
    TextView mTv_no_data;

    @BindView(R.id.tab_calendar)
    ExpandLinearLayout mTab_calendar;

    @BindView(R.id.bg)
    ImageView mBg;


    /**
     * Date of the current query, set to today in initView and to the picked day in
     * onCalendarSelect.
     */
    private int years;
    private int months;
    private int days;

    /**
     * Weekday string that AndroidUtil.getWeek derives from the year-month-day text.
     */
    private String weeks;


    /**
     * Tasks with status 0 (unfinished); every other status goes to status1. Both lists are reused,
     * cleared and refilled on each response.
     */
    private List<IndexList.ListBean> status0;
    private List<IndexList.ListBean> status1;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_team_list_calendar;
    }

    @Override
    public void initView() {

        mTab_calendar.bindExpandButton((ImageView) findViewById(R.id.bg), R.mipmap.sch_bg, R.mipmap.sch_bg);

        // Collapsed height limit for the expandable calendar panel.
        mTab_calendar.setLimitHeight(200);

        // Must run before initData, which reads id and nick from the injected fields.
        ARouter.getInstance().inject(this);


        // Only the select listener is registered, so onYearChange is not hooked up here.
        calendarView.setOnCalendarSelectListener(this);


        // Created before any request can return, because the callbacks clear and refill these
        // lists.
        status0 = new ArrayList<>();
        status1 = new ArrayList<>();

        // One presenter is shared by both adapters and all task requests.
        mPresenter = new UserPresenter(this);
        mAdapter = new TeamIndexListAdapter(this, mPresenter);
        listNoComAdapter = new TeamIndexListComAdapter(getActivity(), mPresenter);
        initRecyclerView();

        years = AndroidUtil.getYear();
        months = AndroidUtil.getMonth();
        days = AndroidUtil.getDay();
        // Month and day are joined without zero padding, so month 3 gives "-3-" in the string.
        weeks = AndroidUtil.getWeek(years + "-" + months + "-" + days);

    }

    @Override
    public void initData() {
        // Title is the routed nickname plus a fixed suffix; a missing extra leaves nick null,
        // which concatenation prints as "null".
        titleBar.setTitle(nick + "的日程管理");
        //获取完成和未完成任务列表
        mPresenter.my_goroup_index_list(id, years, months, days, weeks, new OnRequestListener<IndexList>() {
            @Override
            public void onRequestSuccess(IndexList data) {

                // Cleared first so a reload replaces the previous day's tasks instead of adding to
                // them.
                status0.clear();
                status1.clear();

                for (IndexList.ListBean bean : data.getList()) {
                    //当前状态是未完成
                    if (bean.getStatus() == 0) {
                        status0.add(bean);
                    } else {
                        status1.add(bean);
                    }
                }

                // Entries from getStatus_list are sorted by the same status rule as getList, so
                // each list can hold items from both sources.
                for (IndexList.ListBean bean : data.getStatus_list()) {
                    if (bean.getStatus() == 0) {
                        status0.add(bean);
                    } else {
                        status1.add(bean);
                    }
                }

                listNoComAdapter.setDatas(status0);
                mAdapter.setDatas(status1);


                // With no tasks at all, only the no-data text is shown.
                if (status0.size() == 0 && status1.size() == 0) {
                    mRv_no_complete.setVisibility(View.GONE);
                    mRv_complete.setVisibility(View.GONE);
                    mBtn_iscomplete.setVisibility(View.GONE);
                    mTv_no_data.setVisibility(View.VISIBLE);
                } else {
                    mTv_no_data.setVisibility(View.GONE);
                    // Completed list follows the toggle by default; the branches below override
                    // it.
                    mRv_complete.setVisibility(isComplete ? View.VISIBLE : View.GONE);
                    // Only completed tasks: hide the unfinished list but keep the toggle button so
                    // the completed ones can still be shown.
                    if (status0.size() == 0) {
                        mRv_no_complete.setVisibility(View.GONE);
                        mBtn_iscomplete.setVisibility(View.VISIBLE);
                    } else if (status1.size() == 0) {
                        mRv_no_complete.setVisibility(View.VISIBLE);
                        mBtn_iscomplete.setVisibility(View.GONE);
                        mRv_complete.setVisibility(View.GONE);
                    } else {
                        mRv_no_complete.setVisibility(View.VISIBLE);
                        mBtn_iscomplete.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onRequestFailed(String msg) {
                super.onRequestFailed(msg);
                // Only this exact server message opens the no-permission popup; any other failure
                // only gets the base handling.
                if (msg.equals("未授权不能查看")) {
                    //此处返回一个弹窗提示用户
                    initNoPerPop();
                    // Shown centred over this screen's layout resource.
                    noPerrPop.showCenter(R.layout.fragment_team_list_calendar);
                }
            }


        });
    }

    @OnClick({R.id.btn_iscomplete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_iscomplete:
                // Flips the completed list and the button label; the list data is left as it is.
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


    /**
     * Each RecyclerView needs its own LinearLayoutManager, because a layout manager can be
     * attached to only one RecyclerView.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv_no_complete.setLayoutManager(manager);
        mRv_no_complete.setAdapter(listNoComAdapter);
        // Fixed size tells RecyclerView that content changes don't alter its own size.
        mRv_no_complete.setHasFixedSize(true);
        mRv_no_complete.setNestedScrollingEnabled(true);


        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRv_complete.setLayoutManager(manager2);
        mRv_complete.setAdapter(mAdapter);
        mRv_complete.setHasFixedSize(true);
        mRv_complete.setNestedScrollingEnabled(true);
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Fires when a day is picked; it updates the query date, stores it padded, and reloads that
     * day's tasks.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        years = calendar.getYear();
        months = calendar.getMonth();
        days = calendar.getDay();

        // Weekday uses the unpadded date, the same format initView passes to getWeek.
        weeks = AndroidUtil.getWeek(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
        // store the selected date as yyyy-MM-dd
        if (months < 10 && days < 10) {
            Saver.setTaskTime(years + "-0" + calendar.getMonth() + "-0" + days);
        } else if (months < 10 && days >= 10) {
            Saver.setTaskTime(years + "-0" + calendar.getMonth() + "-" + days);
        } else if (months >= 10 && days < 10) {
            Saver.setTaskTime(years + "-" + calendar.getMonth() + "-0" + days);
        } else {
            Saver.setTaskTime(years + "-" + calendar.getMonth() + "-" + days);
        }
        // Same request and result handling as initData, but with the picked date.
        mPresenter.my_goroup_index_list(id, years, months, days, weeks, new OnRequestListener<IndexList>() {
            @Override
            public void onRequestSuccess(IndexList data) {

                status0.clear();
                status1.clear();

                for (IndexList.ListBean bean : data.getList()) {
                    //当前状态是未完成
                    if (bean.getStatus() == 0) {
                        status0.add(bean);
                    } else {
                        status1.add(bean);
                    }
                }

                for (IndexList.ListBean bean : data.getStatus_list()) {
                    if (bean.getStatus() == 0) {
                        status0.add(bean);
                    } else {
                        status1.add(bean);
                    }
                }

                listNoComAdapter.setDatas(status0);
                mAdapter.setDatas(status1);


                if (status0.size() == 0 && status1.size() == 0) {
                    mRv_no_complete.setVisibility(View.GONE);
                    mRv_complete.setVisibility(View.GONE);
                    mBtn_iscomplete.setVisibility(View.GONE);
                    mTv_no_data.setVisibility(View.VISIBLE);
                } else {
                    mTv_no_data.setVisibility(View.GONE);
                    mRv_complete.setVisibility(isComplete ? View.VISIBLE : View.GONE);
                    if (status0.size() == 0) {
                        mRv_no_complete.setVisibility(View.GONE);
                        mBtn_iscomplete.setVisibility(View.VISIBLE);
                    } else if (status1.size() == 0) {
                        mRv_no_complete.setVisibility(View.VISIBLE);
                        mBtn_iscomplete.setVisibility(View.GONE);
                        mRv_complete.setVisibility(View.GONE);
                    } else {
                        mRv_no_complete.setVisibility(View.VISIBLE);
                        mBtn_iscomplete.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onMsgGet(String data) {
                super.onMsgGet(data);
                if (data.equals("未授权不能查看")) {
                    //此处返回一个弹窗提示用户
                    initNoPerPop();
                    noPerrPop.showCenter(R.layout.fragment_team_list_calendar);
                }
            }
        });

    }

    @Override
    public void onYearChange(int year) {

    }


    /**
     * Builds a focusable popup that closes when touched outside and spans the screen's width.
     */
    private void initNoPerPop() {
        noPerrPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_no_permission)
                .builder();
        Button dismiss = (Button) noPerrPop.getItemView(R.id.btn_dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noPerrPop.dismiss();
                getActivity().finish();
            }
        });
    }


}
