/*
 * On first show, builds a bottom popup with cancel and confirm texts, a 新历/农历 radio pair, and
 * month and day NumberPickers whose values are 0-based indexes into their displayed name arrays.
 * The type field decides which names fill both pickers. Changing the radio refills both pickers
 * and changing the month refills the days, each refill keeping the old index where it still fits.
 * Confirm dismisses the popup and passes the 1-based month and day through toMap to the callback.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.util.Lauar;

import java.util.Calendar;
import java.util.HashMap;

/**
 * 生日选择 (月/日): 新历 or 农历; stores the choice with Saver.setId (0 新历, 1 农历) and hands back
 * "month" and "day", e.g. "3月"/"15日" or "三月"/"十五".
 */
public class CalendarSelector {

    /**
     * February has 29 entries so a leap-day birthday can be chosen.
     */
    private static final int[] SOLAR_DAYS = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    private final Activity activity;
    private final ICalendarSelectorCallBack callBack;
    /** 0 新历, 1 农历 */
    private int type;
    private PopupWindow popupWindow;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public CalendarSelector(Activity activity, int type, ICalendarSelectorCallBack callBack) {
        this.activity = activity;
        this.type = type;
        this.callBack = callBack;
    }

    /**
     * Month and day texts as handed back for calendar type 0 (新历) or 1 (农历); month and day are
     * 1-based.
     */
    static HashMap<String, String> toMap(int type, int month, int day) {
        HashMap<String, String> map = new HashMap<>();
        // Type 0 builds the texts here from the numbers; any other type takes both names from
        // Lauar.
        map.put("month", type == 0 ? month + "月" : Lauar.monthName(month));
        map.put("day", type == 0 ? day + "日" : Lauar.dayName(day));
        return map;
    }

    public void show(View anchor) {
        // Built once and kept, so a later show reopens with the last picked month, day and type.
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
        TextView mTv_ok = button(android.R.id.button1, "确定", density);
        RadioGroup group = new RadioGroup(activity);
        group.setOrientation(RadioGroup.HORIZONTAL);
        group.setGravity(Gravity.CENTER);
        final RadioButton mRb_solar = new RadioButton(activity);
        mRb_solar.setId(android.R.id.text1);
        mRb_solar.setText("新历");
        final RadioButton mRb_lunar = new RadioButton(activity);
        mRb_lunar.setId(android.R.id.text2);
        mRb_lunar.setText("农历");
        group.addView(mRb_solar);
        group.addView(mRb_lunar);
        bar.addView(mTv_cancel);
        bar.addView(group, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(mTv_ok);
        root.addView(bar);

        LinearLayout pickers = new LinearLayout(activity);
        pickers.setGravity(Gravity.CENTER);
        monthPicker = new NumberPicker(activity);
        dayPicker = new NumberPicker(activity);
        // Blocking descendant focus keeps the pickers' text fields from taking focus and raising
        // the soft keyboard.
        monthPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        dayPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        pickers.addView(monthPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(dayPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(pickers);

        Calendar today = Calendar.getInstance();
        // The month range must exist before today's month index is set, and days are filled after
        // it so their count follows that month.
        fillMonths();
        monthPicker.setValue(today.get(Calendar.MONTH));
        fillDays();
        // Today's day as an index clamped to the filled range, e.g. the 31st under the lunar
        // type's 30 days gives min(30, 29) = 29.
        dayPicker.setValue(Math.min(today.get(Calendar.DAY_OF_MONTH) - 1, dayPicker.getMaxValue()));
        (type == 0 ? mRb_solar : mRb_lunar).setChecked(true);

        // Listeners are attached only after the initial radio check, so that check triggers no
        // refill.
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDays();
            }
        });
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked radio id sets the type; the month index is kept while both pickers
                // get names for the new calendar.
                type = checkedId == mRb_lunar.getId() ? 1 : 0;
                fillMonths();
                fillDays();
            }
        });
        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        mTv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is saved before the callback; picker indexes are 0-based, so each is
                // raised by one for toMap.
                Saver.setId(type);
                popupWindow.dismiss();
                callBack.transmitPeriod(toMap(type, monthPicker.getValue() + 1, dayPicker.getValue() + 1));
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
        // setTextSize without a unit takes sp; padding is 16 dp truncated to pixels.
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#3F8CFF"));
        int pad = (int) (16 * density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void fillMonths() {
        String[] names = new String[12];
        for (int i = 0; i < 12; i++) {
            // Only the month entry of the map is read.
            names[i] = toMap(type, i + 1, 1).get("month");
        }
        setValues(monthPicker, names);
    }

    private void fillDays() {
        // Solar day counts come from the table for the selected month index; every lunar month
        // gets 30.
        int days = type == 0 ? SOLAR_DAYS[monthPicker.getValue()] : 30;
        String[] names = new String[days];
        for (int i = 0; i < days; i++) {
            names[i] = toMap(type, 1, i + 1).get("day");
        }
        setValues(dayPicker, names);
    }

    static void setValues(NumberPicker picker, String[] values) {
        int value = picker.getValue();
        // Displayed values are cleared before the range changes, so the old, shorter array never
        // has to cover a wider new range, e.g. growing from 29 days to 31.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // The old index is kept when it fits, else clamped: day index 30 (the 31st) moved to
        // February's 29 entries becomes 28.
        picker.setValue(Math.min(value, values.length - 1));
        picker.setWrapSelectorWheel(true);
    }

    public interface ICalendarSelectorCallBack {
        void transmitPeriod(HashMap<String, String> map);
    }
}
