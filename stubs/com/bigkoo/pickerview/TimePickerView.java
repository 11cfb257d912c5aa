// Stand-in for Android-PickerView's TimePickerView (not served): a date/time picker dialog of NumberPicker columns.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Builder mBuilder;
    private final Calendar mDate = Calendar.getInstance();
    private final NumberPicker[] mPickers = new NumberPicker[6];
    private final LinearLayout mContent;

    private TimePickerView(Builder builder) {
        mBuilder = builder;
        Context context = builder.context;
        mContent = new LinearLayout(context);
        mContent.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!builder.type[i]) {
                continue;
            }
            final NumberPicker picker = new NumberPicker(context);
            final String label = LABELS[i];
            if (!builder.centerLabel) {
                picker.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + label;
                    }
                });
            }
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    readPickers();
                    setRanges();
                }
            });
            mPickers[i] = picker;
            mContent.addView(picker);
            if (builder.centerLabel) {
                TextView tv = new TextView(context);
                tv.setText(label);
                mContent.addView(tv);
            }
        }
        if (mDate.get(Calendar.YEAR) < builder.startYear || mDate.get(Calendar.YEAR) > builder.endYear) {
            mDate.set(Calendar.YEAR, Math.max(builder.startYear, Math.min(builder.endYear, mDate.get(Calendar.YEAR))));
        }
        setRanges();
    }

    private void readPickers() {
        mDate.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (mPickers[i] != null && i != 2) {
                mDate.set(FIELDS[i], mPickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = mPickers[2] != null ? mPickers[2].getValue() : mDate.get(Calendar.DAY_OF_MONTH);
        mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** Sets each column's bounds (the day column follows the month and year) and its current value. */
    private void setRanges() {
        int[] min = {mBuilder.startYear, 1, 1, 0, 0, 0};
        int[] max = {mBuilder.endYear, 12, mDate.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            NumberPicker p = mPickers[i];
            if (p != null) {
                p.setMinValue(min[i]);
                p.setMaxValue(max[i]);
                p.setValue(mDate.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }

    /**
     * Unlike the library, which draws its own wheel views under a title bar holding the cancel and
     * submit buttons and, when not a dialog, adds the picker to the activity's window, this stub
     * always shows a platform AlertDialog. It uses that dialog's negative and positive buttons,
     * and only moves the dialog to the bottom of the screen when isDialog is false.
     */
    public void show() {
        AlertDialog.Builder b = new AlertDialog.Builder(mBuilder.context)
                .setView(mContent)
                .setNegativeButton(mBuilder.cancelText, null)
                .setPositiveButton(mBuilder.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        readPickers();
                        mBuilder.listener.onTimeSelect(mDate.getTime(), mContent);
                    }
                });
        if (!TextUtils.isEmpty(mBuilder.title)) {
            b.setTitle(mBuilder.title);
        }
        if (mContent.getParent() != null) {
            ((ViewGroup) mContent.getParent()).removeView(mContent);
        }
        AlertDialog dialog = b.create();
        dialog.setCanceledOnTouchOutside(mBuilder.outSideCancelable);
        if (!mBuilder.dialog) {
            // Not a dialog: the picker sits at the bottom of the screen.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText = "取消";
        private String submitText = "确定";
        private String title;
        private boolean centerLabel = true;
        private boolean dialog;
        private int startYear = 1900;
        private int endYear = 2100;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setTitleText(String text) {
            title = text;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder isDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }

        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
