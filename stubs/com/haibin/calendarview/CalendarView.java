// Stand-in for haibin CalendarView (not served): a month grid of days with scheme marks, month paging and a month-of-year picker.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange, because it has no date range to leave;
         * haibin CalendarView calls it when a day outside its set range is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final int SELECTED_COLOR = 0xFF637BFF;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private int mYear;
    private int mMonth;
    private boolean mYearMode;
    private Calendar mSelected;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnYearChangeListener mYearListener;
    private final TextView mTitle;
    private final LinearLayout mWeekRow;
    private final TextView[] mDayCells = new TextView[42];
    private final LinearLayout mDays;
    private final LinearLayout mMonths;

    /**
     * This stub passes attrs only to LinearLayout and reads none of the library's own XML
     * attributes, such as the custom month view class, which haibin CalendarView reads and draws
     * with.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mYear = mCurYear;
        mMonth = mCurMonth;
        mSelected = newCalendar(mCurYear, mCurMonth, mCurDay);

        LinearLayout header = new LinearLayout(context);
        TextView prev = cell(header, "‹");
        mTitle = cell(header, "");
        TextView next = cell(header, "›");
        // Months change here only through the header arrows; haibin CalendarView also pages
        // between months by swiping.
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                page(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                page(1);
            }
        });
        addView(header);

        mWeekRow = new LinearLayout(context);
        for (String w : WEEK) {
            cell(mWeekRow, w).setTextColor(Color.GRAY);
        }
        addView(mWeekRow);

        mDays = new LinearLayout(context);
        mDays.setOrientation(VERTICAL);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                final TextView day = cell(row, "");
                day.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(newCalendar(mYear, mMonth, (Integer) v.getTag()), true);
                    }
                });
                mDayCells[r * 7 + c] = day;
            }
            mDays.addView(row);
        }
        addView(mDays);

        mMonths = new LinearLayout(context);
        mMonths.setOrientation(VERTICAL);
        for (int r = 0; r < 3; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 1; c <= 4; c++) {
                final int month = r * 4 + c;
                cell(row, month + "月").setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMonth = month;
                        mYearMode = false;
                        render();
                    }
                });
            }
            mMonths.addView(row);
        }
        addView(mMonths);
        render();
    }

    private TextView cell(LinearLayout row, String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setMinHeight((int) (44 * getResources().getDisplayMetrics().density));
        row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    private Calendar newCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar scheme = mSchemes.get(calendar.toString());
        return scheme != null ? scheme : calendar;
    }

    /** Moves one month (or one year in the month-of-year picker) back or forth. */
    private void page(int step) {
        int oldYear = mYear;
        if (mYearMode) {
            mYear += step;
        } else {
            mMonth += step;
            if (mMonth < 1 || mMonth > 12) {
                mYear += step;
                mMonth = mMonth < 1 ? 12 : 1;
            }
        }
        render();
        if (mYear != oldYear && mYearListener != null) {
            mYearListener.onYearChange(mYear);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mYearMode = false;
        render();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void render() {
        mWeekRow.setVisibility(mYearMode ? GONE : VISIBLE);
        mDays.setVisibility(mYearMode ? GONE : VISIBLE);
        mMonths.setVisibility(mYearMode ? VISIBLE : GONE);
        mTitle.setText(mYearMode ? mYear + "年" : mYear + "年" + mMonth + "月");
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mYear, mMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 42; i++) {
            TextView tv = mDayCells[i];
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                tv.setText("");
                tv.setBackground(null);
                tv.setClickable(false);
                continue;
            }
            tv.setTag(day);
            tv.setClickable(true);
            Calendar calendar = newCalendar(mYear, mMonth, day);
            boolean selected = calendar.toString().equals(mSelected.toString());
            boolean today = mYear == mCurYear && mMonth == mCurMonth && day == mCurDay;
            SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(day));
            StringBuilder titles = new StringBuilder();
            for (Calendar.Scheme scheme : calendar.getSchemes()) {
                titles.append(scheme.text).append('\n');
            }
            tv.setContentDescription(titles.length() > 0 ? titles.toString().trim() : null);
            // Each scheme adds a dot in its colour under the day number (at most three).
            for (int s = 0; s < calendar.getSchemes().size() && s < 3; s++) {
                text.append(s == 0 ? "\n•" : "•");
                text.setSpan(new ForegroundColorSpan(calendar.getSchemes().get(s).color), text.length() - 1,
                        text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new RelativeSizeSpan(0.8f), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(text);
            tv.setTextColor(selected ? Color.WHITE : today ? SELECTED_COLOR : Color.BLACK);
            if (selected || calendar.getSchemeColor() != 0) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(selected ? SELECTED_COLOR : calendar.getSchemeColor());
                tv.setBackground(bg);
            } else {
                tv.setBackground(null);
            }
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    /** Shows the twelve months of year; picking one shows that month's days. */
    public void showYearSelectLayout(int year) {
        int oldYear = mYear;
        mYear = year;
        mYearMode = true;
        render();
        if (year != oldYear && mYearListener != null) {
            mYearListener.onYearChange(year);
        }
    }

    /** Shows this month and selects today. */
    public void scrollToCurrent() {
        select(newCalendar(mCurYear, mCurMonth, mCurDay), false);
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    /** Replaces all scheme marks; keys are Calendar.toString() of each marked day. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes;
        render();
    }
}
