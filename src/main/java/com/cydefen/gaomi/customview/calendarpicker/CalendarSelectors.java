/*
 * Builds a bottom popup on the first show and reuses it on later shows. The popup has a cancel,
 * never-ends and confirm bar above three pickers for year, month and day. Each picker value is a
 * 0-based index into its labels: years start at the current year, and every year or month change
 * rebuilds the day labels for that month. Confirm turns the indexes into labelled strings through
 * toMap, while never-ends sends an empty map; both call Saver.setId and dismiss first, and cancel
 * only dismisses.
 */
package com.cydefen.gaomi.customview.calendarpicker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cydefen.gaomi.base.Saver;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * 结束日期选择 (年/月/日) or 永不结束: Saver.setId(0) with "year", "month", "day" ("Y年", "M月",
 * "D日") for a date, Saver.setId(1) for 永不结束.
 */
public class CalendarSelectors {

    /**
     * Number of selectable years, counted from the year the popup is first built: 30 gives
     * firstYear through firstYear + 29.
     */
    private static final int YEARS = 30;

    private final Activity activity;
    private final ICalendarSelectorCallBack callBack;
    private PopupWindow popupWindow;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    /**
     * Calendar year at year-picker index 0, set in build; every index-to-year conversion adds the
     * picker value to it.
     */
    private int firstYear;

    /**
     * type: 0, the only value callers pass, starts on a date.
     */
    public CalendarSelectors(Activity activity, int type, ICalendarSelectorCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    /**
     * Days in a month (1-based) of a year, leap years included.
     */
    static int daysInMonth(int year, int month) {
        // GregorianCalendar months are 0-based, hence month - 1. For example daysInMonth(2024, 2)
        // asks for February 2024 and returns 29, while 2023 gives 28.
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Turns a 1-based date into the labelled strings the callback receives, e.g. (2027, 3, 9)
     * gives "2027年", "3月" and "9日".
     */
    static HashMap<String, String> toMap(int year, int month, int day) {
        HashMap<String, String> map = new HashMap<>();
        map.put("year", year + "年");
        map.put("month", month + "月");
        map.put("day", day + "日");
        return map;
    }

    public void show(View anchor) {
        // Built lazily once, so later shows keep the last picked values and the year range fixed
        // at the first show.
        if (popupWindow == null) {
            build();
        }
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void build() {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView mTv_cancel = button(android.R.id.button2, "取消", density);
        TextView mTv_never = button(android.R.id.button3, "永不结束", density);
        mTv_never.setGravity(Gravity.CENTER);
        TextView mTv_ok = button(android.R.id.button1, "确定", density);
        bar.addView(mTv_cancel);
        // Zero width with weight 1 makes the middle button take all space left between cancel and
        // confirm, with its text centred there.
        bar.addView(mTv_never, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(mTv_ok);
        root.addView(bar);

        LinearLayout pickers = new LinearLayout(activity);
        pickers.setGravity(Gravity.CENTER);
        yearPicker = new NumberPicker(activity);
        monthPicker = new NumberPicker(activity);
        dayPicker = new NumberPicker(activity);
        NumberPicker[] all = {yearPicker, monthPicker, dayPicker};
        for (NumberPicker picker : all) {
            // Blocking descendant focus keeps each picker's inner edit field from taking focus and
            // raising the keyboard.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            pickers.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(pickers);

        Calendar today = Calendar.getInstance();
        firstYear = today.get(Calendar.YEAR);
        String[] years = new String[YEARS];
        for (int i = 0; i < YEARS; i++) {
            years[i] = (firstYear + i) + "年";
        }
        CalendarSelector.setValues(yearPicker, years);
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = (i + 1) + "月";
        }
        CalendarSelector.setValues(monthPicker, months);
        // Calendar.MONTH is 0-based, which matches the index of its label, e.g. March is 2 and
        // shows "3月".
        monthPicker.setValue(today.get(Calendar.MONTH));
        // Day labels depend on the selected year and month, so they are filled after both pickers
        // have values and before the day is set. Today's day always fits because the current month
        // is selected.
        fillDays();
        dayPicker.setValue(today.get(Calendar.DAY_OF_MONTH) - 1);

        // Example: moving from 2024 to 2025 while February is selected shrinks the day labels from
        // 29 to 28 entries.
        NumberPicker.OnValueChangeListener dayUpdater = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDays();
            }
        };
        yearPicker.setOnValueChangedListener(dayUpdater);
        monthPicker.setOnValueChangedListener(dayUpdater);
        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        mTv_never.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Saver.setId(1);
                popupWindow.dismiss();
                callBack.transmitPeriod(new HashMap<String, String>());
            }
        });
        mTv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Saver.setId(0);
                popupWindow.dismiss();
                // With firstYear 2024, year index 3, month index 0 and day index 14, the map holds
                // "2027年", "1月" and "15日".
                callBack.transmitPeriod(toMap(firstYear + yearPicker.getValue(), monthPicker.getValue() + 1, dayPicker.getValue() + 1));
            }
        });

        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private TextView button(int id, String text, float density) {
        TextView view = new TextView(activity);
        view.setId(id);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#3F8CFF"));
        int pad = (int) (16 * density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void fillDays() {
        // The month index is shifted to 1-based because daysInMonth expects it that way.
        int days = daysInMonth(firstYear + yearPicker.getValue(), monthPicker.getValue() + 1);
        String[] names = new String[days];
        for (int i = 0; i < days; i++) {
            names[i] = (i + 1) + "日";
        }
        CalendarSelector.setValues(dayPicker, names);
    }

    public interface ICalendarSelectorCallBack {
        void transmitPeriod(HashMap<String, String> map);
    }
}
