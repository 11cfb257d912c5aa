/*
 * Lets the user pick when a schedule task happens and returns the choice to the caller as an
 * activity result. The date comes from the calendar view through onCalendarSelect, the repeat mode
 * from a popup that sets task_type and task_time, the end date from a CalendarSelectors dialog
 * through transmitPeriod, and the reminder from a checkbox plus an hour-minute picker. These
 * handlers all write the shared fields task_type, task_time, expiration_date, push_status and
 * push_time. The title bar's right button packs those fields into the result Intent. push_status
 * and push_time arrive from the launching Intent through ARouter injection in initView, and
 * initData uses them to set up the reminder row.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.SchMonthAdapter;
import com.cydefen.gaomi.adapter.SchWeekAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.customview.calendarpicker.CalendarSelector;
import com.cydefen.gaomi.customview.calendarpicker.CalendarSelectors;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.SchWeekList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.util.AndroidUtil;
import com.cydefen.gaomi.util.Lauar;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/sch/setdate")
public class SchSetTimeActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarSelector.ICalendarSelectorCallBack, CalendarSelectors.ICalendarSelectorCallBack {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.calendarView)
    CalendarView mCvCalendar;
    @BindView(R.id.rb_repect_set)
    RadioButton mRb_repeat_set;
    @BindView(R.id.rb_choose_date)
    RadioButton mRb_choose_date;
    @BindView(R.id.cb_task_notice)
    CheckBox mCb_task_notice;
    @BindView(R.id.bottom_guide)
    RadioGroup bottomGuide;
    @BindView(R.id.tab_choose_date)
    LinearLayout mTab_choose_date;
    @BindView(R.id.tab_repect_set)
    LinearLayout mTab_repeat_set;
    @BindView(R.id.tv_task_time)
    TextView mTv_task_time;
    @BindView(R.id.tv_repeat_type)
    TextView mTv_repeat_type;
    @BindView(R.id.tv_expiration_date)
    TextView mTv_expiration_date;
    @BindView(R.id.tv_push_time)
    TextView mTv_push_time;
    private CustomPopupWindow mRepeatTypePop;
    private CustomPopupWindow mExpirationDatePop;

    private UserPresenter mPresenter;
    /**
     * Reminder flag: 0 means off, and it becomes 1 when a push time is picked. It is injected from
     * the Intent extra of the same name and sent back in the result.
     */
    @Autowired
    int push_status;
    /**
     * Sent back as task_time, and its form depends on task_type: a yyyy-MM-dd date for one-off and
     * solar yearly tasks, a lunar label for lunar yearly tasks, or a comma list of selected grid
     * items for weekly and monthly tasks.
     */
    private String task_time;
    /**
     * Reminder time text as built by AndroidUtil.getTimebyHour. It is injected from the Intent and
     * returned unchanged unless a new time is picked.
     */
    @Autowired
    String push_time;
    /**
     * "0" stands for no end date in the confirm handler of initOverTimePop. transmitPeriod
     * replaces it with a dash-separated date or with the never-ending text.
     */
    private String expiration_date = "0";
    /**
     * Repeat mode sent back as task_type: 1 every day, 2 weekly, 3 monthly, 4 yearly by solar
     * date, 5 yearly by lunar date, and 6 the selected day only, which is the starting value.
     */
    private int task_type = 6;
    /**
     * Starts at the current moment. onCalendarSelect moves it to the picked day, and
     * initRepeatTypePop reads it to label the two yearly options.
     */
    private Calendar mSelectedCalendar = Calendar.getInstance();
    private SchWeekAdapter schWeekAdapter;
    @BindView(R.id.recycler_week)
    RecyclerView mGrid_week;
    @BindView(R.id.recycler_month)
    RecyclerView mGrid_month;
    private SchMonthAdapter schMonthAdapter;
    @BindView(R.id.tv_current_time)
    TextView mTv_current_time;
    private Map<Integer, Integer> mSelectedItem = new HashMap<>();
    private StringBuilder ids = new StringBuilder();
    private CalendarSelectors mCalendarSelector;


    @Override
    public void initView() {

        // This must run before anything reads push_status or push_time, because it fills both from
        // the Intent extras.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);
        mCvCalendar.setOnCalendarSelectListener(this);
        mPresenter = new UserPresenter(this);
        schWeekAdapter = new SchWeekAdapter(this);
        schMonthAdapter = new SchMonthAdapter(this);
        // The activity is handed to CalendarSelectors as its callback object, and transmitPeriod
        // is the callback method it implements to receive the chosen end date.
        mCalendarSelector = new CalendarSelectors(this, 0, this);
        initWeekRecyclerView();
        initListener();
    }

    private void initListener() {
        // Matches the push time row to the checkbox's current state. initData later sets both
        // again from push_status.
        if (mCb_task_notice.isChecked() == false) {
            mTv_push_time.setVisibility(View.GONE);
        } else {
            mTv_push_time.setVisibility(View.VISIBLE);
        }
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View view) {
                // For weekly and monthly modes, task_time is rebuilt from the grid items whose
                // status is 1, each followed by a comma: items with task_time "1" and "3" give
                // "1,3,". With nothing selected it becomes empty, and other modes send task_time
                // as last set.
                if (task_type == 2) {
                    task_time = "";
                    for (int i = 0; i < schWeekAdapter.getDatas().size(); i++) {
                        if (schWeekAdapter.getItem(i).getStatus() == 1) {
                            task_time = task_time + (schWeekAdapter.getItem(i).getTask_time()) + ",";
                        }
                    }
                } else if (task_type == 3) {
                    task_time = "";
                    for (int i = 0; i < schMonthAdapter.getDatas().size(); i++) {
                        if (schMonthAdapter.getItem(i).getStatus() == 1) {
                            task_time = task_time + schMonthAdapter.getItem(i).getTask_time() + ",";
                        }
                    }
                }
                // All five values travel in one Intent with RESULT_OK. Leaving through the left
                // button finishes without setting a result here.
                Intent intent = new Intent();
                intent.putExtra("push_status", push_status);
                intent.putExtra("push_time", push_time);
                intent.putExtra("task_time", task_time);
                intent.putExtra("task_type", task_type);
                intent.putExtra("expiration_date", expiration_date);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mCb_task_notice.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // A click that checks the box is undone at once and the time picker opens instead.
                // Only the picker's onTimeSelect checks the box, so cancelling the picker leaves
                // the reminder off.
                if (mCb_task_notice.isChecked() == true) {
                    mCb_task_notice.setChecked(false);
                    taskNoticeTimer();
                } else {
                    // Turning the reminder off hides and clears the row and sets push_status to 0.
                    // The push_time field keeps its last value and is still put in the result.
                    mTv_push_time.setVisibility(View.GONE);
                    mTv_push_time.setText("");
                    push_status = 0;
                }
            }
        });
    }

    @Override
    public void initData() {
        // task_time starts as today's date in yyyy-MM-dd, so a task with no date picked is
        // returned as a one-off for today.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        task_time = sdf.format(new Date());
        mTv_task_time.setText(sdf.format(new Date()));
        mTv_current_time.setText(AndroidUtil.getYear() + "-" + AndroidUtil.getMonth() + "-");
        // Any push_status other than 0 counts as the reminder being on.
        if (push_status == 0) {
            mCb_task_notice.setChecked(false);
            mTv_push_time.setVisibility(View.GONE);
        } else {
            mCb_task_notice.setChecked(true);
            mTv_push_time.setVisibility(View.VISIBLE);
        }
        mTv_push_time.setText(push_time);
        // Two requests load the grids: a second argument of 1 fills the weekly adapter and 2 fills
        // the monthly one. Each callback replaces its adapter's data when its response arrives.
        mPresenter.calendar_status(0, 1, new OnRequestListener<List<SchWeekList>>() {
            @Override
            public void onRequestSuccess(List<SchWeekList> data) {
                schWeekAdapter.setDatas(data);
            }
        });
        mPresenter.calendar_status(0, 2, new OnRequestListener<List<SchWeekList>>() {
            @Override
            public void onRequestSuccess(List<SchWeekList> data) {
                schMonthAdapter.setDatas(data);
            }
        });
    }

    @OnClick({R.id.rb_choose_date, R.id.rb_repect_set, R.id.tv_expiration_date, R.id.tv_repeat_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two radio buttons only switch which tab layout is shown; they leave task_type
            // unchanged.
            case R.id.rb_choose_date:
                mTab_choose_date.setVisibility(View.VISIBLE);
                mTab_repeat_set.setVisibility(View.GONE);
                break;
            case R.id.rb_repect_set:
                mTab_choose_date.setVisibility(View.GONE);
                mTab_repeat_set.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_expiration_date:
                // The selector opens for the end date, and its result comes back in
                // transmitPeriod.
                mCalendarSelector.show(mTv_expiration_date);
                break;
            case R.id.tv_repeat_type:
                // The popup is rebuilt on every tap so its two yearly labels use the selected
                // date and its lunar date.
                initRepeatTypePop();
                mRepeatTypePop.showCenter(R.layout.activity_sch_set_time);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new popup on each call and labels the two yearly options from mSelectedCalendar.
     * Each option sets task_type, updates the labels, shows only the grid its mode needs and
     * dismisses the popup.
     */
    private void initRepeatTypePop() {
        mRepeatTypePop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_repeat_type)
                .builder();
        final TextView mTv_new_calendar = (TextView) mRepeatTypePop.getItemView(R.id.tv_new_calendar);
        final TextView mTv_lunar_calendar = (TextView) mRepeatTypePop.getItemView(R.id.tv_lunar_calendar);
        TextView mTv_every_day = (TextView) mRepeatTypePop.getItemView(R.id.tv_every_day);
        TextView mTv_weekly = (TextView) mRepeatTypePop.getItemView(R.id.tv_weekly);
        TextView mTv_month = (TextView) mRepeatTypePop.getItemView(R.id.tv_per_month);
        TextView mTv_only_once = (TextView) mRepeatTypePop.getItemView(R.id.tv_one);
        final String selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(mSelectedCalendar.getTime());
        mTv_new_calendar.setText("每年(" + selectedDate + ")");
        // Lauar.getLunars receives year, month and day as strings. The month is shifted by one
        // because java.util.Calendar counts months from 0.
        mTv_lunar_calendar.setText("每年(" + Lauar.getLunars(String.valueOf(mSelectedCalendar.get(Calendar.YEAR)), String.valueOf(mSelectedCalendar.get(Calendar.MONTH) + 1), String.valueOf(mSelectedCalendar.get(Calendar.DAY_OF_MONTH))) + ")");
        mTv_new_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                task_type = 4;
                // Solar yearly mode stores the plain yyyy-MM-dd date rather than the label text.
                task_time = selectedDate;
                mTv_repeat_type.setText(mTv_new_calendar.getText().toString().trim());
                mTv_task_time.setText(mTv_new_calendar.getText().toString().trim());
                mRepeatTypePop.dismiss();
                mTv_lunar_calendar.setText("");
                mGrid_week.setVisibility(View.GONE);
                mGrid_month.setVisibility(View.GONE);
            }
        });
        mTv_lunar_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                task_type = 5;
                // substring(3, length - 1) strips the three leading characters 每年( and the closing
                // parenthesis, so a label 每年(X) stores X. The text has to be read here, before the
                // setText("") below clears it.
                task_time = mTv_lunar_calendar.getText().toString().trim().substring(3, mTv_lunar_calendar.getText().toString().trim().length() - 1);
                mTv_repeat_type.setText(mTv_lunar_calendar.getText().toString().trim());
                mTv_task_time.setText(mTv_lunar_calendar.getText().toString().trim());
                mRepeatTypePop.dismiss();
                mTv_lunar_calendar.setText("");
                mGrid_week.setVisibility(View.GONE);
                mGrid_month.setVisibility(View.GONE);
            }
        });
        mTv_every_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every-day mode leaves task_time as it was, so the result carries whatever date
                // was last set.
                task_type = 1;
                mTv_repeat_type.setText("每天");
                mTv_task_time.setText("每天");
                mTv_lunar_calendar.setText("");
                mGrid_week.setVisibility(View.GONE);
                mGrid_month.setVisibility(View.GONE);
                mRepeatTypePop.dismiss();
            }
        });
        mTv_only_once.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                task_type = 6;
                mTv_repeat_type.setText("当天");
                // Takes the selected date instead of keeping the previous task_time.
                task_time = selectedDate;
                mRepeatTypePop.dismiss();
                mGrid_month.setVisibility(View.GONE);
            }
        });
        mTv_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Monthly mode shows the 7-column month grid. task_time is only built from its
                // selected items when the title bar's right button is pressed.
                task_type = 3;
                mTv_repeat_type.setText("每月");
                mTv_task_time.setText("每月");
                mRepeatTypePop.dismiss();
                mTv_lunar_calendar.setText("");
                mGrid_week.setVisibility(View.GONE);
                mGrid_month.setVisibility(View.VISIBLE);
            }
        });
        mTv_weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Weekly mode shows the week grid, and as with monthly mode, task_time is
                // assembled from it on confirm.
                task_type = 2;
                mGrid_week.setVisibility(View.VISIBLE);
                mRepeatTypePop.dismiss();
                mRepeatTypePop.dismiss();
                mTv_lunar_calendar.setText("");
                mTv_repeat_type.setText("每周");
                mGrid_month.setVisibility(View.GONE);
            }
        });
    }

    private void initWeekRecyclerView() {
        // Both grids are bound here once, and initData later fills their adapters. Week items sit
        // 4 per row and month items 7 per row.
        mGrid_week.setLayoutManager(new GridLayoutManager(this, 4));
        mGrid_week.setAdapter(schWeekAdapter);
        mGrid_month.setLayoutManager(new GridLayoutManager(this, 7));
        mGrid_month.setAdapter(schMonthAdapter);
    }

    private void initOverTimePop() {
        mExpirationDatePop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_over_time)
                .builder();
        // These two checkboxes are kept opposite to each other by the listeners below.
        final CheckBox Cb_no_finish = (CheckBox) mExpirationDatePop.getItemView(R.id.cb_no_finish);
        final CheckBox Cb_by_date = (CheckBox) mExpirationDatePop.getItemView(R.id.cb_by_date);
        TextView mtv_confirm = (TextView) mExpirationDatePop.getItemView(R.id.tv_confirm);
        mtv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpirationDatePop.dismiss();
            }
        });
        // Whenever cb_no_finish changes, cb_by_date is set to the opposite state.
        Cb_no_finish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    Cb_by_date.setChecked(false);
                } else {
                    Cb_by_date.setChecked(true);
                }
            }
        });
        // The click handlers repeat that pairing for whichever box was tapped. Setting a
        // CompoundButton to the state it already has does not fire its change listener again.
        Cb_no_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Cb_no_finish.isChecked() == true) {
                    Cb_no_finish.setChecked(true);
                    Cb_by_date.setChecked(false);
                } else {
                    Cb_no_finish.setChecked(false);
                    Cb_by_date.setChecked(true);
                }
            }
        });
        Cb_by_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Cb_by_date.isChecked() == true) {
                    Cb_no_finish.setChecked(false);
                    Cb_by_date.setChecked(true);
                } else {
                    Cb_no_finish.setChecked(true);
                    Cb_by_date.setChecked(false);
                }
            }
        });
        // This replaces the dismiss-only listener set above, because a view keeps a single click
        // listener. When cb_no_finish is checked, expiration_date becomes "0". Otherwise the
        // handler only dismisses the popup and shows a toast, leaving expiration_date as it was.
        mtv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Cb_no_finish.isChecked()) {
                    mTv_expiration_date.setText("永不结束");
                    expiration_date = "0";
                    mExpirationDatePop.dismiss();
                } else {
                    mExpirationDatePop.dismiss();
                    SmartToast.show("设置了所选日期");
                }
            }
        });
    }

    /**
     * 推送时间的选择对话框
     */
    public void taskNoticeTimer() {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The same formatted hour-minute text goes to the label and to push_time, and
                // push_status becomes 1, so the result reports an active reminder.
                mTv_push_time.setText(AndroidUtil.getTimebyHour(date));
                push_time = AndroidUtil.getTimebyHour(date);
                push_status = 1;
                mCb_task_notice.setChecked(true);
                mTv_push_time.setVisibility(View.VISIBLE);
            }
        }).setType(new boolean[]{false, false, false, true, true, false})// 只显示时和分
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("选择推送时间")
                .isDialog(true)//是否显示为对话框样式
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCenterLabel(false)
                .build();

        pvTime.show(); //弹出时间选择器
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_sch_set_time;
    }

    /**
     * 选择日期
     *
     * @param calendar
     * @param isClick
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Month and day are zero-padded to two digits, then task_time is taken back from Saver.
        if (calendar.getMonth() < 10 && calendar.getDay() < 10) {
            // For example, month 3 and day 7 fall into this branch and store year-03-07.
            Saver.setTaskTime(calendar.getYear() + "-0" + calendar.getMonth() + "-0" + calendar.getDay());
        } else if (calendar.getMonth() < 10 && calendar.getDay() >= 10) {
            Saver.setTaskTime(calendar.getYear() + "-0" + calendar.getMonth() + "-" + calendar.getDay());
        } else if (calendar.getMonth() >= 10 && calendar.getDay() < 10) {
            Saver.setTaskTime(calendar.getYear() + "-" + calendar.getMonth() + "-0" + calendar.getDay());
        } else {
            Saver.setTaskTime(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
        }
        // task_time is read back from Saver, so it takes the padded form just stored there.
        task_time = Saver.getTaskTime();
        // java.util.Calendar months start at 0 while this calendar reports the first month as 1,
        // hence the minus one. The repeat-type popup reads this value.
        mSelectedCalendar.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        // The label is unpadded: month 3 and day 7 show as year-3-7, while task_time holds
        // year-03-07.
        mTv_task_time.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void transmitPeriod(HashMap<String, String> hashMap) {
        // When Saver.getId() is 0, the year, month and day strings are joined, their 年 and 月
        // suffixes become dashes and 日 is removed: values "X年", "3月" and "7日" give "X-3-7". Any
        // other id takes the never-ending branch.
        if (Saver.getId() == 0) {
            expiration_date = hashMap.get("year") + hashMap.get("month") + hashMap.get("day");
            expiration_date = expiration_date.replaceAll("年", "-");
            expiration_date = expiration_date.replaceAll("月", "-");
            expiration_date = expiration_date.replaceAll("日", "");
            mTv_expiration_date.setText(expiration_date);
        } else {
            // This branch stores the never-ending text itself in expiration_date. The confirm
            // handler in initOverTimePop stores "0" for that same label.
            expiration_date = "永不结束";
            mTv_expiration_date.setText(expiration_date);
        }
    }
}
