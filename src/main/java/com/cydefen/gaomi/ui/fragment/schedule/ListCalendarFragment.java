/*
 * Shows a month calendar above two child fragments, gongFragment and siFragment, that share one
 * container and are swapped by a radio group. Picking a date stores year, month, day and weekday
 * in fields and in Saver. It then asks UserPresenter.index_list for counts to show on the two
 * radio buttons and passes the same date to both children. When the fragment becomes visible
 * again, getData repeats the request for the stored date and also sets the launcher badge.
 * initView must run first because it creates the presenter, seeds the date fields with today and
 * adds the children.
 */
package com.cydefen.gaomi.ui.fragment.schedule;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.ExpandLinearLayout;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.IndexList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.util.AndroidUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 日程列表——日历
 **/
public class ListCalendarFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener,
        CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    /**
     * Both children are created once with this fragment and kept; addFragment adds them and
     * switchFragment only hides and shows them, so each keeps its state across switches.
     */
    private GongFragment gongFragment = new GongFragment();
    private SiFragment siFragment=new SiFragment();

    @BindView(R.id.bottom_guide)
    RadioGroup bottomGuide;
    @BindView(R.id.rb_gong)
    RadioButton rbGong;
    @BindView(R.id.rb_si)
    RadioButton rbSi;
    @BindView(R.id.calendarView)
    CalendarView monthCalendarView;

    private List<BaseFragment> list;
    /**
     * The child now on screen; switchFragment hides it before showing the new one, and it starts
     * as gongFragment because addFragment hides siFragment.
     */
    private Fragment currentFragment;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout ;
    @BindView(R.id.tab_calendar)
    ExpandLinearLayout mTab_calendar;
    @BindView(R.id.bg)
    ImageView mBg;
    private UserPresenter mPresenter;
    /**
     * The date last chosen, sent with every index_list request; seeded with today in initView and
     * replaced in onCalendarSelect.
     */
    private int years;
    private int months;
    private int days;
    private String weeks;

    @Override
    public void initView() {


        mTab_calendar.bindExpandButton(findView(R.id.bg), R.mipmap.sch_bg, R.mipmap.sch_bg);
        mTab_calendar.setLimitHeight(200);

        list = new ArrayList<>();
        list.add(gongFragment);
        list.add(siFragment);
        currentFragment = gongFragment;
        bottomGuide.setOnCheckedChangeListener(this);
        monthCalendarView.setOnCalendarSelectListener(this);
        // Adds both children in one transaction; switching afterwards only toggles visibility.
        addFragment();

        // 初始时间
        mPresenter = new UserPresenter(this);
        years = AndroidUtil.getYear();
        months = AndroidUtil.getMonth();
        days =  AndroidUtil.getDay();
        weeks = AndroidUtil.getWeek();
        // Today's date is copied into Saver so the values held there match these fields before any
        // date is picked.
        Saver.setYears(years);
        Saver.setMonths(months);
        Saver.setDays(days);
        Saver.setWeek(weeks);

        // 刷新
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a one-second delay it navigates to the /home/index route, shows a toast
                // and calls setRefreshing(false); without that last call the pull indicator would
                // keep spinning.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ARouter.getInstance().build("/home/index").navigation();
                        SmartToast.show("刷新完成");
                        //加载完数据设置为不刷新状态，将下拉进度收起来
                        refreshLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_list_calendar;
    }

    @Override
    public void initData() {

    }



    /**
     * 日程
     **/
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment is shown, not when it is hidden, and uses the stored
        // fields, so it reloads the last chosen date rather than today.
        if (!hidden) {
            getData();
        }
    }

    private void getData() {
        Log.e("times", "当前时间" + years + "年" + months + "月" + days + "日周" + weeks);
        // The year is sent as a String while month and day go as ints.
        mPresenter.index_list(String.valueOf(years), months, days,weeks, new OnRequestListener<IndexList>() {
            @Override
            public void onRequestSuccess(IndexList list) {
                rbGong.setText("公事(" + list.getNum() + "/" + list.getCount() + ")");
                rbSi.setText("私事(" + list.getNums() + "/" + list.getCounts() + ")");
                // The badge shows the sum of both first counts, e.g. num 2 and nums 3 give a badge
                // of 5.
                ShortcutBadger.applyCount(getActivity(), list.getNum()+ list.getNums());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only when the host activity is finishing are all views removed from its decor view and
        // finish called on it.
        if (getActivity().isFinishing()) {
            ((ViewGroup) getActivity().getWindow().getDecorView()).removeAllViews();
            super.getActivity().finish();
        }
    }

    @OnClick(R.id.btn_float)
    public void onClick(View view) {
        switch (view.getId()) {
            // btn_float is the only handled id; it opens the /sch/add route.
            case R.id.btn_float: {
                ARouter.getInstance().build("/sch/add").navigation();
                break;
            }
        }
    }

    public void addFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // siFragment is hidden in the same commit, so only gongFragment is visible at first,
        // matching currentFragment.
        transaction.add(R.id.rl_container, gongFragment);
        transaction.add(R.id.rl_container, siFragment);
        transaction.hide(siFragment);
        transaction.commit();
    }

    public void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Hiding the old child before recording the new one keeps currentFragment equal to what is
        // visible.
        transaction.hide(currentFragment);
        transaction.show(fragment);
        currentFragment = fragment;
        transaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves the shown child unchanged.
        switch (checkedId) {
            case R.id.rb_gong: {
                switchFragment(gongFragment);
                break;
            }
            case R.id.rb_si: {
                switchFragment(siFragment);
                break;
            }
        }
    }

    public void toToday() {
        // Moves the calendar back to the current date and tells both children to do the same.
        monthCalendarView.scrollToCurrent();
        siFragment.toToday();
        gongFragment.toToday();
    }
     @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

     /**
      * 选择日期
      */
     @Override
     public void onCalendarSelect(Calendar calendar, boolean isClick) {

        //判断当前日期是周几
         weeks = AndroidUtil.getWeek(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
         //时间
         years = calendar.getYear();
         // The weekday is looked up from an unpadded string, so month 3 and day 5 give the suffix
         // -3-5.
         months = calendar.getMonth();
         days = calendar.getDay();

         Log.e("times", "切换时间" + calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日周" + weeks);
         Saver.setYears(calendar.getYear());
         Saver.setWeek(weeks);
         Saver.setMonths(calendar.getMonth());
         Saver.setDays(calendar.getDay());

         // Month and day are padded to two digits: month 3 with day 12 gives the suffix -03-12,
         // and month 11 with day 4 gives -11-04.
         if (months < 10 && days < 10) {
             Saver.setTaskTime(years + "-0" + calendar.getMonth() + "-0" + days);
         } else if (months < 10 && days >= 10) {
             Saver.setTaskTime(years + "-0" + calendar.getMonth() + "-" + days);
         } else if (months >= 10 && days < 10) {
             Saver.setTaskTime(years + "-" + calendar.getMonth() + "-0" + days);
         } else {
             Saver.setTaskTime(years + "-" + calendar.getMonth() + "-" + days);
         }
         ((TextView) getActivity().findViewById(R.id.tv_time)).setText(years + "年" + calendar.getMonth() + "月");
         // Same request as getData, but this success handler leaves the launcher badge untouched.
         mPresenter.index_list(String.valueOf(years), months, days, weeks, new OnRequestListener<IndexList>() {
             @SuppressLint("SetTextI18n")
             @Override
             public void onRequestSuccess(IndexList list) {
                 rbGong.setText("公事(" + list.getNum() + "/" + list.getCount() + ")");
                 rbSi.setText("私事(" + list.getNums() + "/" + list.getCounts() + ")");
             }
         });
         // Both children get the same date so their lists follow the calendar.
         gongFragment.getClickData(years, months, days, weeks);
         siFragment.getClickData(years, months, days, weeks);

     }

    @Override
    public void onYearChange(int year) {

    }

}
