/*
 * Builds a date picker in code from three NumberPickers for year, month and day, with a text line
 * showing the lunar date that Lauar.getLunars returns. Any picker change runs update(), which
 * first resizes the day range to the chosen month and then rewrites the lunar line. initCalendar
 * moves the pickers to today once the views exist.
 */
package com.cydefen.gaomi.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cydefen.gaomi.util.Lauar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 公历/农历日历对话框: pick a Gregorian date and read its lunar date below it.
 */
public class DialogGLC extends Dialog {

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private TextView mTv_lunar;

    public DialogGLC(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout pickers = new LinearLayout(context);
        yearPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        dayPicker = new NumberPicker(context);
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                update();
            }
        };
        NumberPicker[] all = {yearPicker, monthPicker, dayPicker};
        for (NumberPicker picker : all) {
            // Blocks the pickers' text fields from focus, so values change only by scrolling and
            // no keyboard opens.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(listener);
            pickers.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        yearPicker.setMinValue(1901);
        yearPicker.setMaxValue(2099);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // The day maximum is left to update(), which sets it from the chosen month.
        dayPicker.setMinValue(1);
        root.addView(pickers);

        mTv_lunar = new TextView(context);
        mTv_lunar.setId(android.R.id.message);
        mTv_lunar.setGravity(Gravity.CENTER);
        mTv_lunar.setTextSize(16);
        mTv_lunar.setPadding(0, pad, 0, pad);
        root.addView(mTv_lunar);

        TextView mTv_ok = new TextView(context);
        mTv_ok.setId(android.R.id.button1);
        mTv_ok.setText("确定");
        mTv_ok.setTextSize(16);
        mTv_ok.setTextColor(Color.parseColor("#3F8CFF"));
        mTv_ok.setGravity(Gravity.CENTER);
        mTv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(mTv_ok);
        setContentView(root);
    }

    /**
     * 初始化为今天; call after show().
     */
    public void initCalendar() {
        // The pickers only exist after onCreate, which show() triggers; before that these fields
        // are null.
        Calendar today = Calendar.getInstance();
        yearPicker.setValue(today.get(Calendar.YEAR));
        monthPicker.setValue(today.get(Calendar.MONTH) + 1);
        // The first update sets the day range for today's month before the day is set, since
        // NumberPicker clamps setValue to its range; the second writes the lunar text for the full
        // date.
        update();
        dayPicker.setValue(today.get(Calendar.DAY_OF_MONTH));
        update();
    }

    private void update() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        // Month is 1-based in the picker and 0-based in GregorianCalendar; shrinking the range
        // pulls a larger day down, e.g. day 31 becomes 28 when February 2021 is chosen.
        dayPicker.setMaxValue(new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
        // Year, month and day go to Lauar.getLunars as decimal strings.
        mTv_lunar.setText("农历 " + Lauar.getLunars(String.valueOf(year), String.valueOf(month), String.valueOf(dayPicker.getValue())));
    }
}
