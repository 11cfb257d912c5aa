/*
 * Shows a month calendar whose days are marked with titles fetched for the current month, and
 * opens a popup listing the public and private tasks of a tapped day. initView builds the
 * presenter, the two adapters, the popup and its lists, then wires the calendar listeners and
 * seeds the selected date with today. onCalendarSelect stores the chosen date in shared fields
 * that getGongList sends to the presenter. getGongList fills both lists, the item counts and the
 * tab labels, then shows the popup. Ticking an item calls the presenter and then getGongList
 * again, so both lists are rebuilt from the server.
 */
package com.cydefen.gaomi.ui.fragment.schedule;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.WangIndexListAdapter;
import com.cydefen.gaomi.adapter.WangIndexListComAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.IndexList;
import com.cydefen.gaomi.pojo.WangList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.util.AndroidUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WangCalendarFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener  {

    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;
    @BindView(R.id.tv_year)
    TextView mTextYear;
    @BindView(R.id.tv_lunar)
    TextView mTextLunar;
    @BindView(R.id.tv_current_day)
    TextView mTextCurrentDay;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;

    private RecyclerView mRv_gong;
    private RecyclerView mRv_si;
    private WangIndexListAdapter mAdapter;
    private WangIndexListComAdapter listNoComAdapter;
    private TextView mTv_title;
    private LinearLayout mTab_si;
    private LinearLayout mTab_gong;
    private RadioGroup bottomGuide ;
    /**
     * Year shown in the header; it is passed to the year selector when the month/day label is
     * tapped.
     */
    private int mYear;
    private RadioButton rbGong;
    private RadioButton rbSi;
    /**
     * The selected date as years, months, days and the weekday string; they start as today and are
     * what getGongList sends.
     */
    private String weeks;
    private int years;
    private int months;
    private int days;
    /**
     * Item counts from the last getGongList; the radio buttons use them to choose between a list
     * and the empty-day text.
     */
    private int gong;
    private int si;
    /**
     * Reused for every fetch: cleared and refilled instead of replaced, then handed to the
     * adapters.
     */
    private List<IndexList.ListBean> gongItems;
    private List<IndexList.ListBean> siItems;
    private CustomPopupWindow schListPop;
    private UserPresenter mPresenter;


    @Override
    public int setLayoutId() {
        return R.layout.fragment_wang_calendar;
    }

    @Override
    public void initView() {
        gongItems = new ArrayList<>();
        siItems = new ArrayList<>();
        // The presenter and both adapters must exist before initRecyclerView, which attaches the
        // adapters and their listeners.
        mPresenter = new UserPresenter(this);
        mAdapter = new WangIndexListAdapter(getContext(),mPresenter);
        listNoComAdapter = new WangIndexListComAdapter(getContext(),mPresenter);
        // initSchListPop has to run first, because initRecyclerView uses the RecyclerViews it
        // finds inside the popup.
        initSchListPop();
        initRecyclerView();
        // Assigns the same views again through findView, so these fields are set whether or not
        // the ButterKnife binding ran.
        mTextMonthDay = (TextView) findView(R.id.tv_month_day);
        mTextYear = (TextView) findView(R.id.tv_year);
        mTextLunar = (TextView) findView(R.id.tv_lunar);
        mTextCurrentDay = (TextView) findView(R.id.tv_current_day);
        mCalendarView =(CalendarView) findView(R.id.calendarView);
        // Tapping the month/day label opens the year picker and swaps the label to the bare year,
        // hiding the year and lunar texts; onCalendarSelect makes them visible again.
        mTextMonthDay.setOnClickListener(new View.OnClickListener() { 
            @Override
            public void onClick(View v) {
                mCalendarView.showYearSelectLayout(mYear);
                mTextLunar.setVisibility(View.GONE);
                mTextYear.setVisibility(View.GONE);
                mTextMonthDay.setText(String.valueOf(mYear));
            }
        });
        // Tapping the "today" block scrolls the calendar back to the current date.
        findView(R.id.fl_current).setOnClickListener(view -> mCalendarView.scrollToCurrent());

        //年份添加到title
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));

        //获取日历上的信息
        years = AndroidUtil.getYear();
        months = AndroidUtil.getMonth();
        days = AndroidUtil.getDay();
        weeks = AndroidUtil.getWeek();
        Saver.setYears(years);
        Saver.setMonths(months);
        Saver.setDays(days);
        Saver.setWeek(weeks);
    }





    @Override
    public void initData() {

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment becomes visible it fetches marks for the calendar's current year
        // and month (today's, not the selected ones). Every key of the result is a day number and
        // its value is an array whose first element is the list of items for that day.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            final int year = mCalendarView.getCurYear();
            final int month = mCalendarView.getCurMonth();
            mPresenter.reseau_list(year, month, new OnRequestListener<Map>() {
                @Override
                public void onRequestSuccess(Map result) {
                    Map<String, Calendar> map = new HashMap<>();
                    for (Object day : result.keySet()) {
                        int d = Integer.parseInt(day.toString());
                        List<WangList> list = JSONObject.parseArray(((JSONArray) result.get(day)).getJSONArray(0).toJSONString(), WangList.class);
                        Calendar calendar = getSchemeCalendar(year,month,d,0xFFF5B7B7,list);
                        // Entries are keyed by the Calendar's own toString and passed to
                        // setSchemeDate in one call, so the map holds only the fetched days.
                        map.put(calendar.toString(), calendar);
                    }
                    mCalendarView.setSchemeDate(map);
                }
            });
        }
    }  /*
    * 获取日历数据
    * */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, List<WangList> list) {
        // Adds one scheme per item, all with the same colour and each carrying the item's title; a
        // day with two items gets two schemes, and an empty list leaves only the scheme colour
        // set.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        for (WangList wangList:list
        ) {
            int day1 = day%3;
            calendar.addScheme(0xFF1A5E82, wangList.getTitle());
        }
        return calendar;
    }
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Restores the year and lunar texts hidden by the year-picker click, then shows the chosen
        // date in the header.
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());

        mYear = calendar.getYear();
        // Stores the selection for getGongList. The weekday is computed from a "year-month-day"
        // string whose month and day are not zero-padded.
        years = calendar.getYear();
        months = calendar.getMonth();
        days = calendar.getDay();
        weeks =  AndroidUtil.getWeek(mYear + "-" + months + "-" + days);
        // Only a user tap loads the task popup; selections the calendar makes itself, such as
        // after scrollToCurrent, only update the header.
        if (isClick) {
            getGongList();
        }
        // getActivity() must be non-null here, so this only works while attached. It shows the
        // selected year and month.
        TextView mTimeSelected;
        mTimeSelected = (TextView) getActivity().findViewById(R.id.tv_time);
        mTimeSelected.setText(years + "年" + months + "月");
    }

    @Override
    public void onYearChange(int year) {

    }

    /*
    * 获取当天安排得任务
    * */
    private void getGongList() {
        // Requests the tasks of the stored date. The public list is the concatenation of getList
        // and getStatus_list, and the private list that of getLists and getStatus_lists. For
        // example, 2 plus 1 items gives gong = 3.
        mPresenter.index_list(String.valueOf(years), months, days, weeks, new OnRequestListener<IndexList>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onRequestSuccess(IndexList indexList) {
                // Tab labels show the two values the server sends for each group, as
                // "(num/count)".
                rbGong.setText("公事("+indexList.getNum()+"/"+indexList.getCount()+")");
                rbSi.setText("私事("+indexList.getNums()+"/" + indexList.getCounts()+")");
                gongItems.clear();
                siItems.clear();
                for (IndexList.ListBean gong:indexList.getList()
                     ) {
                    gongItems.add(gong);

                }
                for (IndexList.ListBean gong:indexList.getStatus_list()
                ) {
                    gongItems.add(gong);

                }
                for (IndexList.ListBean si:indexList.getLists()
                     ) {
                    siItems.add(si);

                }
                for (IndexList.ListBean si:indexList.getStatus_lists()
                ) {
                    siItems.add(si);

                }

                mAdapter.setDatas(gongItems);
                listNoComAdapter.setDatas(siItems);
                gong =gongItems.size();
                si =siItems.size();

                // Shows the popup each time, including after a tick refresh, which re-shows it
                // with the new data.
                mTv_title.setText(months + "月"+days+"日"+"任务");
                if (schListPop != null) {
                    schListPop.showCenter(R.layout.fragment_wang_calendar);
                }
            }
        });
    }

    /*
    * 初始化日历下面得任务列表弹窗
    * */
    private void initSchListPop() {
        // Builds the popup once and looks up every view inside it; the fields found here are used
        // by getGongList and initRecyclerView.
        schListPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .setheight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_wang_calendar)
                .builder()
        ;
        rbGong = (RadioButton) schListPop.getItemView(R.id.rb_gong);
        rbSi = (RadioButton) schListPop.getItemView(R.id.rb_si);
        mRv_si = (RecyclerView) schListPop.getItemView(R.id.rv_si);
        mRv_gong = (RecyclerView) schListPop.getItemView(R.id.rv_gong);
        mTab_gong = (LinearLayout) schListPop.getItemView(R.id.tab_gong);
        mTab_si = (LinearLayout) schListPop.getItemView(R.id.tab_si);
        mTv_title = (TextView) schListPop.getItemView(R.id.tv_title);
        TextView mTv_no_data = (TextView) schListPop.getItemView(R.id.tv_no_data);
        TextView tvAddSchedule = (TextView) schListPop.getItemView(R.id.tv_add_schedule);




        rbGong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the count from the last fetch: with no public items it shows the empty-day
                // text and hides both tabs, otherwise it shows only the public tab.
                if (gong == 0){
                    mTv_no_data.setText("当天没有任何公事安排～");
                    mTv_no_data.setVisibility(View.VISIBLE);
                    mTab_gong.setVisibility(View.GONE);
                    mTab_si.setVisibility(View.GONE);
                }else {
                    mTv_no_data.setVisibility(View.GONE);
                    mTab_gong.setVisibility(View.VISIBLE);
                    mTab_si.setVisibility(View.GONE);

                }
            }
        });
        rbSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same switching as the public button, for the private list and its own empty-day
                // text.
                if (si == 0){
                    mTv_no_data.setText("当天没有任何私事安排～");
                    mTv_no_data.setVisibility(View.VISIBLE);
                    mTab_si.setVisibility(View.GONE);
                    mTab_gong.setVisibility(View.GONE);

                }else {
                    mTv_no_data.setVisibility(View.GONE);
                    mTab_gong.setVisibility(View.GONE);
                    mTab_si.setVisibility(View.VISIBLE);
                }
            }
        });
        tvAddSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup before navigating to the add-schedule route.
                schListPop.dismiss();
                ARouter.getInstance().build("/sch/add").navigation();
            }
        });

    }

    private void initRecyclerView(){
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The value 1 is LinearLayoutManager.VERTICAL, so both lists scroll vertically.
        final int span = 1;
        manager.setOrientation(span);
        mRv_gong.setLayoutManager(manager);
        mAdapter.setHasStableIds(true);
        mRv_gong.setAdapter(mAdapter);
        mRv_gong.setHasFixedSize(true);
        mRv_gong.setNestedScrollingEnabled(true);

        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(span);
        mRv_si.setLayoutManager(manager1);
        listNoComAdapter.setHasStableIds(true);
        mRv_si.setAdapter(listNoComAdapter);
        mRv_si.setHasFixedSize(true);
        mRv_si.setNestedScrollingEnabled(true);
        // Tapping an item opens the detail route with that item's id, read from the adapter's
        // current data at the tapped position.
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ARouter.getInstance()
                        .build("/sch/indexlistdetail")
                        .withInt("id", mAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        listNoComAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ARouter.getInstance()
                        .build("/sch/indexlistdetail")
                        .withInt("id", listNoComAdapter.getDatas().get(position).getId())
                        .navigation();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        // A tick flips the item's status, sending 1 when it is 0 and 0 for any other value,
        // together with its type_status, id and update_time. On success it reloads the whole day
        // through getGongList.
        mAdapter.setOnCheckListener(new WangIndexListAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                if (mAdapter.getDatas().get(position).getStatus() == 0) {
                    mPresenter.set_calendar_status(1, mAdapter.getDatas().get(position).getType_status(),
                            mAdapter.getDatas().get(position).getId(),
                            mAdapter.getDatas().get(position).getUpdate_time(), new OnRequestListener<String>() {
                                @Override
                                public void onRequestSuccess(String result) {
                                    getGongList();
                                }
                            });
                }else{
                    mPresenter.set_calendar_status(0, mAdapter.getDatas().get(position).getType_status(),
                            mAdapter.getDatas().get(position).getId(),
                            mAdapter.getDatas().get(position).getUpdate_time(), new OnRequestListener<String>() {
                                @Override
                                public void onRequestSuccess(String result) {
                                    getGongList();
                                }
                            });
                }
            }
        });
        // Same toggle-and-reload as the public list, applied to the private adapter's items.
        listNoComAdapter.setOnCheckListener(new WangIndexListComAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                if (listNoComAdapter.getDatas().get(position).getStatus() == 0) {
                    mPresenter.set_calendar_status(1, listNoComAdapter.getDatas().get(position).getType_status(),
                            listNoComAdapter.getDatas().get(position).getId(), listNoComAdapter.getDatas().get(position).getUpdate_time(), new OnRequestListener<String>() {
                                @Override
                                public void onRequestSuccess(String result) {
                                    getGongList();
                                }
                            });
                }else{
                    mPresenter.set_calendar_status(0, listNoComAdapter.getDatas().get(position).getType_status(),
                            listNoComAdapter.getDatas().get(position).getId(), listNoComAdapter.getDatas().get(position).getUpdate_time(), new OnRequestListener<String>() {
                                @Override
                                public void onRequestSuccess(String result) {
                                    getGongList();
                                }
                            });
                }
            }
        });
    }

}
